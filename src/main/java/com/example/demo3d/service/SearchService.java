/*
 * Runs one bool query per index. A multi_match over the listed text fields is required, and term
 * filters on userId and cityId narrow the hits without scoring them. Each typed wrapper supplies
 * its index, document class and field names to the one generic search, which returns the hit
 * sources. globalSearch calls the five wrappers in turn and joins their lists.
 */
package com.example.demo3d.service;

import co.elastic.clients.elasticsearch.ElasticsearchClient;
import co.elastic.clients.elasticsearch.core.search.Hit;

import com.example.demo3d.elasticsearch.document.BuildingConservationDocument;
import com.example.demo3d.elasticsearch.document.DescriptivetextDocument;
import com.example.demo3d.elasticsearch.document.ExcelDataDocument;
import com.example.demo3d.elasticsearch.document.PublicServiceFacilityDocument;
import com.example.demo3d.elasticsearch.document.TraditionalStreetsDocument;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Full-text search over the indexes that StructuredDataExcel fills. Each search keeps the
 * documents of one user and one city whose text fields match the query.
 */
@Service
public class SearchService {

    // the most hits that one index answers at once
    private static final int MAX_HITS = 10000;

    private final ElasticsearchClient elasticsearchClient;

    public SearchService(ElasticsearchClient elasticsearchClient) {
        this.elasticsearchClient = elasticsearchClient;
    }

    public List<BuildingConservationDocument> search(String query, Integer userId, Integer cityId) throws IOException {
        // Only the fields named here are searched, and each must equal a property name in the
        // indexed JSON.
        return search("building_conservation_registry", BuildingConservationDocument.class, query, userId, cityId,
                "类别", "名称", "时代", "地址", "当前状况", "结构", "历史功能", "当前功能");
    }

    public List<Object> searchPublicServiceFacility(String query, Integer userId, Integer cityId) throws IOException {
        // Copying into a new list widens it to List<Object>, so globalSearch can mix document
        // kinds in one result.
        return new ArrayList<>(search("public_service_facility_registry", PublicServiceFacilityDocument.class, query, userId, cityId,
                "公共服务设施类别", "公共服务设施名称", "公共服务设施规划状态", "公共服务设施位置"));
    }

    public List<Object> searchTraditionalStreets(String query, Integer userId, Integer cityId) throws IOException {
        return new ArrayList<>(search("traditional_streets_registry", TraditionalStreetsDocument.class, query, userId, cityId,
                "传统街巷类别", "传统街巷名录"));
    }

    public List<Object> searchDescriptiveText(String query, Integer userId, Integer cityId) throws IOException {
        return new ArrayList<>(search("descriptive_text", DescriptivetextDocument.class, query, userId, cityId,
                "章", "节", "条", "子级一", "子级二", "描述性文本"));
    }

    public List<Object> searchExcelData(String query, Integer userId, Integer cityId) throws IOException {
        return new ArrayList<>(search("excel_data", ExcelDataDocument.class, query, userId, cityId,
                "列1", "列2", "列3", "列4", "列5", "列6"));
    }

    /**
     * The matches of all five kinds, in the order building conservation, public service
     * facilities, traditional streets, descriptive text, spreadsheet data.
     */
    public List<Object> globalSearch(String query, Integer userId, Integer cityId) throws IOException {
        // The building list seeds the result, which fixes the order of kinds. Each later call is
        // its own request, so an IOException from any of them ends the whole call and returns
        // nothing.
        List<Object> results = new ArrayList<>(search(query, userId, cityId));
        results.addAll(searchPublicServiceFacility(query, userId, cityId));
        results.addAll(searchTraditionalStreets(query, userId, cityId));
        results.addAll(searchDescriptiveText(query, userId, cityId));
        results.addAll(searchExcelData(query, userId, cityId));
        return results;
    }

    private <T> List<T> search(String index, Class<T> type, String query, Integer userId, Integer cityId, String... fields) throws IOException {
        // ignoreUnavailable turns a missing index, such as one never uploaded to, into zero hits
        // instead of an error. The size cap means matches beyond MAX_HITS are dropped without
        // notice. The term filters need an exact id match.
        return elasticsearchClient.search(s -> s
                .index(index)
                .ignoreUnavailable(true)
                .size(MAX_HITS)
                .query(q -> q.bool(b -> b
                        .must(m -> m.multiMatch(mm -> mm.query(query).fields(List.of(fields))))
                        .filter(f -> f.term(t -> t.field("userId").value(userId)))
                        .filter(f -> f.term(t -> t.field("cityId").value(cityId))))), type)
                .hits().hits().stream().map(Hit::source).toList();
    }
}
