/*
 * Acts as a pass-through to a separate backend whose base address comes from configuration. Most
 * endpoints rebuild the same path under that base, forward the path values or body, and return the
 * backend's ResponseEntity unchanged. Contour extraction is the one multi-step flow: the uploaded
 * image is staged into a fixed file, a local image service is called, and the processed file is
 * read back and sent on with the parsed clicks. With RestTemplate's default error handling, a 4xx
 * or 5xx reply throws instead of being passed back.
 */
package com.example.demo3d.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.demo3d.dto.BuildModelRequestDTO;
import com.example.demo3d.dto.ExtractContoursRequestDTO;
import com.example.demo3d.dto.ExtractContoursRequestWithIntDTO;
import com.example.demo3d.dto.MultipartFileDto;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import lombok.Setter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/model")
@CrossOrigin(origins = "*", allowedHeaders = "*")
public class ModelController {

    @Autowired
    private ObjectMapper objectMapper;

    @Value("${rust.api.base.url}")
    private String rustApiBaseUrl;
    /**
     * This instance is built here rather than injected from WebConfig, so any settings on that
     * bean do not apply to these calls.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    /**
     * Field initializers run in declaration order, so restTemplate must stay declared above this
     * line. The cast relies on a plain RestTemplate defaulting to SimpleClientHttpRequestFactory.
     */
    @Setter
    SimpleClientHttpRequestFactory factory = (SimpleClientHttpRequestFactory) restTemplate.getRequestFactory();

    @GetMapping("/new_city/{city_name}/{user_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ResponseEntity<String> newCity(@PathVariable String city_name, @PathVariable int user_id) {

        // getForEntity fills the placeholders in order from the trailing arguments and URI-encodes
        // them, so a city name such as Old Town is sent as Old%20Town.
        String url = rustApiBaseUrl + "/model/new_city/{city_name}/{user_id}";
        return restTemplate.getForEntity(url, String.class, city_name, user_id);
    }

    @PostMapping("/upload_image")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ResponseEntity<String> uploadImage(@RequestBody byte[] imageUpload) {
        String url = rustApiBaseUrl + "/model/upload_image";
        // The request body bytes are posted unchanged as the outgoing body.
        return restTemplate.postForEntity(url, imageUpload, String.class);
    }

    // synchronized: the image service works on one fixed file, which one request at a time writes and reads back
    @PostMapping("/extract_contours")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public synchronized ResponseEntity<String> extractContours(@RequestParam("user_id") int userId,
                                                               @RequestParam("city_id") int cityId,
                                                               @RequestParam("right_clicks") String rightClicksJson,
                                                               @RequestParam("image_data") MultipartFile imageData) throws IOException {
        // Parses the click list with fastjson, then serializes and reparses it to get typed Click
        // objects. Malformed JSON throws here and is not caught.
        JSONArray JSONList = JSONObject.parseArray(rightClicksJson);
        List<ExtractContoursRequestDTO.Click> rightClicks = JSONArray.parseArray(JSONList.toJSONString(), ExtractContoursRequestDTO.Click.class);

        // Stages the upload in three steps: the temp file receives the bytes, which are then
        // copied over the fixed file, replacing any earlier image, and the temp copy is removed.
        // The fixed path is relative to the working directory, and its ImageProcessAI folder must
        // already exist.
        File tempFile = File.createTempFile("canny_88", ".png");
        imageData.transferTo(tempFile);
        Path destinationPath = Path.of("ImageProcessAI/canny_88.png");
        Files.copy(tempFile.toPath(), destinationPath, StandardCopyOption.REPLACE_EXISTING);
        Files.delete(tempFile.toPath());

        ExtractContoursRequestDTO requestData = new ExtractContoursRequestDTO();
        requestData.setUser_id(userId);
        requestData.setCity_id(cityId);
        requestData.setRight_clicks(rightClicks);

        // This local RestTemplate hides the field, so both outgoing calls below use a fresh
        // default template rather than the field's factory.
        RestTemplate restTemplate = new RestTemplate();
        // The address is fixed locally rather than read from configuration. The response body is
        // ignored, but the call blocks, so the file is read only after the service has replied.
        String pythonServiceUrl = "http://localhost:5000/endpoint";

        // trigger the local image processing service before reading the image back
        restTemplate.getForEntity(pythonServiceUrl, String.class);

        // Reopens the same fixed file, which now holds whatever the image service left there.
        tempFile = new File("ImageProcessAI/canny_88.png");

        FileInputStream input = new FileInputStream(tempFile);

        // Wraps the open stream under the name canny_88.png, and this wrapper replaces the
        // original upload in the outgoing request.
        imageData = new MultipartFileDto(tempFile.getName(), input);
        requestData.setImage_data(imageData);

        String url = rustApiBaseUrl + "/model/extract_contours";
        return restTemplate.postForEntity(url, requestData, String.class);
    }

    // forward to extractContoursWithoutImageupload at rust
    @PostMapping("/extract_contours_without_imageupload")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ResponseEntity<String> extractContoursWithoutImageupload(@RequestBody ExtractContoursRequestWithIntDTO requestData) {
        String url = rustApiBaseUrl + "/model/extract_contours_without_imageupload";
        return restTemplate.postForEntity(url, requestData, String.class);
    }

    // forward to buildModel at rust
    @PostMapping("/build_model")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ResponseEntity<String> buildModel(@RequestBody BuildModelRequestDTO request) {
        String url = rustApiBaseUrl + "/model/build_model";
        return restTemplate.postForEntity(url, request, String.class);
    }

    // forward to getCityModels at rust and get all the models of a city
    @GetMapping("/get_city_models/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ResponseEntity<String> getCityModels(@PathVariable int city_id) {
        // The ids are ints joined straight into the path, so no encoding is needed; for example,
        // city_id 12 gives /model/get_city_models/12.
        String url = rustApiBaseUrl + "/model/get_city_models/" + city_id;
        return restTemplate.getForEntity(url, String.class);
    }

    // forward to getModelById at rust and get only one model
    @GetMapping("/get_model_by_id/{model_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ResponseEntity<String> getModelById(@PathVariable int model_id) {
        String url = rustApiBaseUrl + "/model/get_model_by_id/" + model_id;
        return restTemplate.getForEntity(url, String.class);
    }

    // get the model ids of a city from rust
    @GetMapping("/get_model_ids/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ResponseEntity<String> getModelIds(@PathVariable int city_id) {
        String url = rustApiBaseUrl + "/model/get_model_ids/" + city_id;
        return restTemplate.getForEntity(url, String.class);
    }

    // get the city ids of a user from rust
    @GetMapping("/get_city_ids_by_user_id/{user_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ResponseEntity<String> getCityIdsByUserId(@PathVariable int user_id) {
        String url = rustApiBaseUrl + "/model/get_city_ids_by_user_id/" + user_id;
        return restTemplate.getForEntity(url, String.class);
    }

}
