/*
 * Carries one contour extraction request: who asks, for which city, the image itself and the
 * points clicked on it. It is a mutable bean with no checks, so a field that is never set stays at
 * 0 or null.
 */
package com.example.demo3d.dto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * The request that ModelController.extractContours forwards to the Rust API; the JSON keys come
 * from the getter names.
 */
public class ExtractContoursRequestDTO {

    private int user_id;
    private int city_id;
    private List<Click> right_clicks;
    /**
     * Any MultipartFile fits here. A MultipartFileDto puts its name and its base64 bytes into the
     * JSON.
     */
    private MultipartFile image_data;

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

    public List<Click> getRight_clicks() {
        return right_clicks;
    }

    public void setRight_clicks(List<Click> right_clicks) {
        this.right_clicks = right_clicks;
    }

    public MultipartFile getImage_data() {
        return image_data;
    }

    public void setImage_data(MultipartFile image_data) {
        this.image_data = image_data;
    }

    // 图片上的一次右键点击
    public static class Click {

        /**
         * Whole-number coordinates on the image; both stay 0 if they are never set.
         */
        private int x;
        private int y;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }
    }
}
