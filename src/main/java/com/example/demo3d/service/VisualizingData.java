/*
 * Builds chart data for conservation buildings, public service facilities and traditional streets.
 * Each pie-chart method loads one city's records through a MyBatis Example filter on city id. It
 * counts records per value of one field in a HashMap and returns a copy of those counts; the
 * userId parameter takes no part in the query. getVisualizationData returns a fixed map of paired
 * chart titles without calling any mapper.
 */
package com.example.demo3d.service;

import com.example.demo3d.mybatis.entity.Buildingconservationregistry;
import com.example.demo3d.mybatis.entity.BuildingconservationregistryExample;
import com.example.demo3d.mybatis.entity.Publicservicefacilities;
import com.example.demo3d.mybatis.entity.PublicservicefacilitiesExample;
import com.example.demo3d.mybatis.entity.Traditionalstreets;
import com.example.demo3d.mybatis.entity.TraditionalstreetsExample;
import com.example.demo3d.mybatis.mapper.BuildingconservationregistryMapper;
import com.example.demo3d.mybatis.mapper.PublicservicefacilitiesMapper;
import com.example.demo3d.mybatis.mapper.TraditionalstreetsMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class VisualizingData {

    private BuildingconservationregistryMapper buildingconservationregistryMapper;

    private PublicservicefacilitiesMapper publicservicefacilitiesMapper;

    private TraditionalstreetsMapper traditionalstreetsMapper;

    /**
     * The three mappers arrive through the constructor and are only read by the counting methods
     * below.
     */
    public VisualizingData(BuildingconservationregistryMapper buildingconservationregistryMapper, PublicservicefacilitiesMapper publicservicefacilitiesMapper, TraditionalstreetsMapper traditionalstreetsMapper) {
        this.buildingconservationregistryMapper = buildingconservationregistryMapper;
        this.publicservicefacilitiesMapper = publicservicefacilitiesMapper;
        this.traditionalstreetsMapper = traditionalstreetsMapper;
    }

    /**
     * A new map is built on each call, so callers may change it; the six keys are distinct, so no
     * pair overwrites another.
     */
    public Map<String, String> getVisualizationData() {
        Map<String, String> visualizationData = new HashMap<>();
        visualizationData.put("保护建筑汇总表", "各级文物保护单位数量比例饼图");
        visualizationData.put("保护建筑年代分布饼图", "不同类别建筑面积对比饼图");
        visualizationData.put("历史使用功能分布饼图", "现状使用功能分布饼图");
        visualizationData.put("公共服务设施一览表", "各类别设施数量饼图");
        visualizationData.put("是否独立占地分布饼图", "规划建筑分布饼图");
        visualizationData.put("传统街巷一览表", "传统街巷分类/级分布情况饼图");
        return visualizationData;
    }







    /**
     * Counting trace: categories ["A", "A", "B"] give {A=2, B=1}, and a city with no records gives
     * an empty map. A null category is counted under the null key, which HashMap accepts.
     */
    public Map<String, Integer> getProtectionBuildingPieChart(Integer cityId,Integer userId) {
        Map<String, Integer> protectionBuildingPieChart = new HashMap<>();
        BuildingconservationregistryExample example = new BuildingconservationregistryExample();
        example.createCriteria().andCityIdEqualTo(cityId);
        List<Buildingconservationregistry> records = buildingconservationregistryMapper.selectByExample(example);

        Map<String, Integer> categoryCount = new HashMap<>();
        for (Buildingconservationregistry record : records) {
            String category = record.getCategory();
            categoryCount.put(category, categoryCount.getOrDefault(category, 0) + 1);
        }

        protectionBuildingPieChart.putAll(categoryCount);
        return protectionBuildingPieChart;
    }

    /**
     * Uses the same counting as the category chart, keyed by the era field, so records with
     * identical era text fall into one slice.
     */
    public Map<String, Integer> getProtectionBuildingAgePieChart(Integer cityId,Integer userId) {
        Map<String, Integer> protectionBuildingAgePieChart = new HashMap<>();
        BuildingconservationregistryExample example = new BuildingconservationregistryExample();
        example.createCriteria().andCityIdEqualTo(cityId);
        List<Buildingconservationregistry> records = buildingconservationregistryMapper.selectByExample(example);

        Map<String, Integer> ageCount = new HashMap<>();
        for (Buildingconservationregistry record : records) {
            String age = record.getEra();
            ageCount.put(age, ageCount.getOrDefault(age, 0) + 1);
        }

        protectionBuildingAgePieChart.putAll(ageCount);
        return protectionBuildingAgePieChart;
    }




    /**
     * Counts the city's buildings by historical function; differing spellings of the same function
     * become separate keys.
     */
    public Map<String, Integer> getProtectionBuildingHistoricalFunctionPieChart(Integer cityId,Integer userId) {
        Map<String, Integer> protectionBuildingFunctionPieChart = new HashMap<>();
        BuildingconservationregistryExample example = new BuildingconservationregistryExample();
        example.createCriteria().andCityIdEqualTo(cityId);
        List<Buildingconservationregistry> records = buildingconservationregistryMapper.selectByExample(example);

        Map<String, Integer> functionCount = new HashMap<>();
        for (Buildingconservationregistry record : records) {
            String function = record.getHistoricalfunction();
            functionCount.put(function, functionCount.getOrDefault(function, 0) + 1);
        }

        protectionBuildingFunctionPieChart.putAll(functionCount);
        return protectionBuildingFunctionPieChart;
    }


    /**
     * Uses the same counting keyed by current function, which lets it be compared with the
     * historical-function chart for the same city.
     */
    public Map<String, Integer> getProtectionBuildingCurrentFunctionPieChart(Integer cityId,Integer userId) {
        Map<String, Integer> protectionBuildingFunctionPieChart = new HashMap<>();
        BuildingconservationregistryExample example = new BuildingconservationregistryExample();
        example.createCriteria().andCityIdEqualTo(cityId);
        List<Buildingconservationregistry> records = buildingconservationregistryMapper.selectByExample(example);

        Map<String, Integer> functionCount = new HashMap<>();
        for (Buildingconservationregistry record : records) {
            String function = record.getCurrentfunction();
            functionCount.put(function, functionCount.getOrDefault(function, 0) + 1);
        }

        protectionBuildingFunctionPieChart.putAll(functionCount);
        return protectionBuildingFunctionPieChart;
    }

    /**
     * Counts the city's public service facilities per category; a city with no facilities yields
     * an empty map.
     */
    public Map<String, Integer> getPublicServiceFacilityPieChart(Integer cityId,Integer userId) {
        Map<String, Integer> publicServiceFacilityPieChart = new HashMap<>();
        PublicservicefacilitiesExample example = new PublicservicefacilitiesExample();
        example.createCriteria().andCityIdEqualTo(cityId);
        List<Publicservicefacilities> records = publicservicefacilitiesMapper.selectByExample(example);

        Map<String, Integer> facilityCount = new HashMap<>();
        for (Publicservicefacilities record : records) {
            String category = record.getCategory();
            facilityCount.put(category, facilityCount.getOrDefault(category, 0) + 1);
        }

        publicServiceFacilityPieChart.putAll(facilityCount);
        return publicServiceFacilityPieChart;
    }

    /**
     * Keys are the strings "true" and "false", taken from toString on the stored Boolean, so a
     * record whose isstandalone value is null throws NullPointerException.
     */
    public Map<String, Integer> getIndependentLandPieChart(Integer cityId,Integer userId) {
        Map<String, Integer> independentLandPieChart = new HashMap<>();
        PublicservicefacilitiesExample example = new PublicservicefacilitiesExample();
        example.createCriteria().andCityIdEqualTo(cityId);
        List<Publicservicefacilities> records = publicservicefacilitiesMapper.selectByExample(example);

        Map<String, Integer> independentLandCount = new HashMap<>();
        for (Publicservicefacilities record : records) {
            String independentLand = record.getIsstandalone().toString();
            independentLandCount.put(independentLand, independentLandCount.getOrDefault(independentLand, 0) + 1);
        }

        independentLandPieChart.putAll(independentLandCount);
        return independentLandPieChart;
    }

    /**
     * Counts the city's traditional street records per category. Each record adds one, whatever
     * its stored quantity.
     */
    public Map<String, Integer> getTraditionalStreetsPieChart(Integer cityId,Integer userId) {
        Map<String, Integer> traditionalStreetsPieChart = new HashMap<>();
        TraditionalstreetsExample example = new TraditionalstreetsExample();
        example.createCriteria().andCityIdEqualTo(cityId);
        List<Traditionalstreets> records = traditionalstreetsMapper.selectByExample(example);

        Map<String, Integer> traditionalStreetsCount = new HashMap<>();
        for (Traditionalstreets record : records) {
            String category = record.getCategory();
            traditionalStreetsCount.put(category, traditionalStreetsCount.getOrDefault(category, 0) + 1);
        }

        traditionalStreetsPieChart.putAll(traditionalStreetsCount);
        return traditionalStreetsPieChart;
    }



}
