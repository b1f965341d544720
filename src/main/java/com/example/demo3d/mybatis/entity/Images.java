package com.example.demo3d.mybatis.entity;

/**
 * A row of a table that no service reads or writes.
 */
public class Images {
}
