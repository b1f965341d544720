/*
 * Stores public service facility documents, keyed by Long ids, in the Elasticsearch index
 * public_service_facility_registry while implementing the Spring Data repository interface. Spring
 * injects the shared ElasticsearchClient into a final field. save(S) is the one method that uses
 * it: it turns the id into text, indexes the entity, and hands the same entity back. The lookups,
 * deletes, counts and the RefreshPolicy overloads all return without a request to the cluster.
 */
package com.example.demo3d.elasticsearch.repository;

import co.elastic.clients.elasticsearch.ElasticsearchClient;

import com.example.demo3d.elasticsearch.document.PublicServiceFacilityDocument;
import com.example.demo3d.elasticsearch.repositoryinterface.PublicServiceFacilityRepository;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.elasticsearch.core.RefreshPolicy;
import org.springframework.stereotype.Repository;

/**
 * Discovered by component scanning and created by Spring, which also provides the client.
 */
@Repository
public class PublicServiceFacilityRepositoryImpl implements PublicServiceFacilityRepository {
    /**
     * This single client instance is used for every request and is fixed after construction.
     */
    private final ElasticsearchClient elasticsearchClient;

    /**
     * The client is kept as given, with no null check, so a null argument fails only at the first
     * save.
     */
    @Autowired
    public PublicServiceFacilityRepositoryImpl(ElasticsearchClient elasticsearchClient) {
        this.elasticsearchClient = elasticsearchClient;
    }

    @Override
    public void delete(PublicServiceFacilityDocument entity) {

    }

    @Override
    public void deleteAllById(Iterable<? extends Long> longs) {

    }

    @Override
    public void deleteAll(Iterable<? extends PublicServiceFacilityDocument> entities) {

    }

    @Override
    public void deleteAll() {

    }

    /**
     * A document with the same id is replaced whole, so repeated saves of one facility keep a
     * single document holding the latest fields. The request asks for no refresh, so searches may
     * briefly return the previous state.
     */
    @Override
    public <S extends PublicServiceFacilityDocument> S save(S entity) {
        // The checked IOException from the client cannot pass through save(S), which declares
        // none, so it is wrapped unchecked.
        try {
            // The Long id is written as its decimal text, so 7L becomes document id "7". A null id
            // causes a NullPointerException while the request is built, before any network call,
            // and the IOException handler does not catch it.
            this.elasticsearchClient.index(i -> i
                    .id(entity.getId().toString())
                    .index("public_service_facility_registry")
                    .document(entity)
            );
        } catch (IOException e) {
            // A failed request reaches the caller, so the entity is returned only once it is stored.
            throw new UncheckedIOException(e);
        }
        // The argument instance is returned, and the index response is dropped without updating
        // it.
        return entity;
    }

    @Override
    public <S extends PublicServiceFacilityDocument> Iterable<S> saveAll(Iterable<S> entities) {
        return null;
    }

    @Override
    public Optional<PublicServiceFacilityDocument> findById(Long id) {
        return Optional.empty();
    }

    @Override
    public boolean existsById(Long id) {
        return false;
    }

    @Override
    public Iterable<PublicServiceFacilityDocument> findAll() {
        return null;
    }

    @Override
    public Iterable<PublicServiceFacilityDocument> findAllById(Iterable<Long> longs) {
        return null;
    }

    @Override
    public long count() {
        return 0;
    }

    @Override
    public void deleteById(Long id) {

    }

    @Override
    public List<PublicServiceFacilityDocument> findByName(String name) {
        return List.of();
    }


    @Override
    public Page<PublicServiceFacilityDocument> searchSimilar(PublicServiceFacilityDocument entity, String[] fields, Pageable pageable) {
        return null;
    }

    @Override
    public <S extends PublicServiceFacilityDocument> S save(S entity, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public <S extends PublicServiceFacilityDocument> Iterable<S> saveAll(Iterable<S> entities, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public void deleteById(Long id, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void delete(PublicServiceFacilityDocument entity, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAllById(Iterable<? extends Long> ids, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(Iterable<? extends PublicServiceFacilityDocument> entities, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(RefreshPolicy refreshPolicy) {

    }

    @Override
    public Iterable<PublicServiceFacilityDocument> findAll(Sort sort) {
        return null;
    }

    @Override
    public Page<PublicServiceFacilityDocument> findAll(Pageable pageable) {
        return null;
    }
}
