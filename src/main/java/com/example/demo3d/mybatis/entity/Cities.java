/*
 * Holds just a city name, as a mutable Serializable bean in which null stands for a missing value.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One city row.
 */
public class Cities implements Serializable {
    private String cityName;

    private static final long serialVersionUID = 1L;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
