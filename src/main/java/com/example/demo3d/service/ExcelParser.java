/*
 * Opens the upload as a workbook, reads the header row to fix the width, then turns every later
 * row into a list of that many display strings. A formula evaluator is passed down so that formula
 * cells show their computed result.
 */
package com.example.demo3d.service;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.data.util.Pair;
import org.springframework.web.multipart.MultipartFile;

/**
 * Reads the first sheet of an .xlsx or .xls file. The first row holds the column names; every
 * later row comes back with as many cells as the header, each as the text that the sheet shows,
 * and a missing or blank cell as "".
 */
public class ExcelParser {

    private final DataFormatter formatter = new DataFormatter();

    public Pair<List<String>, List<List<String>>> parseExcel(MultipartFile file) throws IOException {
        try (InputStream input = file.getInputStream(); Workbook workbook = WorkbookFactory.create(input)) {
            Sheet sheet = workbook.getSheetAt(0);
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            // Width -1 takes the header's own length. A sheet without a header row gives no column
            // names, and every later row then comes back empty.
            List<String> columnNames = readRow(sheet.getRow(sheet.getFirstRowNum()), -1, evaluator);
            List<List<String>> rows = new ArrayList<>();
            for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++) {
                // The header width pads short rows and cuts long ones. For example, a 9-cell row
                // under an 11-cell header gains two "". A row absent from the sheet still yields a
                // list of blanks, so it is kept here.
                rows.add(readRow(sheet.getRow(i), columnNames.size(), evaluator));
            }
            return Pair.of(columnNames, rows);
        }
    }

    public List<String> parseColumnNames(MultipartFile file) throws IOException {
        // Reads and formats the whole sheet, then drops the rows.
        return parseExcel(file).getFirst();
    }

    // width -1 reads the row up to its last cell
    private List<String> readRow(Row row, int width, FormulaEvaluator evaluator) {
        // getLastCellNum is one past the last cell index and negative for a row without cells,
        // hence the clamp at 0.
        int count = width >= 0 ? width : (row == null ? 0 : Math.max(row.getLastCellNum(), 0));
        List<String> cells = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // An absent cell formats as "".
            cells.add(row == null ? "" : formatter.formatCellValue(row.getCell(i), evaluator));
        }
        return cells;
    }
}
