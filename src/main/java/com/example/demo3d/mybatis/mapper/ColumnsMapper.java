/*
 * MyBatis mapper for the Columns entity, whose Long id is the key for selectByPrimaryKey and
 * deleteByPrimaryKey; ColumnsExample drives the criteria-based methods.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Columns;
import com.example.demo3d.mybatis.entity.ColumnsExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ColumnsMapper {
    long countByExample(ColumnsExample example);

    int deleteByExample(ColumnsExample example);

    int deleteByPrimaryKey(Long id);

    /**
     * Unlike insertSelective, this also sends null fields under the generator convention; the
     * names arrive already trimmed by the Columns setters.
     */
    int insert(Columns record);

    int insertSelective(Columns record);

    List<Columns> selectByExample(ColumnsExample example);

    Columns selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Columns record, @Param("example") ColumnsExample example);

    int updateByExample(@Param("record") Columns record, @Param("example") ColumnsExample example);

    int updateByPrimaryKeySelective(Columns record);

    int updateByPrimaryKey(Columns record);
}
