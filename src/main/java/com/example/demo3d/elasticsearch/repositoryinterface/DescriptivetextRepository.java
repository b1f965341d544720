/*
 * Elasticsearch repository for DescriptivetextDocument keyed by Integer ids; it declares nothing
 * and relies only on the inherited CRUD and search methods.
 */
package com.example.demo3d.elasticsearch.repositoryinterface;

import com.example.demo3d.elasticsearch.document.DescriptivetextDocument;

import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;

public interface DescriptivetextRepository extends ElasticsearchRepository<DescriptivetextDocument, Integer> {
}
