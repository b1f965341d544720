/*
 * Holds one model's type as a row with its own id, the model id and the type text. ModelTypeDTO
 * carries the same model id and type without the row id.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One model's type row.
 */
public class ModelType implements Serializable {
    private Integer id;

    private Integer modelId;

    private String modelType;

    private static final long serialVersionUID = 1L;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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
