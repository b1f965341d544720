/*
 * Posts small sheets from Sheets to each upload endpoint. It then reads back the stored rows with
 * JdbcTemplate and the indexed documents through the search endpoints, and last the pie-chart
 * endpoints. Every database query filters on the test's city id. One test swaps the Elasticsearch
 * client inside StructuredDataExcel by reflection to show that an indexing failure reaches the
 * caller.
 */
package com.example.demo3d.controller;

import static com.example.demo3d.Sheets.xlsx;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import co.elastic.clients.elasticsearch.ElasticsearchClient;
import co.elastic.clients.json.jackson.JacksonJsonpMapper;
import co.elastic.clients.transport.rest_client.RestClientTransport;

import com.example.demo3d.service.StructuredDataExcel;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.ConnectException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.http.HttpHost;
import org.elasticsearch.client.RestClient;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Uploads, searches and charts through their controllers, against MariaDB and the Elasticsearch
 * stand-in. Each test takes user and city ids that no earlier run used.
 */
@SpringBootTest
@AutoConfigureMockMvc
class DataJobsTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ObjectMapper json;

    @Autowired
    private StructuredDataExcel structuredData;

    /**
     * These are instance fields, so each test method gets its own pair. The bound of two billion
     * leaves room for the user + 1 and city + 1 used below without passing Integer.MAX_VALUE.
     */
    private final int user = ThreadLocalRandom.current().nextInt(1_000_000, 2_000_000_000);
    private final int city = ThreadLocalRandom.current().nextInt(1_000_000, 2_000_000_000);

    /**
     * Eleven header columns. The null entry leaves sheet row 2 absent, the 9-cell row lacks both
     * areas, and serial 12.9 is expected to be stored as 12, not 13.
     */
    private static final String[][] BUILDINGS = {
            {"类别", "序号", "名称", "年代", "地址", "现状", "结构", "历史功能", "现状功能", "占地面积", "建筑面积"},
            {"省级文物", "12.9", "张家祠堂", "清代", "东街1号", "良好", "砖木", "祠堂", "展览", "120.5", "80"},
            null,
            {"市级文物", "2", "李氏老宅", "民国", "西街2号", "一般", "木", "居住", "居住"},
            {"省级文物", "3", "古戏台", "清代", "南街3号", "较差", "石", "戏台", "展览", "50", "40"},
    };
    /**
     * The blank row has every cell absent. The standalone column mixes TRUE and 否, which the test
     * expects to be stored as true and false.
     */
    private static final String[][] FACILITIES = {
            {"类别", "序号", "名称", "规划状态", "位置", "独立占地"},
            {"教育", "1", "第一小学", "现状", "北区", "TRUE"},
            {"", "", "", "", "", ""},
            {"医疗", "2", "社区医院", "规划", "南区", "否"},
    };
    private static final String[][] STREETS = {
            {"类别", "数量", "名录"},
            {"一级街巷", "3", "东街、西街"},
            null,
            {"二级街巷", "2", "北巷"},
    };
    private static final String[][] TEXTS = {
            {"章", "节", "条", "子级一", "子级二", "描述性文本"},
            {"第一章", "第一节", "第一条", "一", "1", "保护古城格局"},
            null,
            {"第二章", "第二节", "第三条", "二", "2", "控制建筑高度"},
    };
    /**
     * Seven columns, one more than excel_data stores. 一号地块 gives the global search its one match
     * of this kind.
     */
    private static final String[][] FREE_FORM = {
            {"A", "B", "C", "D", "E", "F", "G"},
            {"一号地块", "b1", "c1", "d1", "e1", "f1", "g1"},
            null,
            {"a2", "b2", "c2", "d2", "e2", "f2", "g2"},
    };

    private String upload(String kind, int userId, int cityId, MockMultipartFile file) throws Exception {
        // The path is built from the kind. For example, building_conservation posts to
        // /data_upload/upload_building_conservation_excel_file/{user_id}/{city_id}. The tests
        // compare the returned text to a fixed success message.
        return mvc.perform(multipart("/data_upload/upload_" + kind + "_excel_file/{user_id}/{city_id}", userId, cityId).file(file))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(UTF_8);
    }

    private JsonNode search(String path, int userId, int cityId, String query) throws Exception {
        // The query travels as a request parameter, and the body is parsed as a JSON array of
        // documents.
        return json.readTree(mvc.perform(get(path + "/{user_id}/{city_id}", userId, cityId).param("query", query))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(UTF_8));
    }

    // the one document of this user and city that the query finds, keyed by the table row's id
    private JsonNode findOne(String path, String query, Object rowId) throws Exception {
        JsonNode found = search(path, user, city, query);
        assertEquals(1, found.size());
        // asText and toString bring both ids to text, so the check holds whether the JSON id and
        // the row id are numbers or strings.
        assertEquals(rowId.toString(), found.get(0).get("id").asText());
        return found.get(0);
    }

    @Test
    void uploadFailsWhenItsDocumentsCannotBeIndexed() throws Exception {
        // Keeps the real client so the finally block can put it back for the other tests that
        // share the cached Spring context.
        Object client = ReflectionTestUtils.getField(structuredData, "elasticsearchClient");
        // nothing listens on port 1, so each index request fails to connect
        try (RestClient unreachable = RestClient.builder(HttpHost.create("http://localhost:1")).build()) {
            // Setting the private field changes only this bean's client. Port 1 gives a connection
            // refusal instead of a timeout.
            ReflectionTestUtils.setField(structuredData, "elasticsearchClient",
                    new ElasticsearchClient(new RestClientTransport(unreachable, new JacksonJsonpMapper())));
            Map<String, String[][]> sheets = Map.of("building_conservation", BUILDINGS, "public_service_facilities", FACILITIES,
                    "traditional_streets", STREETS, "text_classification", TEXTS, "excel_data", FREE_FORM);
            for (Map.Entry<String, String[][]> sheet : sheets.entrySet()) {
                // MockMvc rethrows an exception the controller leaves unhandled, so this passes
                // only if the connect failure propagates out of the upload instead of being
                // caught. Map.of gives no fixed order, but each kind is checked on its own, with
                // the kind as the failure description.
                assertThatThrownBy(() -> upload(sheet.getKey(), user, city, xlsx(sheet.getValue())), sheet.getKey())
                        .rootCause().isInstanceOf(ConnectException.class);
            }
        } finally {
            // Restored even when an assertion fails, or later tests would index into nothing.
            ReflectionTestUtils.setField(structuredData, "elasticsearchClient", client);
        }
    }

    private List<String> ids(String table, String key) {
        // The table and column names are joined straight into the SQL, so only the fixed names
        // from these tests are passed. The rows come back sorted by the key, and callers index
        // them by position.
        return jdbc.queryForList("select " + key + " from " + table + " where city_id = ? order by " + key, String.class, city);
    }

    @Test
    void buildingUploadSkipsBlankRowsParsesNumbersAndKeysDocumentsByRowId() throws Exception {
        assertEquals("Building Conservation Registry data uploaded successfully.", upload("building_conservation", user, city, xlsx(BUILDINGS)));

        List<Map<String, Object>> rows = jdbc.queryForList("select * from buildingconservationregistry where city_id = ? order by buildingconservationregistry_id", city);
        assertEquals(3, rows.size());
        // The first building's serial 12.9 comes back as the integer 12.
        assertEquals(12, rows.get(0).get("serialnumber"));
        // A boxed Float equals only another Float, so this also requires landarea to be read as a
        // float.
        assertEquals(120.5f, rows.get(0).get("landarea"));
        // The 9-cell row has no areas, and they are stored as null rather than 0.
        assertNull(rows.get(1).get("landarea"));
        assertNull(rows.get(1).get("buildingarea"));

        // Only the first building has 祠堂, in both its name and its historical function, so exactly
        // one document must match.
        JsonNode found = findOne("/search_building_conservation", "祠堂", rows.get(0).get("buildingconservationregistry_id"));
        assertEquals("张家祠堂", found.get("名称").asText());
    }

    @Test
    void facilityUploadStoresRowsAndDocuments() throws Exception {
        assertEquals("Public Service Facilities data uploaded successfully.", upload("public_service_facilities", user, city, xlsx(FACILITIES)));

        // The blank row stores nothing, so exactly two values come back, in row order.
        assertEquals(List.of(true, false), jdbc.queryForList("select isstandalone from publicservicefacilities where city_id = ? order by publicservicefacilities_id", Boolean.class, city));
        // 社区 occurs only in the second facility.
        findOne("/search_public_service_facility", "社区", ids("publicservicefacilities", "publicservicefacilities_id").get(1));
    }

    @Test
    void streetUploadStoresRowsAndDocuments() throws Exception {
        assertEquals("Traditional Streets data uploaded successfully.", upload("traditional_streets", user, city, xlsx(STREETS)));

        List<String> ids = ids("traditionalstreets", "traditionalstreets_id");
        assertEquals(2, ids.size());
        // 西街 is in the first street's 名录, and that row's count of 3 comes back in 传统街巷数量.
        assertEquals(3, findOne("/search_traditional_streets", "西街", ids.get(0)).get("传统街巷数量").asInt());
    }

    @Test
    void descriptiveTextUploadStoresRowsAndDocuments() throws Exception {
        assertEquals("Text Classification data uploaded successfully.", upload("text_classification", user, city, xlsx(TEXTS)));

        List<String> ids = ids("descriptivetext", "id");
        assertEquals(2, ids.size());
        // 高度 occurs only in the second text row.
        findOne("/search_descriptive_text", "高度", ids.get(1));
    }

    @Test
    void freeFormUploadKeepsSixColumns() throws Exception {
        assertEquals("Excel data uploaded successfully.", upload("excel_data", user, city, xlsx(FREE_FORM)));

        List<Map<String, Object>> rows = jdbc.queryForList("select * from excel_data where city_id = ? order by excel_data_id", city);
        assertEquals(2, rows.size());
        // column6 holds F's value f1 and G's g1 is not kept, while columns_number still counts all
        // 7 header cells.
        assertEquals("f1", rows.get(0).get("column6"));
        assertEquals(7, rows.get(0).get("columns_number"));
        // The header names are stored in a separate row of `columns`, found through
        // column_names_id.
        Map<String, Object> columns = jdbc.queryForMap("select * from `columns` where id = ?", rows.get(0).get("column_names_id"));
        assertEquals("F", columns.get("column_name6"));

        // g1 sits in the seventh column, which is not indexed, so nothing matches.
        assertEquals(0, search("/search/excel", user, city, "g1").size());
        // The query F2 in capitals is expected to find f2 in the second row.
        findOne("/search/excel", "F2", rows.get(1).get("excel_data_id"));
    }

    @Test
    void searchKeepsToTheUserTheCityAndMatchingText() throws Exception {
        upload("building_conservation", user, city, xlsx(BUILDINGS));
        // The same sheet goes in under a second user and under a second city, nine documents in
        // all, of which only the first three may ever match.
        upload("building_conservation", user + 1, city, xlsx(BUILDINGS));
        upload("building_conservation", user, city + 1, xlsx(BUILDINGS));

        JsonNode found = search("/search_building_conservation", user, city, "清代");
        // 清代 is the age of two of the three buildings, so 2 come back here, against 6 without the
        // user and city filters.
        assertEquals(2, found.size());
        for (JsonNode document : found) {
            assertEquals(user, document.get("userId").asInt());
            assertEquals(city, document.get("cityId").asInt());
        }
        // A word in no field gives an empty array, not an error.
        assertEquals(0, search("/search_building_conservation", user, city, "无此词").size());
    }

    @Test
    void globalSearchGivesTheMatchesOfEveryKind() throws Exception {
        upload("building_conservation", user, city, xlsx(BUILDINGS));
        upload("public_service_facilities", user, city, xlsx(FACILITIES));
        upload("traditional_streets", user, city, xlsx(STREETS));
        upload("text_classification", user, city, xlsx(TEXTS));
        upload("excel_data", user, city, xlsx(FREE_FORM));

        // 一 is in one row of each kind
        JsonNode found = search("/global_search", user, city, "一");
        // Exactly one hit per kind, so each of the five indexes gives one document.
        assertEquals(5, found.size());
        // Each kind is recognised by a field only its documents have, in the order globalSearch
        // joins them.
        List<String> kinds = List.of("名称", "公共服务设施名称", "传统街巷类别", "描述性文本", "列1");
        for (int i = 0; i < kinds.size(); i++) {
            assertTrue(found.get(i).has(kinds.get(i)), kinds.get(i));
        }
        assertEquals(0, search("/global_search", user, city, "无此词").size());
    }

    @Test
    void chartsCountOnlyTheCityRows() throws Exception {
        upload("building_conservation", user, city, xlsx(BUILDINGS));
        upload("public_service_facilities", user, city, xlsx(FACILITIES));
        upload("traditional_streets", user, city, xlsx(STREETS));
        // The second city gets the same rows, so a count of 2 where 1 is expected would show its
        // rows being counted.
        upload("building_conservation", user, city + 1, xlsx(BUILDINGS));
        upload("public_service_facilities", user, city + 1, xlsx(FACILITIES));
        upload("traditional_streets", user, city + 1, xlsx(STREETS));

        // Counts per category from this city's rows alone. For example, the three buildings split
        // into 2 of 省级文物 and 1 of 市级文物. The blank facility row adds no category, and the
        // standalone chart keys its booleans as the strings true and false.
        Map<String, Map<String, Integer>> expected = Map.of(
                "protection-building", Map.of("省级文物", 2, "市级文物", 1),
                "protection-building-age", Map.of("清代", 2, "民国", 1),
                "protection-building-historical-function", Map.of("祠堂", 1, "居住", 1, "戏台", 1),
                "protection-building-current-function", Map.of("展览", 2, "居住", 1),
                "public-service-facility", Map.of("教育", 1, "医疗", 1),
                "independent-land", Map.of("true", 1, "false", 1),
                "traditional-streets", Map.of("一级街巷", 1, "二级街巷", 1));
        for (Map.Entry<String, Map<String, Integer>> chart : expected.entrySet()) {
            // The chart name becomes the path /api/visualization/<name>-pie-chart. City and user
            // go as request parameters, not path variables.
            String answer = mvc.perform(get("/api/visualization/" + chart.getKey() + "-pie-chart").param("cityId", "" + city).param("userId", "" + user))
                    .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(UTF_8);
            // Jackson reads small JSON numbers as Integer, so this is exact map equality, and an
            // extra or missing category fails the test.
            assertEquals(chart.getValue(), json.readValue(answer, Map.class), chart.getKey());
        }
    }
}
