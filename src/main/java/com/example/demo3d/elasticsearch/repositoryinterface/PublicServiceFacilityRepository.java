/*
 * Elasticsearch repository for PublicServiceFacilityDocument keyed by Long ids, adding a name
 * lookup to the inherited CRUD methods.
 */
package com.example.demo3d.elasticsearch.repositoryinterface;

import com.example.demo3d.elasticsearch.document.PublicServiceFacilityDocument;

import java.util.List;

import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PublicServiceFacilityRepository extends ElasticsearchRepository<PublicServiceFacilityDocument, Long> {
    /**
     * A query derived from the name field; it returns all matching documents, so documents sharing
     * a name come back together.
     */
    List<PublicServiceFacilityDocument> findByName(String name);
}
