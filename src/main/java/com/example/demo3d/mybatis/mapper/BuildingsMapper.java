/*
 * MyBatis mapper for Buildings rows with Integer keys. It pairs key-based and
 * BuildingsExample-based select, count, update and delete with two inserts, and its writes return
 * affected-row counts.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Buildings;
import com.example.demo3d.mybatis.entity.BuildingsExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BuildingsMapper {
    long countByExample(BuildingsExample example);

    int deleteByExample(BuildingsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Buildings record);

    int insertSelective(Buildings record);

    List<Buildings> selectByExample(BuildingsExample example);

    /**
     * Returns null when no row has the given id, because MyBatis yields null for an empty
     * single-object result.
     */
    Buildings selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Buildings record, @Param("example") BuildingsExample example);

    int updateByExample(@Param("record") Buildings record, @Param("example") BuildingsExample example);

    int updateByPrimaryKeySelective(Buildings record);

    int updateByPrimaryKey(Buildings record);
}
