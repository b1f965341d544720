/*
 * MyBatis mapper for Descriptivetext rows with Integer keys, which splits reads and updates into
 * plain and WithBLOBs forms. Under the generator convention these names follow, the WithBLOBs
 * forms also carry the large-object columns while the plain forms leave them out.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Descriptivetext;
import com.example.demo3d.mybatis.entity.DescriptivetextExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DescriptivetextMapper {
    long countByExample(DescriptivetextExample example);

    int deleteByExample(DescriptivetextExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Descriptivetext record);

    int insertSelective(Descriptivetext record);

    List<Descriptivetext> selectByExampleWithBLOBs(DescriptivetextExample example);

    /**
     * Omits the large-object columns, so those fields come back null; use selectByExampleWithBLOBs
     * when they are needed.
     */
    List<Descriptivetext> selectByExample(DescriptivetextExample example);

    Descriptivetext selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Descriptivetext record, @Param("example") DescriptivetextExample example);

    int updateByExampleWithBLOBs(@Param("record") Descriptivetext record, @Param("example") DescriptivetextExample example);

    int updateByExample(@Param("record") Descriptivetext record, @Param("example") DescriptivetextExample example);

    int updateByPrimaryKeySelective(Descriptivetext record);

    int updateByPrimaryKeyWithBLOBs(Descriptivetext record);

    int updateByPrimaryKey(Descriptivetext record);
}
