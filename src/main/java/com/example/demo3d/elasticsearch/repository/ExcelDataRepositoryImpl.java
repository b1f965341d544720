/*
 * Persists ExcelDataDocument records into the Elasticsearch index excel_data through the Spring
 * Data repository contract, with String ids. The client arrives through the only constructor and
 * is held in a final field. save(S) is the sole method that uses the client: it sends one index
 * request and then returns the entity it was given. All other methods return without contacting
 * the cluster.
 */
package com.example.demo3d.elasticsearch.repository;

import co.elastic.clients.elasticsearch.ElasticsearchClient;

import com.example.demo3d.elasticsearch.document.ExcelDataDocument;
import com.example.demo3d.elasticsearch.repositoryinterface.ExcelDataRepository;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.elasticsearch.core.RefreshPolicy;
import org.springframework.stereotype.Repository;

/**
 * Component scanning registers this class as a Spring bean.
 */
@Repository
public class ExcelDataRepositoryImpl implements ExcelDataRepository {
    /**
     * Assigned once and shared by every request this repository makes.
     */
    private final ElasticsearchClient elasticsearchClient;

    public ExcelDataRepositoryImpl(ElasticsearchClient elasticsearchClient) {
        this.elasticsearchClient = elasticsearchClient;
    }

    public List<ExcelDataDocument> findByCityId(Integer cityId) {
        return null;
    }

    @Override
    public Page<ExcelDataDocument> searchSimilar(ExcelDataDocument entity, String[] fields, Pageable pageable) {
        return null;
    }

    @Override
    public <S extends ExcelDataDocument> S save(S entity, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public <S extends ExcelDataDocument> Iterable<S> saveAll(Iterable<S> entities, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public void deleteById(String id, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void delete(ExcelDataDocument entity, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAllById(Iterable<? extends String> ids, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(Iterable<? extends ExcelDataDocument> entities, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(RefreshPolicy refreshPolicy) {

    }

    /**
     * Creates the document, or overwrites the whole existing document that has the same id. The
     * request carries no refresh setting, so a read straight after may not see the change.
     */
    @Override
    public <S extends ExcelDataDocument> S save(S entity) {
        // save(S) declares no checked exceptions, so the IOException thrown by the client has to
        // be wrapped before it can leave this method.
        try {
            // getId() is converted with toString(), so the text form of whatever it returns
            // becomes the document id. A null id throws a NullPointerException during request
            // building, and the IOException handler does not catch it.
            this.elasticsearchClient.index(i -> i
                    .id(entity.getId().toString())
                    .index("excel_data")
                    .document(entity)
            );
        } catch (IOException e) {
            // A failed request reaches the caller, so the entity is returned only once it is stored.
            throw new UncheckedIOException(e);
        }

        // The caller's instance is returned as is, and no data from the index response is applied
        // to it.
        return entity;
    }

    @Override
    public <S extends ExcelDataDocument> Iterable<S> saveAll(Iterable<S> entities) {
        return null;
    }

    @Override
    public Optional<ExcelDataDocument> findById(String s) {
        return Optional.empty();
    }

    @Override
    public boolean existsById(String s) {
        return false;
    }

    @Override
    public Iterable<ExcelDataDocument> findAll() {
        return null;
    }

    @Override
    public Iterable<ExcelDataDocument> findAllById(Iterable<String> strings) {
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
    public void delete(ExcelDataDocument entity) {

    }

    @Override
    public void deleteAllById(Iterable<? extends String> strings) {

    }

    @Override
    public void deleteAll(Iterable<? extends ExcelDataDocument> entities) {

    }

    @Override
    public void deleteAll() {

    }

    @Override
    public Iterable<ExcelDataDocument> findAll(Sort sort) {
        return null;
    }

    @Override
    public Page<ExcelDataDocument> findAll(Pageable pageable) {
        return null;
    }
}
