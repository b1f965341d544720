/*
 * Holds the city id and building id for one model. Both are nullable Integers, so an unset side
 * reads as null.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One model's binding to a city and a building row.
 */
public class ModelBindingInformation implements Serializable {
    private Integer cityId;

    /**
     * An id, not a name; ModelBindingInformationDTO carries the names instead.
     */
    private Integer buildingId;

    private static final long serialVersionUID = 1L;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }
}
