/*
 * Elasticsearch repository for TraditionalStreetsDocument with String ids, adding one
 * list-returning query that takes a criteria string.
 */
package com.example.demo3d.elasticsearch.repositoryinterface;

import com.example.demo3d.elasticsearch.document.TraditionalStreetsDocument;

import java.util.List;

import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;

public interface TraditionalStreetsRepository extends ElasticsearchRepository<TraditionalStreetsDocument, String> {
    // 根据自定义条件查询街区
    List<TraditionalStreetsDocument> findStreetsWithCustomCriteria(String customCriteria);
}
