/*
 * Holds just a building name, as a mutable Serializable bean in which null stands for a missing
 * value.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One building row.
 */
public class Buildings implements Serializable {
    private String buildingName;

    private static final long serialVersionUID = 1L;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
}
