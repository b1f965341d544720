/*
 * Writes each array of string rows into a new workbook and returns its bytes as a multipart file.
 * xlsx and xls share one writer and differ only in the workbook class and the file name.
 */
package com.example.demo3d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.mock.web.MockMultipartFile;

/**
 * Spreadsheets made for the tests: a null row is left out of the sheet, a cell that reads as a
 * number is written as a numeric cell and an empty string leaves the cell out.
 */
public final class Sheets {

    private Sheets() {
    }

    public static MockMultipartFile xlsx(String[]... rows) throws IOException {
        return file(new XSSFWorkbook(), "sheet.xlsx", rows);
    }

    public static MockMultipartFile xls(String[]... rows) throws IOException {
        return file(new HSSFWorkbook(), "sheet.xls", rows);
    }

    private static MockMultipartFile file(Workbook workbook, String name, String[][] rows) throws IOException {
        // Listing the workbook as a resource closes it once it has been written into the byte
        // array.
        try (workbook; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            for (int i = 0; i < rows.length; i++) {
                if (rows[i] == null) {
                    continue;
                }
                // Using the array index as the row number, instead of a count of written rows, is
                // what leaves a gap in the sheet where an entry is null.
                Row row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    String value = rows[i][j];
                    // Only plain decimals match. "12.9" and "-3" become numeric cells, while
                    // "1e3", "TRUE" and "12." stay text.
                    if (value.matches("-?\\d+(\\.\\d+)?")) {
                        row.createCell(j).setCellValue(Double.parseDouble(value));
                    } else if (!value.isEmpty()) {
                        row.createCell(j).setCellValue(value);
                    }
                }
            }
            workbook.write(out);
            // Both formats go out under the part name file with a generic binary content type.
            return new MockMultipartFile("file", name, "application/octet-stream", out.toByteArray());
        }
    }
}
