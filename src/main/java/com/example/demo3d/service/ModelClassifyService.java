/*
 * Answers type-based model queries by combining two database tables through MyBatis with an
 * external HTTP service. ModelType rows link a model ID to a type string, and Models rows link a
 * model ID to a city. Type queries filter by type first, then keep only IDs whose Models row
 * matches the city. getModelsByType fetches each match's body over HTTP, while getModelIdsByType
 * returns the IDs alone. The type-listing path goes from getAllModelTypes through getModelTypes to
 * getModelType, collecting the distinct type strings of a city's models.
 */
package com.example.demo3d.service;

import com.example.demo3d.dto.ModelTypeDTO;
import com.example.demo3d.mybatis.entity.ModelType;
import com.example.demo3d.mybatis.entity.ModelTypeExample;
import com.example.demo3d.mybatis.entity.Models;
import com.example.demo3d.mybatis.entity.ModelsExample;
import com.example.demo3d.mybatis.mapper.ModelTypeMapper;
import com.example.demo3d.mybatis.mapper.ModelsMapper;
import com.example.demo3d.service.Interface.ModelClassifyInter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class ModelClassifyService implements ModelClassifyInter {

    /**
     * Concatenated directly with paths that start with a slash, so the configured value should not
     * end in one.
     */
    @Value("${rust.api.base.url}")
    private String rustApiBaseUrl;

    @Autowired
    private RestTemplate restTemplate = new RestTemplate();

    private final ModelTypeMapper modelTypeMapper;

    /**
     * Field-injected, unlike modelTypeMapper, so it stays null if this class is built by hand
     * outside Spring.
     */
    @Autowired
    private ModelsMapper modelsMapper;

    public ModelClassifyService(ModelTypeMapper modelTypeMapper) {
        this.modelTypeMapper = modelTypeMapper;
    }

    @Override
    public String getModelById(int model_id) {
        String url = rustApiBaseUrl + "/model/get_model_by_id/" + model_id;
        ResponseEntity<String> response = restTemplate.getForEntity(url, String.class);
        return response.getBody();
    }

    @Override
    public String saveModelType(ModelTypeDTO modelTypeDTO) {
        ModelType modelType = new ModelType();
        modelType.setModelId(modelTypeDTO.getModelId());
        modelType.setModelType(modelTypeDTO.getModelType());
        modelTypeMapper.insert(modelType);
        return "模型信息已成功保存！";
    }

    @Override
    public List<String> getModelsByType(String type, Integer cityId) {
        ModelTypeExample example = new ModelTypeExample();
        example.createCriteria()
                .andModelTypeEqualTo(type);
        List<ModelType> modelTypeList = modelTypeMapper.selectByExample(example);
        List<String> result = new ArrayList<>();
        for (ModelType item : modelTypeList) {
            Integer modelId = item.getModelId();
            ModelsExample modelsExample = new ModelsExample();
            modelsExample.createCriteria()
                    .andIdEqualTo(modelId)
                    .andCityIdEqualTo(cityId);
            List<Models> modelsList = modelsMapper.selectByExample(modelsExample);
            if (!modelsList.isEmpty()) {
                String model = getModelById(modelId);
                result.add(model);
            }
        }
        return result;
    }


    /**
     * Returns null rather than an empty list when the model has no type rows, and getModelTypes
     * relies on that null check.
     */
    public List<ModelTypeDTO> getModelType(int modelId) {
        ModelTypeExample example = new ModelTypeExample();
        example.createCriteria()
                .andModelIdEqualTo(modelId);

        List<ModelType> modelTypeList = modelTypeMapper.selectByExample(example);

        if (modelTypeList.size() == 0) {
            return null;
        }

        List<ModelTypeDTO> result = new ArrayList<>();

        for (ModelType item : modelTypeList) {
            result.add(new ModelTypeDTO(item.getModelId(), item.getModelType()));
        }

        return result;
    }

    /**
     * Merges the types of all given models into distinct strings in first-seen order. For example,
     * IDs [1,2] with types [a,b] and [b,c] give [a,b,c]. The contains check is a linear scan, so
     * deduplication grows quadratically with the number of distinct types.
     */
    public List<String> getModelTypes(List<Integer> modelIds) {
        List<String> result = new ArrayList<>();

        for (Integer modelId : modelIds) {
            List<ModelTypeDTO> modelTypeList = getModelType(modelId);

            if (modelTypeList == null) {
                continue;
            }

            for (ModelTypeDTO item : modelTypeList) {
                if (!result.contains(item.getModelType())) {
                    result.add(item.getModelType());
                }
            }
        }

        return result;

    }

    /**
     * A city with no Models rows passes an empty ID list on and gets an empty list back.
     */
    public List<String> getAllModelTypes(Integer cityId) {
        ModelsExample example = new ModelsExample();
        example.createCriteria().andCityIdEqualTo(cityId);
        List<Models> modelsList = modelsMapper.selectByExample(example);
        List<Integer> modelIds = new ArrayList<>();
        for (Models item : modelsList) {
            modelIds.add(item.getId());
        }

        return getModelTypes(modelIds);
    }

    /**
     * Applies the same type-then-city filtering as getModelsByType but makes no HTTP calls.
     */
    public List<Integer> getModelIdsByType(String type, Integer cityId) {
        ModelTypeExample example = new ModelTypeExample();
        example.createCriteria()
                .andModelTypeEqualTo(type);
        List<ModelType> modelTypeList = modelTypeMapper.selectByExample(example);
        List<Integer> result = new ArrayList<>();
        for (ModelType item : modelTypeList) {
            Integer modelId = item.getModelId();
            ModelsExample modelsExample = new ModelsExample();
            modelsExample.createCriteria()
                    .andIdEqualTo(modelId)
                    .andCityIdEqualTo(cityId);
            List<Models> modelsList = modelsMapper.selectByExample(modelsExample);
            if (!modelsList.isEmpty()) {
                result.add(modelId);
            }
        }
        return result;
    }
}
