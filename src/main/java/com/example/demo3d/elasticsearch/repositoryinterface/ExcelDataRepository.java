/*
 * Elasticsearch repository for ExcelDataDocument with String ids; it declares nothing and uses
 * only the inherited CRUD methods.
 */
package com.example.demo3d.elasticsearch.repositoryinterface;

import com.example.demo3d.elasticsearch.document.ExcelDataDocument;

import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;

public interface ExcelDataRepository extends ElasticsearchRepository<ExcelDataDocument, String> {
}
