/*
 * Holds one registry row as a plain bean with a getter and setter for each field and no checks.
 * Every column uses a wrapper type, so a SQL NULL arrives as null rather than 0. cityId links the
 * row to a city, and it is the only column that BuildingconservationregistryExample can filter on.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One conservation building registry row.
 */
public class Buildingconservationregistry implements Serializable {
    /**
     * The row key, kept as an Integer so an object built in code can leave it unset.
     */
    private Integer buildingconservationregistryId;

    /**
     * The text columns from category through currentfunction are stored exactly as given, with no
     * length or format checks here.
     */
    private String category;

    private Integer serialnumber;

    private String name;

    private String era;

    private String address;

    private String currentcondition;

    private String structure;

    private String historicalfunction;

    private String currentfunction;

    /**
     * Float gives single precision, about seven significant digits, so large areas lose their
     * smallest decimal places.
     */
    private Float landarea;

    /**
     * Has the same single precision as landarea.
     */
    private Float buildingarea;

    /**
     * The value that BuildingconservationregistryExample compares against.
     */
    private Integer cityId;

    /**
     * Fixed at 1, so Java serialization finds no class change between writing and reading. A field
     * added later simply reads back as null.
     */
    private static final long serialVersionUID = 1L;

    public Integer getBuildingconservationregistryId() {
        return buildingconservationregistryId;
    }

    public void setBuildingconservationregistryId(Integer buildingconservationregistryId) {
        this.buildingconservationregistryId = buildingconservationregistryId;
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

    public String getCurrentcondition() {
        return currentcondition;
    }

    public void setCurrentcondition(String currentcondition) {
        this.currentcondition = currentcondition;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getHistoricalfunction() {
        return historicalfunction;
    }

    public void setHistoricalfunction(String historicalfunction) {
        this.historicalfunction = historicalfunction;
    }

    public String getCurrentfunction() {
        return currentfunction;
    }

    public void setCurrentfunction(String currentfunction) {
        this.currentfunction = currentfunction;
    }

    public Float getLandarea() {
        return landarea;
    }

    public void setLandarea(Float landarea) {
        this.landarea = landarea;
    }

    public Float getBuildingarea() {
        return buildingarea;
    }

    public void setBuildingarea(Float buildingarea) {
        this.buildingarea = buildingarea;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
