/*
 * Holds one spreadsheet row in six fixed string slots, column1 to column6, together with a column
 * count, a city and a columnNamesId link. Every slot is a String, so any number or date has to be
 * held as text. A row with more than six columns has no slot for the rest.
 */
package com.example.demo3d.mybatis.entity;

import java.io.Serializable;

/**
 * One free-form spreadsheet row.
 */
public class ExcelData implements Serializable {
    /**
     * A Long rather than an Integer, so ids above 2,147,483,647 still fit.
     */
    private Long excelDataId;

    /**
     * Nothing here ties this count to how many of the six slots are filled; a count of 3 with
     * column5 set is not rejected.
     */
    private Integer columnsNumber;

    private Integer cityId;

    /**
     * Also a Long, matching the width of excelDataId.
     */
    private Long columnNamesId;

    private String column1;

    private String column2;

    private String column3;

    private String column4;

    private String column5;

    private String column6;

    private static final long serialVersionUID = 1L;

    public Long getExcelDataId() {
        return excelDataId;
    }

    public void setExcelDataId(Long excelDataId) {
        this.excelDataId = excelDataId;
    }

    public Integer getColumnsNumber() {
        return columnsNumber;
    }

    public void setColumnsNumber(Integer columnsNumber) {
        this.columnsNumber = columnsNumber;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Long getColumnNamesId() {
        return columnNamesId;
    }

    public void setColumnNamesId(Long columnNamesId) {
        this.columnNamesId = columnNamesId;
    }

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public String getColumn2() {
        return column2;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public String getColumn3() {
        return column3;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public String getColumn4() {
        return column4;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public String getColumn5() {
        return column5;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }

    public String getColumn6() {
        return column6;
    }

    public void setColumn6(String column6) {
        this.column6 = column6;
    }
}
