/*
 * Holds the fields of a contour extraction request in which the image is referred to by number
 * instead of being carried along.
 */
package com.example.demo3d.dto;

import java.util.List;

/**
 * Same request as ExtractContoursRequestDTO, but the image was uploaded earlier and is named by the
 * image_id that /model/upload_image answered.
 */
public class ExtractContoursRequestWithIntDTO {

    private int user_id;
    private int city_id;
    /**
     * Reuses ExtractContoursRequestDTO.Click, so both request forms carry clicks of the same
     * shape.
     */
    private List<ExtractContoursRequestDTO.Click> right_clicks;
    /**
     * An int, so a request without image_id reads as 0 rather than null.
     */
    private int image_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public List<ExtractContoursRequestDTO.Click> getRight_clicks() {
        return right_clicks;
    }

    public void setRight_clicks(List<ExtractContoursRequestDTO.Click> right_clicks) {
        this.right_clicks = right_clicks;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }
}
