/*
 * Holds a model's id and the id of the city it belongs to. Both are nullable Integers, and
 * ModelsExample can filter on either of them.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One model row.
 */
public class Models implements Serializable {
    private Integer id;

    private Integer cityId;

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
}
