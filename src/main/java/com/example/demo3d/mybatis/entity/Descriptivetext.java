/*
 * Holds one piece of descriptive text for a city, together with five heading fields that run from
 * chapter down to subLevel2, all kept as strings. Every field is a nullable wrapper with a plain
 * getter and setter. Nothing here checks that the heading levels are filled in order.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One descriptive text row.
 */
public class Descriptivetext implements Serializable {
    private Integer id;

    private Integer cityId;

    /**
     * The heading levels are held as text, so they sort as strings: ordered by this field, a
     * chapter of 10 comes before 9.
     */
    private String chapter;

    private String section;

    private String article;

    private String subLevel1;

    private String subLevel2;

    private String descriptiveText;

    private static final long serialVersionUID = 1L;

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
        this.chapter = chapter;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getSubLevel1() {
        return subLevel1;
    }

    public void setSubLevel1(String subLevel1) {
        this.subLevel1 = subLevel1;
    }

    public String getSubLevel2() {
        return subLevel2;
    }

    public void setSubLevel2(String subLevel2) {
        this.subLevel2 = subLevel2;
    }

    public String getDescriptiveText() {
        return descriptiveText;
    }

    public void setDescriptiveText(String descriptiveText) {
        this.descriptiveText = descriptiveText;
    }
}
