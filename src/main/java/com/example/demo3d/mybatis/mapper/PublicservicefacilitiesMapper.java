/*
 * MyBatis mapper for the relational Publicservicefacilities rows with Integer keys, separate from
 * the Long-keyed Elasticsearch facility repository; Example objects scope the criteria-based
 * methods.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Publicservicefacilities;
import com.example.demo3d.mybatis.entity.PublicservicefacilitiesExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PublicservicefacilitiesMapper {
    long countByExample(PublicservicefacilitiesExample example);

    int deleteByExample(PublicservicefacilitiesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Publicservicefacilities record);

    int insertSelective(Publicservicefacilities record);

    List<Publicservicefacilities> selectByExample(PublicservicefacilitiesExample example);

    /**
     * Returns null when the id matches no row, so callers must check the result before using it.
     */
    Publicservicefacilities selectByPrimaryKey(Integer id);

    /**
     * Under the generator convention, applies only the record's non-null fields to every row the
     * example matches.
     */
    int updateByExampleSelective(@Param("record") Publicservicefacilities record, @Param("example") PublicservicefacilitiesExample example);

    int updateByExample(@Param("record") Publicservicefacilities record, @Param("example") PublicservicefacilitiesExample example);

    int updateByPrimaryKeySelective(Publicservicefacilities record);

    int updateByPrimaryKey(Publicservicefacilities record);
}
