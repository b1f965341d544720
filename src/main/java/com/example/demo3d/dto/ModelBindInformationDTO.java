/*
 * Pairs a model id with its list of key-value details, as get_model_details returns them and
 * save_model_details receives them.
 */
package com.example.demo3d.dto;

import java.util.List;

/**
 * The key-value details of one model.
 */
public class ModelBindInformationDTO {

    private int model_id;
    /**
     * Stays null when the JSON leaves it out.
     */
    private List<KeyValuePair> keyValuePairs;

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public List<KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }

    public void setKeyValuePairs(List<KeyValuePair> keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }
}
