/*
 * Declares the MyBatis data-access operations on Traditionalstreets rows: counting, deleting,
 * inserting, selecting and updating, either by an Integer primary key or by a
 * TraditionalstreetsExample criteria object. MyBatis supplies the implementation of this interface
 * at runtime.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Traditionalstreets;
import com.example.demo3d.mybatis.entity.TraditionalstreetsExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TraditionalstreetsMapper {
    long countByExample(TraditionalstreetsExample example);

    int deleteByExample(TraditionalstreetsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Traditionalstreets record);

    int insertSelective(Traditionalstreets record);

    /**
     * Both select variants take the same criteria type and differ only in the mapping statement
     * they are bound to.
     */
    List<Traditionalstreets> selectByExampleWithBLOBs(TraditionalstreetsExample example);

    List<Traditionalstreets> selectByExample(TraditionalstreetsExample example);

    Traditionalstreets selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Traditionalstreets record, @Param("example") TraditionalstreetsExample example);

    int updateByExampleWithBLOBs(@Param("record") Traditionalstreets record, @Param("example") TraditionalstreetsExample example);

    int updateByExample(@Param("record") Traditionalstreets record, @Param("example") TraditionalstreetsExample example);

    int updateByPrimaryKeySelective(Traditionalstreets record);

    int updateByPrimaryKeyWithBLOBs(Traditionalstreets record);

    int updateByPrimaryKey(Traditionalstreets record);
}
