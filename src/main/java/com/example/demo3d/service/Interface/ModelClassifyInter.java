package com.example.demo3d.service.Interface;

import com.example.demo3d.dto.ModelTypeDTO;

import java.util.List;

public interface ModelClassifyInter {
    /**
     * cityId is a boxed Integer, so implementations can receive null.
     */
    List<String> getModelsByType(String type,Integer cityId);
    String getModelById(int modelId);
    String saveModelType(ModelTypeDTO modelTypeDTO);
}
