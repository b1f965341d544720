/*
 * MyBatis mapper for Models rows with Integer keys, exposing key-based and ModelsExample-based
 * reads and writes through a proxy that MyBatis-Spring registers via @Mapper.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Models;
import com.example.demo3d.mybatis.entity.ModelsExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ModelsMapper {
    /**
     * Counts the rows matching the example as a long, using the same criteria that selectByExample
     * would apply.
     */
    long countByExample(ModelsExample example);

    int deleteByExample(ModelsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Models record);

    int insertSelective(Models record);

    List<Models> selectByExample(ModelsExample example);

    Models selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Models record, @Param("example") ModelsExample example);

    int updateByExample(@Param("record") Models record, @Param("example") ModelsExample example);

    int updateByPrimaryKeySelective(Models record);

    int updateByPrimaryKey(Models record);
}
