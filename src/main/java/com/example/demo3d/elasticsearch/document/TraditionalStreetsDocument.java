/*
 * Maps one traditional street entry to the traditional_streets_registry Elasticsearch index, with
 * userId and cityId stored as integer fields beside three descriptive fields. Jackson reads and
 * writes those three fields under their @JsonProperty names rather than their Java field names, so
 * JSON for this class uses those keys.
 */
package com.example.demo3d.elasticsearch.document;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

@Document(indexName = "traditional_streets_registry")
public class TraditionalStreetsDocument {

    /**
     * The document id is a String, unlike the Integer id of the Traditionalstreets row.
     */
    @Id
    private String id;

    @Field(type = FieldType.Integer)
    private Integer userId;

    @Field(type = FieldType.Integer)
    private Integer cityId;

    // 类别
    @Field(type = FieldType.Text)
    @JsonProperty("传统街巷类别")
    private String category;

    // 数量
    @Field(type = FieldType.Integer)
    @JsonProperty("传统街巷数量")
    private Integer quantity;

    // 街巷名录
    @Field(type = FieldType.Text)
    @JsonProperty("传统街巷名录")
    private String streetDirectory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getStreetDirectory() {
        return streetDirectory;
    }

    public void setStreetDirectory(String streetDirectory) {
        this.streetDirectory = streetDirectory;
    }
}
