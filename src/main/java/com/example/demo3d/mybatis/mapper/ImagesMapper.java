/*
 * MyBatis mapper for Images rows with Integer keys; ImagesExample supplies the criteria for the
 * by-example count, select, update and delete.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Images;
import com.example.demo3d.mybatis.entity.ImagesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ImagesMapper {
    long countByExample(ImagesExample example);

    int deleteByExample(ImagesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Images record);

    int insertSelective(Images record);

    List<Images> selectByExample(ImagesExample example);

    Images selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Images record, @Param("example") ImagesExample example);

    int updateByExample(@Param("record") Images record, @Param("example") ImagesExample example);

    int updateByPrimaryKeySelective(Images record);

    int updateByPrimaryKey(Images record);
}
