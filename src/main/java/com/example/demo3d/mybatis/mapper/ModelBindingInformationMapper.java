/*
 * MyBatis mapper for ModelBindingInformation rows with Integer keys; the Example object builds
 * WHERE criteria and the primary-key methods address one row.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.ModelBindingInformation;
import com.example.demo3d.mybatis.entity.ModelBindingInformationExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ModelBindingInformationMapper {
    long countByExample(ModelBindingInformationExample example);

    int deleteByExample(ModelBindingInformationExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * Returns the affected-row count, normally 1; a generated key is set on the record only if the
     * mapped statement asks for it.
     */
    int insert(ModelBindingInformation record);

    int insertSelective(ModelBindingInformation record);

    List<ModelBindingInformation> selectByExample(ModelBindingInformationExample example);

    ModelBindingInformation selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") ModelBindingInformation record, @Param("example") ModelBindingInformationExample example);

    int updateByExample(@Param("record") ModelBindingInformation record, @Param("example") ModelBindingInformationExample example);

    int updateByPrimaryKeySelective(ModelBindingInformation record);

    /**
     * Returns 0 when no row has the record's id.
     */
    int updateByPrimaryKey(ModelBindingInformation record);
}
