/*
 * Serves model type lookups under /model_classify. Every handler passes its path, query or body
 * values unchanged to ModelClassifyService and returns the service's result as the response body.
 * A save arrives as a JSON ModelTypeDTO. Reads are keyed by one model id, a list of ids, a city
 * id, or a type together with a city id. The controller keeps no state of its own beyond the
 * injected service.
 */
package com.example.demo3d.controller;

import com.example.demo3d.dto.ModelTypeDTO;
import com.example.demo3d.service.ModelClassifyService;

import java.util.List;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/model_classify")
@CrossOrigin(origins = "*", allowedHeaders = "*")
public class ModelClassifyController {

    private final ModelClassifyService modelClassifyService;

    public ModelClassifyController(ModelClassifyService modelClassifyService) {
        this.modelClassifyService = modelClassifyService;
    }

    @PostMapping("/save_model_type")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public String saveModelType(@RequestBody ModelTypeDTO modelTypeDTO) {
        return modelClassifyService.saveModelType(modelTypeDTO);
    }

    @GetMapping("/get_model_by_id/{model_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public String getModelById(@PathVariable int model_id) {
        return modelClassifyService.getModelById(model_id);
    }

    /**
     * type is taken as plain text from the path. city_id must parse as an integer, or binding
     * fails before the service runs.
     */
    @GetMapping("/get_models_by_type/{type}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public List<String> getModelsByType(@PathVariable String type, @PathVariable Integer city_id) {
        return modelClassifyService.getModelsByType(type, city_id);
    }

    @GetMapping("/get_model_type/{model_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public List<ModelTypeDTO> getModelType(@PathVariable int model_id) {
        return modelClassifyService.getModelType(model_id);
    }

    /**
     * model_ids is a required query parameter. Spring binds both ?model_ids=1,2,3 and the repeated
     * form ?model_ids=1&model_ids=2, and it rejects a request that leaves the parameter out before
     * the service runs.
     */
    @GetMapping("/get_model_types")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public List<String> getModelTypes(@RequestParam List<Integer> model_ids) {
        return modelClassifyService.getModelTypes(model_ids);
    }

    @GetMapping("/get_all_model_types/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public List<String> getAllModelTypes(@PathVariable Integer city_id) {
        return modelClassifyService.getAllModelTypes(city_id);
    }

    /**
     * Takes the same inputs as get_models_by_type, but asks the service for integer ids instead of
     * strings.
     */
    @GetMapping("/get_model_ids_by_type/{type}/{city_id}")
    @CrossOrigin(origins = "*", allowedHeaders = "*")
    public List<Integer> getModelIdsByType(@PathVariable String type, @PathVariable Integer city_id) {
        return modelClassifyService.getModelIdsByType(type, city_id);
    }
}
