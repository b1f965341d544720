/*
 * MyBatis mapper for CitiesClassify rows with Integer keys; a CitiesClassifyExample carries the
 * WHERE criteria for count, select, update and delete by example.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.CitiesClassify;
import com.example.demo3d.mybatis.entity.CitiesClassifyExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CitiesClassifyMapper {
    long countByExample(CitiesClassifyExample example);

    int deleteByExample(CitiesClassifyExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(CitiesClassify record);

    /**
     * In the MyBatis Generator naming these methods follow, the Selective forms write only
     * non-null fields and leave database defaults to fill the rest.
     */
    int insertSelective(CitiesClassify record);

    List<CitiesClassify> selectByExample(CitiesClassifyExample example);

    CitiesClassify selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") CitiesClassify record, @Param("example") CitiesClassifyExample example);

    int updateByExample(@Param("record") CitiesClassify record, @Param("example") CitiesClassifyExample example);

    int updateByPrimaryKeySelective(CitiesClassify record);

    int updateByPrimaryKey(CitiesClassify record);
}
