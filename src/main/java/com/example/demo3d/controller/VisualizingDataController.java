/*
 * Serves chart data by delegating each GET to VisualizingData and returning its map, which Spring
 * writes as a JSON object. One endpoint takes no inputs, while the rest take cityId and userId and
 * return string-to-integer maps, one per chart. No values are computed here, so any grouping,
 * ordering or handling of empty results comes from the service.
 */
package com.example.demo3d.controller;

import com.example.demo3d.service.VisualizingData;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/visualization")
@CrossOrigin(origins = "*", allowedHeaders = "*")
public class VisualizingDataController {

    /**
     * This field is injected by Spring after construction, so it stays null in an instance created
     * by hand.
     */
    @Autowired
    private VisualizingData visualizingData;

    @GetMapping("/visualization-data")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public Map<String, String> getVisualizationData() {
        return visualizingData.getVisualizationData();
    }

    @GetMapping("/protection-building-pie-chart")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public Map<String, Integer> getProtectionBuildingPieChart(@RequestParam Integer cityId, @RequestParam Integer userId) {
        // Passes city first and then user, the same order every chart call below uses.
        return visualizingData.getProtectionBuildingPieChart(cityId, userId);
    }

    @GetMapping("/protection-building-age-pie-chart")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public Map<String, Integer> getProtectionBuildingAgePieChart(@RequestParam Integer cityId, @RequestParam Integer userId) {
        return visualizingData.getProtectionBuildingAgePieChart(cityId, userId);
    }

    @GetMapping("/protection-building-historical-function-pie-chart")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public Map<String, Integer> getProtectionBuildingHistoricalFunctionPieChart(@RequestParam Integer cityId, @RequestParam Integer userId) {
        return visualizingData.getProtectionBuildingHistoricalFunctionPieChart(cityId, userId);
    }

    @GetMapping("/protection-building-current-function-pie-chart")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public Map<String, Integer> getProtectionBuildingCurrentFunctionPieChart(@RequestParam Integer cityId, @RequestParam Integer userId) {
        return visualizingData.getProtectionBuildingCurrentFunctionPieChart(cityId, userId);
    }

    @GetMapping("/public-service-facility-pie-chart")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public Map<String, Integer> getPublicServiceFacilityPieChart(@RequestParam Integer cityId, @RequestParam Integer userId) {
        return visualizingData.getPublicServiceFacilityPieChart(cityId, userId);
    }

    @GetMapping("/independent-land-pie-chart")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public Map<String, Integer> getIndependentLandPieChart(@RequestParam Integer cityId, @RequestParam Integer userId) {
        return visualizingData.getIndependentLandPieChart(cityId, userId);
    }

    @GetMapping("/traditional-streets-pie-chart")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public Map<String, Integer> getTraditionalStreetsPieChart(@RequestParam Integer cityId, @RequestParam Integer userId) {
        return visualizingData.getTraditionalStreetsPieChart(cityId, userId);
    }

}
