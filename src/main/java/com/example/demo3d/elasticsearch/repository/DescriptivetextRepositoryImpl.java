/*
 * Writes descriptive text documents to the Elasticsearch index descriptive_text and implements the
 * Spring Data repository interface for them, whose ids are Integer. The injected
 * ElasticsearchClient sits in one final field and only save(S) uses it. save(S) indexes the entity
 * under its id turned into a string and returns the entity unchanged. Every other override returns
 * without sending a request.
 */
package com.example.demo3d.elasticsearch.repository;

import co.elastic.clients.elasticsearch.ElasticsearchClient;

import com.example.demo3d.elasticsearch.document.DescriptivetextDocument;
import com.example.demo3d.elasticsearch.repositoryinterface.DescriptivetextRepository;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.elasticsearch.core.RefreshPolicy;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring bean through component scanning, so the container resolves the client for
 * the constructor.
 */
@Repository
public class DescriptivetextRepositoryImpl implements DescriptivetextRepository {
    /**
     * Every call on this repository shares this client, and it is final, so it cannot be swapped
     * after construction.
     */
    private final ElasticsearchClient elasticsearchClient;

    /**
     * There is no null check here, so a null client would fail only when save first uses it.
     */
    @Autowired
    public DescriptivetextRepositoryImpl(ElasticsearchClient elasticsearchClient) {
        this.elasticsearchClient = elasticsearchClient;
    }

    @Override
    public Page<DescriptivetextDocument> searchSimilar(DescriptivetextDocument entity, String[] fields, Pageable pageable) {
        return null;
    }

    @Override
    public <S extends DescriptivetextDocument> S save(S entity, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public <S extends DescriptivetextDocument> Iterable<S> saveAll(Iterable<S> entities, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public void deleteById(Integer id, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void delete(DescriptivetextDocument entity, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAllById(Iterable<? extends Integer> ids, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(Iterable<? extends DescriptivetextDocument> entities, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(RefreshPolicy refreshPolicy) {

    }

    /**
     * Indexing with an id that is already present replaces the stored document in full rather than
     * merging fields. No refresh is requested, so the new version may not appear in searches until
     * the index next refreshes.
     */
    @Override
    public <S extends DescriptivetextDocument> S save(S entity) {
        // IOException is checked and the overridden save(S) declares no exceptions, hence the
        // unchecked wrapper below.
        try {
            // The Integer id becomes the document id through toString(), so 42 is stored as "42".
            // A null id throws a NullPointerException while the request is built, before anything
            // is sent, and the IOException handler does not catch it.
            this.elasticsearchClient.index(i -> i
                    .id(entity.getId().toString())
                    .index("descriptive_text")
                    .document(entity)
            );
        } catch (IOException e) {
            // A failed request reaches the caller, so the entity is returned only once it is stored.
            throw new UncheckedIOException(e);
        }
        // The same object that was passed in comes back, and the response is discarded, so no
        // values assigned by the server reach it.
        return entity;
    }

    @Override
    public <S extends DescriptivetextDocument> Iterable<S> saveAll(Iterable<S> entities) {
        return null;
    }

    @Override
    public Optional<DescriptivetextDocument> findById(Integer id) {
        return Optional.empty();
    }

    @Override
    public boolean existsById(Integer id) {
        return false;
    }

    @Override
    public Iterable<DescriptivetextDocument> findAll() {
        return null;
    }

    @Override
    public Iterable<DescriptivetextDocument> findAllById(Iterable<Integer> integers) {
        return null;
    }

    @Override
    public long count() {
        return 0;
    }

    @Override
    public void deleteById(Integer id) {

    }

    @Override
    public void delete(DescriptivetextDocument entity) {

    }

    @Override
    public void deleteAllById(Iterable<? extends Integer> integers) {

    }

    @Override
    public void deleteAll(Iterable<? extends DescriptivetextDocument> entities) {

    }

    @Override
    public void deleteAll() {

    }

    @Override
    public Iterable<DescriptivetextDocument> findAll(Sort sort) {
        return null;
    }

    @Override
    public Page<DescriptivetextDocument> findAll(Pageable pageable) {
        return null;
    }
}
