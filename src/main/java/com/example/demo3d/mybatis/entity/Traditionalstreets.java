/*
 * Holds one traditional street row as a mutable bean with nullable wrapper fields, linked to a
 * city by cityId.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One traditional street row.
 */
public class Traditionalstreets implements Serializable {
    /**
     * An Integer key, whereas TraditionalStreetsDocument keys the same kind of entry by a String
     * id and also holds a userId that this row lacks.
     */
    private Integer traditionalstreetsId;

    private String category;

    private Integer quantity;

    /**
     * Spelled with a lower-case d, unlike streetDirectory in TraditionalStreetsDocument, so the
     * two bean properties have different names.
     */
    private String streetdirectory;

    private Integer cityId;

    private static final long serialVersionUID = 1L;

    public Integer getTraditionalstreetsId() {
        return traditionalstreetsId;
    }

    public void setTraditionalstreetsId(Integer traditionalstreetsId) {
        this.traditionalstreetsId = traditionalstreetsId;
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

    public String getStreetdirectory() {
        return streetdirectory;
    }

    public void setStreetdirectory(String streetdirectory) {
        this.streetdirectory = streetdirectory;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
