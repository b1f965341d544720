/*
 * Elasticsearch repository for conservation documents keyed by String ids, with two field-matching
 * finders whose queries Spring Data derives from the method names.
 */
package com.example.demo3d.elasticsearch.repositoryinterface;

import com.example.demo3d.elasticsearch.document.BuildingConservationDocument;

import java.util.List;

import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;

public interface BuildingConservationRepository extends ElasticsearchRepository<BuildingConservationDocument, String> {
    // 根据类别查询文档
    List<BuildingConservationDocument> findByCategory(String category);

    /**
     * Matches documents whose cityId equals the argument and returns every match.
     */
    List<BuildingConservationDocument> findByCityId(Integer cityId);
}
