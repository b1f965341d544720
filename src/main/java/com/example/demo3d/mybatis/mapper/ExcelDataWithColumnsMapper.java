/*
 * MyBatis mapper for ExcelDataWithColumns with no primary-key methods, so every count, select,
 * update and delete is scoped by an ExcelDataWithColumnsExample.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.ExcelDataWithColumns;
import com.example.demo3d.mybatis.entity.ExcelDataWithColumnsExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExcelDataWithColumnsMapper {
    long countByExample(ExcelDataWithColumnsExample example);

    int deleteByExample(ExcelDataWithColumnsExample example);

    int insert(ExcelDataWithColumns record);

    int insertSelective(ExcelDataWithColumns record);

    List<ExcelDataWithColumns> selectByExample(ExcelDataWithColumnsExample example);

    /**
     * With no key available, the example alone decides which rows change, so a broad example
     * updates many rows at once.
     */
    int updateByExampleSelective(@Param("record") ExcelDataWithColumns record, @Param("example") ExcelDataWithColumnsExample example);

    int updateByExample(@Param("record") ExcelDataWithColumns record, @Param("example") ExcelDataWithColumnsExample example);
}
