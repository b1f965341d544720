/*
 * MyBatis mapper for ModelInformation rows keyed by Integer ids, giving key-based and
 * ModelInformationExample-based select, count, update and delete plus two inserts.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.ModelInformation;
import com.example.demo3d.mybatis.entity.ModelInformationExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ModelInformationMapper {
    long countByExample(ModelInformationExample example);

    int deleteByExample(ModelInformationExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(ModelInformation record);

    int insertSelective(ModelInformation record);

    List<ModelInformation> selectByExample(ModelInformationExample example);

    ModelInformation selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") ModelInformation record, @Param("example") ModelInformationExample example);

    int updateByExample(@Param("record") ModelInformation record, @Param("example") ModelInformationExample example);

    /**
     * This is a selective update by key: under the generator convention, null fields in the record
     * leave their columns unchanged, so a partly filled record is enough.
     */
    int updateByPrimaryKeySelective(ModelInformation record);

    int updateByPrimaryKey(ModelInformation record);
}
