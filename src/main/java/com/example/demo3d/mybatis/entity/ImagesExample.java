package com.example.demo3d.mybatis.entity;

/**
 * No service filters this table by example, so it holds no criteria.
 */
public class ImagesExample {
}
