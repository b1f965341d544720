/*
 * Serves model details over HTTP under /model_binding. Each handler takes the model id from the
 * path, or the whole JSON body, and passes it unchanged to the injected ModelBindingInter.
 * Whatever the service returns becomes the response body. The handlers share nothing but the
 * service reference, so they can be called in any order.
 */
package com.example.demo3d.controller;

import com.example.demo3d.dto.ModelBindInformationDTO;
import com.example.demo3d.dto.ModelBindingInformationDTO;
import com.example.demo3d.service.Interface.ModelBindingInter;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/model_binding")
@CrossOrigin(origins = "*", allowedHeaders = "*")
public class ModelBindingController {

    private final ModelBindingInter modelBindingService;

    public ModelBindingController(ModelBindingInter modelBindingService) {
        this.modelBindingService = modelBindingService;
    }

    @GetMapping("/get_model_details/{model_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ModelBindInformationDTO getModelDetails(@PathVariable int model_id) {
        return modelBindingService.getModelDetails(model_id);
    }

    /**
     * Returns void, so a successful save answers with an empty body. The body is bound from JSON
     * keyed model_id and keyValuePairs.
     */
    @PostMapping("/save_model_details")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public void saveModelDetails(@RequestBody ModelBindInformationDTO modelBindInformation) {
        modelBindingService.saveModelDetails(modelBindInformation);
    }

    @GetMapping("/get_city_and_building_names/{model_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public ModelBindingInformationDTO getCityAndBuildingNames(@PathVariable int model_id) {
        return modelBindingService.getCityAndBuildingNames(model_id);
    }
}
