/*
 * Holds one row of spreadsheet data as an Elasticsearch document in the excel_data index, tagged
 * with user and city ids. A row has six fixed text slots, column1 to column6, a stored column
 * count and a Long column-names id. Nothing here ties the column count to which slots are filled,
 * and setters store values as given, without trimming.
 */
package com.example.demo3d.elasticsearch.document;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * Excel数据ES文档
 */
@Document(indexName = "excel_data")
public class ExcelDataDocument {

    /**
     * String identifier used as the document id.
     */
    @Id
    private String id;

    @Field(type = FieldType.Integer)
    private Integer userId;

    /**
     * Column count, read from and written to JSON as 列数; a boxed Integer, so it may be null.
     */
    @Field(type = FieldType.Integer)
    @JsonProperty("列数")
    private Integer columnsNumber;

    @Field(type = FieldType.Integer)
    private Integer cityId;

    /**
     * Declared as Long rather than Integer, unlike the other ids in this document, so larger
     * values fit.
     */
    @Field(type = FieldType.Long)
    @JsonProperty("列名ID")
    private Long columnNamesId;

    /**
     * Each slot is Text, so its content is analyzed for full-text search; unused slots are simply
     * left null.
     */
    @Field(type = FieldType.Text)
    @JsonProperty("列1")
    private String column1;

    @Field(type = FieldType.Text)
    @JsonProperty("列2")
    private String column2;

    @Field(type = FieldType.Text)
    @JsonProperty("列3")
    private String column3;

    @Field(type = FieldType.Text)
    @JsonProperty("列4")
    private String column4;

    @Field(type = FieldType.Text)
    @JsonProperty("列5")
    private String column5;

    @Field(type = FieldType.Text)
    @JsonProperty("列6")
    private String column6;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getUserId() {
        return userId;
    }

    /**
     * Stores the user id as given; the parameter name differs from the field, but the value is not
     * altered.
     */
    public void setUserId(Integer user_id) {
        this.userId = user_id;
    }
}
