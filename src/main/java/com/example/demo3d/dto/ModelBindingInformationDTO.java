/*
 * Holds a building name and a city name that are fixed at construction. With no setters, the
 * getters alone give the JSON keys buildingName and cityName.
 */
package com.example.demo3d.dto;

/**
 * The names of the building and the city that a model is bound to.
 */
public class ModelBindingInformationDTO {

    private final String buildingName;
    private final String cityName;

    public ModelBindingInformationDTO(String buildingName, String cityName) {
        this.buildingName = buildingName;
        this.cityName = cityName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCityName() {
        return cityName;
    }
}
