/*
 * MyBatis mapper for ExcelData rows keyed by Long ids, with primary-key and ExcelDataExample
 * variants of select, update and delete plus full and selective inserts.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.ExcelData;
import com.example.demo3d.mybatis.entity.ExcelDataExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExcelDataMapper {
    long countByExample(ExcelDataExample example);

    int deleteByExample(ExcelDataExample example);

    int deleteByPrimaryKey(Long id);

    int insert(ExcelData record);

    int insertSelective(ExcelData record);

    List<ExcelData> selectByExample(ExcelDataExample example);

    /**
     * Takes a Long to match the ExcelData key type, and returns null when no row has that id.
     */
    ExcelData selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") ExcelData record, @Param("example") ExcelDataExample example);

    int updateByExample(@Param("record") ExcelData record, @Param("example") ExcelDataExample example);

    int updateByPrimaryKeySelective(ExcelData record);

    int updateByPrimaryKey(ExcelData record);
}
