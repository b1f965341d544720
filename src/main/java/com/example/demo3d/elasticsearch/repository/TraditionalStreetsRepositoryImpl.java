/*
 * Saves traditional street documents into the Elasticsearch index traditional_streets_registry
 * under the Spring Data repository contract, with String ids. The constructor receives the
 * ElasticsearchClient from Spring and keeps it in a final field. save(S) alone issues a request:
 * it indexes the entity under its id as text and returns that same entity.
 * findStreetsWithCustomCriteria and the standard repository methods return without contacting the
 * cluster.
 */
package com.example.demo3d.elasticsearch.repository;

import co.elastic.clients.elasticsearch.ElasticsearchClient;

import com.example.demo3d.elasticsearch.document.TraditionalStreetsDocument;
import com.example.demo3d.elasticsearch.repositoryinterface.TraditionalStreetsRepository;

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
 * Component scanning turns this class into a Spring bean, so the container wires in the client.
 */
@Repository
public class TraditionalStreetsRepositoryImpl implements TraditionalStreetsRepository{
    /**
     * This one client is used for all requests made here, and it is final, so it is fixed after
     * construction.
     */
    private final ElasticsearchClient elasticsearchClient;

    /**
     * Stored without a null check, so a missing client shows up only when save is first called.
     */
    @Autowired
    public TraditionalStreetsRepositoryImpl(ElasticsearchClient elasticsearchClient) {
        this.elasticsearchClient = elasticsearchClient;
    }

    @Override
    public Page<TraditionalStreetsDocument> searchSimilar(TraditionalStreetsDocument entity, String[] fields, Pageable pageable) {
        return null;
    }

    @Override
    public <S extends TraditionalStreetsDocument> S save(S entity, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public <S extends TraditionalStreetsDocument> Iterable<S> saveAll(Iterable<S> entities, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public void deleteById(String id, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void delete(TraditionalStreetsDocument entity, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAllById(Iterable<? extends String> ids, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(Iterable<? extends TraditionalStreetsDocument> entities, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(RefreshPolicy refreshPolicy) {

    }

    /**
     * The index call creates the document or completely replaces an existing one with the same id.
     * No refresh is requested, so a query sent immediately afterwards may still return the older
     * version or nothing.
     */
    @Override
    public <S extends TraditionalStreetsDocument> S save(S entity) {
        // Because save(S) declares no checked exceptions, the IOException from the client is
        // wrapped in an unchecked one.
        try {
            // toString() turns getId() into the document id, and a null id throws a
            // NullPointerException while the request is built, which the IOException handler does
            // not catch.
            this.elasticsearchClient.index(i -> i
                    .id(entity.getId().toString())
                    .index("traditional_streets_registry")
                    .document(entity)
            );
        } catch (IOException e) {
            // A failed request reaches the caller, so the entity is returned only once it is stored.
            throw new UncheckedIOException(e);
        }
        // The entity given by the caller is returned unchanged, because the response from the
        // index call is not read.
        return entity;
    }

    @Override
    public <S extends TraditionalStreetsDocument> Iterable<S> saveAll(Iterable<S> entities) {
        return null;
    }

    @Override
    public Optional<TraditionalStreetsDocument> findById(String s) {
        return Optional.empty();
    }

    @Override
    public boolean existsById(String s) {
        return false;
    }

    @Override
    public Iterable<TraditionalStreetsDocument> findAll() {
        return null;
    }

    @Override
    public Iterable<TraditionalStreetsDocument> findAllById(Iterable<String> strings) {
        return null;
    }

    @Override
    public long count() {
        return 0;
    }

    @Override
    public void deleteById(String s) {

    }

    @Override
    public void delete(TraditionalStreetsDocument entity) {

    }

    @Override
    public void deleteAllById(Iterable<? extends String> strings) {

    }

    @Override
    public void deleteAll(Iterable<? extends TraditionalStreetsDocument> entities) {

    }

    @Override
    public void deleteAll() {

    }

    @Override
    public Iterable<TraditionalStreetsDocument> findAll(Sort sort) {
        return null;
    }

    @Override
    public Page<TraditionalStreetsDocument> findAll(Pageable pageable) {
        return null;
    }

    @Override
    public List<TraditionalStreetsDocument> findStreetsWithCustomCriteria(String criteria) {
        return List.of();
    }
}
