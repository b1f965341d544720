/*
 * MyBatis mapper for Cities rows with Integer keys, exposing key-based and CitiesExample-based
 * reads and writes; the row-changing methods return affected-row counts.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Cities;
import com.example.demo3d.mybatis.entity.CitiesExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CitiesMapper {
    long countByExample(CitiesExample example);

    int deleteByExample(CitiesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Cities record);

    int insertSelective(Cities record);

    List<Cities> selectByExample(CitiesExample example);

    Cities selectByPrimaryKey(Integer id);

    /**
     * In this Selective form, only the record's non-null fields are set on rows matching the
     * example, under the generator convention the names follow.
     */
    int updateByExampleSelective(@Param("record") Cities record, @Param("example") CitiesExample example);

    int updateByExample(@Param("record") Cities record, @Param("example") CitiesExample example);

    int updateByPrimaryKeySelective(Cities record);

    int updateByPrimaryKey(Cities record);
}
