/*
 * Maps one record of a building conservation registry onto an Elasticsearch document, with each
 * attribute stored under a Chinese field name. The @Field name sets the field name inside the
 * index, while @JsonProperty sets the name used when the object is written to or read from JSON;
 * most attributes carry the same label in both. Keyword fields such as category and era are
 * matched as whole values, whereas Text fields such as name and address are analyzed for full-text
 * search. Accessors are plain pass-throughs with no validation.
 */
package com.example.demo3d.elasticsearch.document;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * Instances are stored in and read from the building_conservation_registry index.
 */
@Document(indexName = "building_conservation_registry")
public class BuildingConservationDocument {

    /**
     * String identifier that serves as the Elasticsearch document id rather than as a stored field
     * with a Chinese name.
     */
    @Id
    private String id;


    // 用户id
    @Field(type = FieldType.Integer, name = "用户ID")
    private Integer userId;

    // 类别
    @Field(type = FieldType.Keyword,name ="类别")
    @JsonProperty("类别")
    private String category;

    // 序列号
    @Field(type = FieldType.Integer,name ="序列号")
    @JsonProperty("序列号")
    private Integer serialNumber;

    // 名称
    @Field(type = FieldType.Text,name ="名称")
    @JsonProperty("名称")
    private String name;

    // 时代
    @Field(type = FieldType.Keyword,name ="时代")
    @JsonProperty("时代")
    private String era;

    // 地址
    @Field(type = FieldType.Text,name ="地址")
    @JsonProperty("地址")
    private String address;

    // 当前状况
    @Field(type = FieldType.Text,name ="当前状况")
    @JsonProperty("当前状况")
    private String currentCondition;

    // 结构
    @Field(type = FieldType.Text,name ="结构")
    @JsonProperty("结构")
    private String structure;

    // 历史功能
    @Field(type = FieldType.Text,name ="历史功能")
    @JsonProperty("历史功能")
    private String historicalFunction;

    // 当前功能
    @Field(type = FieldType.Text,name ="当前功能")
    @JsonProperty("当前功能")
    private String currentFunction;

    // 土地面积
    @Field(type = FieldType.Float,name ="土地面积")
    @JsonProperty("土地面积")
    private Float landArea;

    // 建筑面积
    @Field(type = FieldType.Float,name ="建筑面积")
    @JsonProperty("建筑面积")
    private Float buildingArea;

    // 城市ID
    @Field(type = FieldType.Integer,name ="城市ID")
    @JsonProperty
    private Integer cityId;

    // Getters and Setters
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    /**
     * category is a Keyword field, so searches on it match the exact stored string rather than
     * individual words.
     */
    public String getCategory() {
        return category;
    }
    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }
    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getEra() {
        return era;
    }
    public void setEra(String era) {
        this.era = era;
    }

    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrentCondition() {
        return currentCondition;
    }
    public void setCurrentCondition(String currentCondition) {
        this.currentCondition = currentCondition;
    }

    public String getStructure() {
        return structure;
    }
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getHistoricalFunction() {
        return historicalFunction;
    }
    public void setHistoricalFunction(String historicalFunction) {
        this.historicalFunction = historicalFunction;
    }

    public String getCurrentFunction() {
        return currentFunction;
    }
    public void setCurrentFunction(String currentFunction) {
        this.currentFunction = currentFunction;
    }

    /**
     * Areas are boxed Floats, so a missing value stays null instead of becoming 0.0, and callers
     * that unbox them must check for null first.
     */
    public Float getLandArea() {
        return landArea;
    }
    public void setLandArea(Float landArea) {
        this.landArea = landArea;
    }

    public Float getBuildingArea() {
        return buildingArea;
    }
    public void setBuildingArea(Float buildingArea) {
        this.buildingArea = buildingArea;
    }

    public Integer getCityId() {
        return cityId;
    }
    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
