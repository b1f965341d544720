/*
 * Holds one facility row as a mutable bean whose fields are all nullable wrappers. The row is
 * linked to a city by cityId, which is the column PublicservicefacilitiesExample filters on.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One public service facility row.
 */
public class Publicservicefacilities implements Serializable {
    private Integer publicservicefacilitiesId;

    private String category;

    /**
     * An Integer kept apart from the key, so it is null rather than 0 when it is absent.
     */
    private Integer serialnumber;

    private String name;

    private String planningstatus;

    private String location;

    /**
     * A Boolean, not a boolean, so it has three states: true, false, and null for an unknown
     * value.
     */
    private Boolean isstandalone;

    private Integer cityId;

    private static final long serialVersionUID = 1L;

    public Integer getPublicservicefacilitiesId() {
        return publicservicefacilitiesId;
    }

    public void setPublicservicefacilitiesId(Integer publicservicefacilitiesId) {
        this.publicservicefacilitiesId = publicservicefacilitiesId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(Integer serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlanningstatus() {
        return planningstatus;
    }

    public void setPlanningstatus(String planningstatus) {
        this.planningstatus = planningstatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Named with get rather than is, as JavaBeans expects for a Boolean wrapper, so the bean
     * property is isstandalone.
     */
    public Boolean getIsstandalone() {
        return isstandalone;
    }

    public void setIsstandalone(Boolean isstandalone) {
        this.isstandalone = isstandalone;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
