/*
 * Holds one key and one value for a model, so a model with several details spans several rows that
 * share a modelId. Each row matches one KeyValuePair in ModelBindInformationDTO.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One model's key-value detail row.
 */
public class ModelInformation implements Serializable {
    /**
     * The row's own key, separate from modelId, so the same modelId can appear in many rows.
     */
    private Integer id;

    private Integer modelId;

    private String modelInfoKey;

    private String modelInfoValue;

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

    public String getModelInfoKey() {
        return modelInfoKey;
    }

    public void setModelInfoKey(String modelInfoKey) {
        this.modelInfoKey = modelInfoKey;
    }

    public String getModelInfoValue() {
        return modelInfoValue;
    }

    public void setModelInfoValue(String modelInfoValue) {
        this.modelInfoValue = modelInfoValue;
    }
}
