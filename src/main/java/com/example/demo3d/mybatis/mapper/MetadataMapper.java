/*
 * MyBatis mapper for Metadata rows keyed by Long ids, with primary-key and MetadataExample forms
 * of select, update and delete plus two inserts.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Metadata;
import com.example.demo3d.mybatis.entity.MetadataExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MetadataMapper {
    long countByExample(MetadataExample example);

    int deleteByExample(MetadataExample example);

    int deleteByPrimaryKey(Long id);

    int insert(Metadata record);

    int insertSelective(Metadata record);

    List<Metadata> selectByExample(MetadataExample example);

    Metadata selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Metadata record, @Param("example") MetadataExample example);

    int updateByExample(@Param("record") Metadata record, @Param("example") MetadataExample example);

    int updateByPrimaryKeySelective(Metadata record);

    int updateByPrimaryKey(Metadata record);
}
