/*
 * MyBatis mapper for Svgs rows with Integer keys, following the shared key-based and
 * SvgsExample-based CRUD shape.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Svgs;
import com.example.demo3d.mybatis.entity.SvgsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SvgsMapper {
    long countByExample(SvgsExample example);

    int deleteByExample(SvgsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Svgs record);

    int insertSelective(Svgs record);

    List<Svgs> selectByExample(SvgsExample example);

    Svgs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Svgs record, @Param("example") SvgsExample example);

    int updateByExample(@Param("record") Svgs record, @Param("example") SvgsExample example);

    int updateByPrimaryKeySelective(Svgs record);

    int updateByPrimaryKey(Svgs record);
}
