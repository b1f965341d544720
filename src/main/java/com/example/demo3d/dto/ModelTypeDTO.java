/*
 * Pairs a model id with a type string, used both as the save_model_type body and in get_model_type
 * results.
 */
package com.example.demo3d.dto;

public class ModelTypeDTO {

    private Integer modelId;
    private String modelType;

    /**
     * Lets Jackson create the object before filling it through the setters.
     */
    public ModelTypeDTO() {
    }

    public ModelTypeDTO(Integer modelId, String modelType) {
        this.modelId = modelId;
        this.modelType = modelType;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }
}
