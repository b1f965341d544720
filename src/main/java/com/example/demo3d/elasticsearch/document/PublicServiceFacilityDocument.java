/*
 * Maps one entry of a public service facility registry to an Elasticsearch document in the
 * public_service_facility_registry index, with Chinese JSON names on the descriptive attributes
 * and with the user and city ids kept under their Java names. Accessors pass values straight
 * through.
 */
package com.example.demo3d.elasticsearch.document;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

@Document(indexName = "public_service_facility_registry")
public class PublicServiceFacilityDocument {

    /**
     * Integer document id, unlike the String id of the building registry document.
     */
    @Id
    private Integer id;

    @Field(type = FieldType.Integer)
    private Integer userId;

    /**
     * Category is Text here, so it is analyzed for word matching instead of the exact-value
     * matching a Keyword field would give.
     */
    @Field(type = FieldType.Text)
    @JsonProperty("公共服务设施类别")
    private String category;

    @Field(type = FieldType.Integer)
    @JsonProperty("公共服务设施序列号")
    private Integer serialNumber;

    @Field(type = FieldType.Text)
    @JsonProperty("公共服务设施名称")
    private String name;

    @Field(type = FieldType.Text)
    @JsonProperty("公共服务设施规划状态")
    private String planningStatus;

    @Field(type = FieldType.Text)
    @JsonProperty("公共服务设施位置")
    private String location;

    /**
     * Boxed Boolean: besides true and false it can be null when no value was supplied.
     */
    @Field(type = FieldType.Boolean)
    @JsonProperty("公共服务设施是否独立")
    private Boolean isStandalone;

    @Field(type = FieldType.Integer)
    private Integer cityId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public String getPlanningStatus() {
        return planningStatus;
    }

    public void setPlanningStatus(String planningStatus) {
        this.planningStatus = planningStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The getter is named getIsStandalone to mirror the field, so the bean property name is
     * isStandalone rather than standalone.
     */
    public Boolean getIsStandalone() {
        return isStandalone;
    }

    public void setIsStandalone(Boolean isStandalone) {
        this.isStandalone = isStandalone;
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
