/*
 * Receives Excel uploads as multipart form data and hands each file to one StructuredDataExcel
 * method per data kind, along with the user and city ids taken from the URL path. Every endpoint
 * has the same shape: it calls the service and returns a fixed success sentence, or a fixed
 * failure sentence when the service throws IOException. Both outcomes are plain strings sent with
 * HTTP status 200, so callers must read the text to tell them apart. Any other exception escapes
 * to Spring's error handling.
 */
package com.example.demo3d.controller;

import com.example.demo3d.service.StructuredDataExcel;

import java.io.IOException;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/data_upload")
@CrossOrigin(origins = "*", allowedHeaders = "*")
public class DataUploadController {

    /**
     * This single service is used by every endpoint and is supplied through the constructor by
     * Spring, and the controller keeps no other state.
     */
    private final StructuredDataExcel structuredData;

    public DataUploadController(StructuredDataExcel structuredData){
        this.structuredData = structuredData;
    }

    /**
     * The path gives user before city, so
     * /data_upload/upload_building_conservation_excel_file/3/12 binds user_id 3 and city_id 12.
     * The multipart part must be named file, or Spring rejects the request with HTTP 400.
     */
    @PostMapping("/upload_building_conservation_excel_file/{user_id}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public String uploadBuildingConservationExcelFile(@PathVariable int user_id, @PathVariable int city_id, @RequestParam("file") MultipartFile file) {
        try {
            // The service takes city before user, so the two path values are passed in the reverse
            // of their URL order.
            structuredData.parseAndStoreBuildingConservationRegistry(file, city_id, user_id);
            return "Building Conservation Registry data uploaded successfully.";
        } catch (IOException e) {
            return "Failed to upload Building Conservation Registry data.";
        }
    }

    @PostMapping("/upload_public_service_facilities_excel_file/{user_id}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public String uploadPublicServiceFacilitiesExcelFile(@PathVariable int user_id, @PathVariable int city_id, @RequestParam("file") MultipartFile file) {
        try {
            structuredData.parseAndStorePublicServiceFacilities(file,city_id,user_id);
            return "Public Service Facilities data uploaded successfully.";
        } catch (IOException e) {
            return "Failed to upload Public Service Facilities data.";
        }
    }

    @PostMapping("/upload_traditional_streets_excel_file/{user_id}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public String uploadTraditionalStreetsExcelFile(@PathVariable int user_id, @PathVariable int city_id, @RequestParam("file") MultipartFile file) {
        try {
            structuredData.parseAndStoreTraditionalStreets(file, city_id, user_id);
            return "Traditional Streets data uploaded successfully.";
        } catch (IOException e) {
            return "Failed to upload Traditional Streets data.";
        }
    }

    @PostMapping("/upload_excel_data_excel_file/{user_id}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public String uploadExcelDataExcelFile(@PathVariable int user_id, @PathVariable int city_id, @RequestParam("file") MultipartFile file) {
        try {
            // Unlike the other upload calls, this one passes user_id before city_id.
            structuredData.parseAndStoreColumnNamesAndStoreContent(file,user_id,city_id);
            return "Excel data uploaded successfully.";
        } catch (IOException e) {
            return "Failed to upload Excel data.";
        }
    }

    @PostMapping("/upload_text_classification_excel_file/{user_id}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public String uploadDescriptiveTextExcelFile(@PathVariable int user_id, @PathVariable int city_id, @RequestParam("file") MultipartFile file) {
        try {
            structuredData.parseAndStoreDescriptiveText(file, city_id, user_id);
            return "Text Classification data uploaded successfully.";
        } catch (IOException e) {
            return "Failed to upload Text Classification data.";
        }
    }
}
