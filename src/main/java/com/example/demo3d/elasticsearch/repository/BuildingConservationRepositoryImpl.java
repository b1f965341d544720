/*
 * Indexes building conservation documents into the Elasticsearch index
 * building_conservation_registry behind the Spring Data repository contract. Spring builds the
 * bean and passes in the shared ElasticsearchClient, which the constructor keeps in one final
 * field. save(S) is the only method that sends a request: it writes the entity under its own id
 * and returns the same instance. The remaining overrides, the RefreshPolicy overloads included,
 * return without calling the client.
 */
package com.example.demo3d.elasticsearch.repository;

import co.elastic.clients.elasticsearch.ElasticsearchClient;

import com.example.demo3d.elasticsearch.document.BuildingConservationDocument;
import com.example.demo3d.elasticsearch.repositoryinterface.BuildingConservationRepository;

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
 * Picked up by component scanning as a Spring bean, so the container supplies the constructor
 * argument.
 */
@Repository
public class BuildingConservationRepositoryImpl implements BuildingConservationRepository {

    /**
     * Set once in the constructor and never reassigned, so every request from this class goes
     * through this one client.
     */
    private final ElasticsearchClient elasticsearchClient;

    /**
     * The argument is stored without a null check, so a null client only shows up later, as a
     * NullPointerException at the first save.
     */
    @Autowired
    public BuildingConservationRepositoryImpl(ElasticsearchClient elasticsearchClient) {
        this.elasticsearchClient = elasticsearchClient;
    }

    @Override
    public List<BuildingConservationDocument> findByCategory(String category) {
        return List.of();
    }

    @Override
    public List<BuildingConservationDocument> findByCityId(Integer cityId) {
        return null;
    }



    @Override
    public Page<BuildingConservationDocument> searchSimilar(BuildingConservationDocument entity, String[] fields, Pageable pageable) {
        return null;
    }

    @Override
    public <S extends BuildingConservationDocument> S  save(S entity, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public <S extends BuildingConservationDocument> Iterable<S> saveAll(Iterable<S> entities, RefreshPolicy refreshPolicy) {
        return null;
    }

    @Override
    public void deleteById(String id, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void delete(BuildingConservationDocument entity, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAllById(Iterable<? extends String> ids, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(Iterable<? extends BuildingConservationDocument> entities, RefreshPolicy refreshPolicy) {

    }

    @Override
    public void deleteAll(RefreshPolicy refreshPolicy) {

    }

    /**
     * Uses the index API, which creates the document or replaces it whole when one with the same
     * id already exists, so saving twice under one id leaves a single document. No refresh is
     * requested, so a search sent right after may not see the write yet.
     */
    @Override
    public <S extends BuildingConservationDocument> S save(S entity) {
        // The client throws the checked IOException, which save(S) cannot declare, so it is
        // rethrown wrapped.
        try {
            // getId() already yields the String document id, so it is passed in unchanged, and the
            // client's JSON mapper serializes the entity.
            elasticsearchClient.index(i -> i
                    .id(entity.getId())
                    .index("building_conservation_registry")
                    .document(entity)
            );
        } catch (IOException e) {
            // A failed request reaches the caller, so the entity is returned only once it is stored.
            throw new UncheckedIOException(e);
        }
        // This is the caller's own object, and nothing from the index response, such as a version
        // or result, is copied onto it.
        return entity;
    }

    @Override
    public <S extends BuildingConservationDocument> Iterable<S> saveAll(Iterable<S> entities) {
        return null;
    }

    @Override
    public Optional<BuildingConservationDocument> findById(String s) {
        return Optional.empty();
    }

    @Override
    public boolean existsById(String s) {
        return false;
    }

    @Override
    public Iterable<BuildingConservationDocument> findAll() {
        return null;
    }

    @Override
    public Iterable<BuildingConservationDocument> findAllById(Iterable<String> strings) {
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
    public void delete(BuildingConservationDocument entity) {

    }

    @Override
    public void deleteAllById(Iterable<? extends String> strings) {

    }

    @Override
    public void deleteAll(Iterable<? extends BuildingConservationDocument> entities) {

    }

    @Override
    public void deleteAll() {

    }

    @Override
    public Iterable<BuildingConservationDocument> findAll(Sort sort) {
        return null;
    }

    @Override
    public Page<BuildingConservationDocument> findAll(Pageable pageable) {
        return null;
    }
}
