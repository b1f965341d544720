/*
 * Exposes read-only search endpoints at the root path. Each one passes the query string plus the
 * user and city ids straight to one SearchService method and returns its list as JSON. One
 * endpoint returns typed BuildingConservationDocument results, while the rest return untyped lists
 * whose shape the service decides. IOException from the service is not caught, so it reaches
 * Spring's default error handling.
 */
package com.example.demo3d.controller;

import com.example.demo3d.elasticsearch.document.BuildingConservationDocument;
import com.example.demo3d.service.SearchService;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
public class SearchController {

    /**
     * This constructor-injected service is the only dependency, and the controller adds no
     * filtering, paging or state of its own.
     */
    private final SearchService searchService;

    @Autowired
    public SearchController(SearchService searchService) {
        this.searchService = searchService;
    }

    @CrossOrigin(origins = "*", allowedHeaders = "*")
    @GetMapping("/global_search/{user_id}/{city_id}")
    public List<Object> globalSearch(@RequestParam String query, @PathVariable Integer user_id, @PathVariable Integer city_id) throws IOException {
        return searchService.globalSearch(query, user_id, city_id);
    }

    @GetMapping("/search_building_conservation/{user_id}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public List<BuildingConservationDocument> searchBuildingConservation(@RequestParam String query, @PathVariable Integer city_id, @PathVariable Integer user_id) throws IOException {
        return searchService.search(query, user_id, city_id);
    }

    @CrossOrigin(origins = "*", allowedHeaders = "*")
    @GetMapping("/search_public_service_facility/{user_id}/{city_id}")
    public List<Object> searchPublicServiceFacility(@RequestParam String query, @PathVariable Integer user_id, @PathVariable Integer city_id) throws IOException {
        return searchService.searchPublicServiceFacility(query, user_id, city_id);
    }

    @GetMapping("/search_traditional_streets/{user_id}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public List<Object> searchTraditionalStreets(@RequestParam String query, @PathVariable Integer user_id, @PathVariable Integer city_id) throws IOException {
        return searchService.searchTraditionalStreets(query, user_id, city_id);
    }

    @CrossOrigin(origins = "*", allowedHeaders = "*")
    @GetMapping("/search_descriptive_text/{user_id}/{city_id}")
    public List<Object> searchDescriptiveText(@RequestParam String query, @PathVariable Integer user_id, @PathVariable Integer city_id) throws IOException {
        return searchService.searchDescriptiveText(query, user_id, city_id);
    }

    @CrossOrigin(origins = "*", allowedHeaders = "*")
    @GetMapping("/search/excel/{user_id}/{city_id}")
    public List<Object> searchExcelData(@RequestParam String query, @PathVariable Integer user_id, @PathVariable Integer city_id) throws IOException {
        return searchService.searchExcelData(query, user_id, city_id);
    }

}
