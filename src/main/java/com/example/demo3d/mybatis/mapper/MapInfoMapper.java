/*
 * MyBatis mapper for MapInfo rows with Integer keys, offering key-based and MapInfoExample-based
 * reads and writes that return rows or affected-row counts.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.MapInfo;
import com.example.demo3d.mybatis.entity.MapInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MapInfoMapper {
    long countByExample(MapInfoExample example);

    int deleteByExample(MapInfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(MapInfo record);

    int insertSelective(MapInfo record);

    List<MapInfo> selectByExample(MapInfoExample example);

    MapInfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") MapInfo record, @Param("example") MapInfoExample example);

    int updateByExample(@Param("record") MapInfo record, @Param("example") MapInfoExample example);

    int updateByPrimaryKeySelective(MapInfo record);

    int updateByPrimaryKey(MapInfo record);
}
