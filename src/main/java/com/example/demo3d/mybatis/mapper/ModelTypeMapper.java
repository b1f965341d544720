/*
 * MyBatis mapper for ModelType rows with Integer keys; every write returns its affected-row count,
 * and ModelTypeExample scopes the by-example methods.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.ModelType;
import com.example.demo3d.mybatis.entity.ModelTypeExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ModelTypeMapper {
    long countByExample(ModelTypeExample example);

    /**
     * Deletes all rows the example matches and reports how many were removed, so check the
     * criteria before calling.
     */
    int deleteByExample(ModelTypeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(ModelType record);

    int insertSelective(ModelType record);

    List<ModelType> selectByExample(ModelTypeExample example);

    ModelType selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") ModelType record, @Param("example") ModelTypeExample example);

    int updateByExample(@Param("record") ModelType record, @Param("example") ModelTypeExample example);

    int updateByPrimaryKeySelective(ModelType record);

    int updateByPrimaryKey(ModelType record);
}
