/*
 * MyBatis CRUD contract for Files rows with Integer keys, following the same key-based and
 * FilesExample-based shape as the other mappers.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Files;
import com.example.demo3d.mybatis.entity.FilesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FilesMapper {
    long countByExample(FilesExample example);

    int deleteByExample(FilesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Files record);

    int insertSelective(Files record);

    List<Files> selectByExample(FilesExample example);

    Files selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Files record, @Param("example") FilesExample example);

    int updateByExample(@Param("record") Files record, @Param("example") FilesExample example);

    int updateByPrimaryKeySelective(Files record);

    int updateByPrimaryKey(Files record);
}
