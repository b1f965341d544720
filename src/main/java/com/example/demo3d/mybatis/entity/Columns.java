/*
 * Plain serializable record holding a Long id, an Integer columnsNumber and six String column-name
 * fields, exposed through getters and setters. Every name setter trims surrounding whitespace
 * before storing and keeps null as null, so values read back are already normalized. The id and
 * columnsNumber fields are stored unchanged.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

public class Columns implements Serializable {
    private Long id;

    private Integer columnsNumber;

    private String columnName1;

    private String columnName2;

    private String columnName3;

    private String columnName4;

    private String columnName5;

    private String columnName6;

    /**
     * A fixed version id, so Java serialization keeps accepting older streams after compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getColumnsNumber() {
        return columnsNumber;
    }

    public void setColumnsNumber(Integer columnsNumber) {
        this.columnsNumber = columnsNumber;
    }

    public String getColumnName1() {
        return columnName1;
    }

    public void setColumnName1(String columnName1) {
        // Example: " Name " is stored as "Name"; a null argument skips trim(), which avoids a
        // NullPointerException.
        this.columnName1 = columnName1 == null ? null : columnName1.trim();
    }

    public String getColumnName2() {
        return columnName2;
    }

    public void setColumnName2(String columnName2) {
        this.columnName2 = columnName2 == null ? null : columnName2.trim();
    }

    public String getColumnName3() {
        return columnName3;
    }

    public void setColumnName3(String columnName3) {
        this.columnName3 = columnName3 == null ? null : columnName3.trim();
    }

    public String getColumnName4() {
        return columnName4;
    }

    public void setColumnName4(String columnName4) {
        this.columnName4 = columnName4 == null ? null : columnName4.trim();
    }

    public String getColumnName5() {
        return columnName5;
    }

    public void setColumnName5(String columnName5) {
        this.columnName5 = columnName5 == null ? null : columnName5.trim();
    }

    public String getColumnName6() {
        return columnName6;
    }

    public void setColumnName6(String columnName6) {
        this.columnName6 = columnName6 == null ? null : columnName6.trim();
    }
}
