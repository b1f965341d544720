/*
 * MyBatis CRUD contract for Buildingconservationregistry rows with Integer keys. Rows are looked
 * up either by primary key or by a BuildingconservationregistryExample criteria object, and each
 * write returns the affected-row count. The SQL lives in the mapped statements, and @Mapper lets
 * MyBatis-Spring register a proxy bean.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Buildingconservationregistry;
import com.example.demo3d.mybatis.entity.BuildingconservationregistryExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BuildingconservationregistryMapper {
    long countByExample(BuildingconservationregistryExample example);

    int deleteByExample(BuildingconservationregistryExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Buildingconservationregistry record);

    int insertSelective(Buildingconservationregistry record);

    List<Buildingconservationregistry> selectByExample(BuildingconservationregistryExample example);

    Buildingconservationregistry selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Buildingconservationregistry record, @Param("example") BuildingconservationregistryExample example);

    int updateByExample(@Param("record") Buildingconservationregistry record, @Param("example") BuildingconservationregistryExample example);

    int updateByPrimaryKeySelective(Buildingconservationregistry record);

    int updateByPrimaryKey(Buildingconservationregistry record);
}
