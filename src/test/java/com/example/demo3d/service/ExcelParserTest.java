/*
 * Builds the same sheet as xlsx and as xls, and checks that both parse to a header plus data rows
 * cut or padded to the header's width.
 */
package com.example.demo3d.service;

import static com.example.demo3d.Sheets.xls;
import static com.example.demo3d.Sheets.xlsx;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.data.util.Pair;
import org.springframework.mock.web.MockMultipartFile;

class ExcelParserTest {

    private final ExcelParser parser = new ExcelParser();

    /**
     * The second row has one cell too many, the null entry leaves a gap row, and the last row has
     * only one cell.
     */
    private static final String[][] ROWS = {
            {"名称", "面积", "备注"},
            {"祠堂", "12.9", "", "多出的单元格"},
            null,
            {"戏台"},
    };

    private void assertParsed(MockMultipartFile file) throws Exception {
        Pair<List<String>, List<List<String>>> parsed = parser.parseExcel(file);
        assertEquals(List.of("名称", "面积", "备注"), parsed.getFirst());
        assertEquals(List.of(
                List.of("祠堂", "12.9", ""),
                List.of("", "", ""),
                List.of("戏台", "", "")), parsed.getSecond());
        // The column names read on their own must match the header from the full parse.
        assertEquals(parsed.getFirst(), parser.parseColumnNames(file));
    }

    @Test
    void readsXlsxRowsAsLongAsTheHeaderWithBlankCellsEmpty() throws Exception {
        assertParsed(xlsx(ROWS));
    }

    @Test
    void readsXlsTheSameWay() throws Exception {
        assertParsed(xls(ROWS));
    }
}
