/*
 * Declares MyBatis operations on Users rows, each driven by a UsersExample criteria object or a
 * whole record, with no primary-key lookup, delete or update.
 */
package com.example.demo3d.mybatis.mapper;

import com.example.demo3d.mybatis.entity.Users;
import com.example.demo3d.mybatis.entity.UsersExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UsersMapper {
    long countByExample(UsersExample example);

    int deleteByExample(UsersExample example);

    int insert(Users record);

    int insertSelective(Users record);

    List<Users> selectByExample(UsersExample example);

    int updateByExampleSelective(@Param("record") Users record, @Param("example") UsersExample example);

    int updateByExample(@Param("record") Users record, @Param("example") UsersExample example);
}
