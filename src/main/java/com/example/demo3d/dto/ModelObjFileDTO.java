/*
 * Pairs an integer model identifier with its model content as a string; the constructor sets both
 * fields, and the setters let either be replaced afterwards.
 */
package com.example.demo3d.dto;

public class ModelObjFileDTO {

    private int model_id;
    private String model;

    // 构造函数
    public ModelObjFileDTO(int id, String model) {
        this.model_id = id;
        this.model = model;
    }

    // Getter 方法
    public int getModel_id() {
        return model_id;
    }

    public String getModel() {
        return model;
    }

    // Setter 方法
    public void setModel_id(int id) {
        this.model_id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
