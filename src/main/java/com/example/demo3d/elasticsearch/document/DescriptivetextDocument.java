/*
 * Represents a hierarchical piece of descriptive text (chapter, section, article and two
 * sub-levels) as an Elasticsearch document tagged with user and city ids. The text fields use
 * Chinese JSON names through @JsonProperty, and their setters trim surrounding whitespace while
 * passing null through unchanged.
 */
package com.example.demo3d.elasticsearch.document;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * Stored in the descriptive_text index.
 */
@Document(indexName = "descriptive_text")
public class DescriptivetextDocument {
    @Id
    private Integer id;

    @Field(type = FieldType.Integer)
    private Integer userId;

    @Field(type = FieldType.Integer)
    private Integer cityId;

    @Field(type = FieldType.Text)
    @JsonProperty("章")
    private String chapter;

    @Field(type = FieldType.Text)
    @JsonProperty("节")
    private String section;

    @Field(type = FieldType.Text)
    @JsonProperty("条")
    private String article;

    @Field(type = FieldType.Text)
    @JsonProperty("子级一")
    private String subLevel1;

    @Field(type = FieldType.Text)
    @JsonProperty("子级二")
    private String subLevel2;

    @Field(type = FieldType.Text)
    @JsonProperty("描述性文本")
    private String descriptiveText;

    public Integer getUserId() {
        return userId;
    }

    /**
     * Unlike the text setters, the numeric id setters store the value exactly as given.
     */
    public void setUserId(Integer user_id) {
        this.userId = user_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        // Trimming keeps stored values free of padding: "  Intro  " becomes "Intro", and null
        // stays null instead of throwing.
        this.chapter = chapter == null ? null : chapter.trim();
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section == null ? null : section.trim();
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article == null ? null : article.trim();
    }

    public String getSubLevel1() {
        return subLevel1;
    }

    public void setSubLevel1(String subLevel1) {
        this.subLevel1 = subLevel1 == null ? null : subLevel1.trim();
    }

    public String getSubLevel2() {
        return subLevel2;
    }

    public void setSubLevel2(String subLevel2) {
        this.subLevel2 = subLevel2 == null ? null : subLevel2.trim();
    }

    public String getDescriptiveText() {
        return descriptiveText;
    }

    public void setDescriptiveText(String descriptiveText) {
        // The body text is trimmed like the heading levels, so leading and trailing blank lines
        // and spaces are dropped as well.
        this.descriptiveText = descriptiveText == null ? null : descriptiveText.trim();
    }
}
