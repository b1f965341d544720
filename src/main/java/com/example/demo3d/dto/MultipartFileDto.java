/*
 * Holds an upload fully in memory, so it can be passed on or serialized after the source stream is
 * gone. Every read method works from the one byte array.
 */
package com.example.demo3d.dto;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.springframework.web.multipart.MultipartFile;

/**
 * A MultipartFile over a stream that is read whole when the object is made. Only the fields go
 * into JSON: the name and the bytes, which Jackson writes as base64.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE)
public class MultipartFileDto implements MultipartFile {

    private final String name;
    private final byte[] bytes;

    public MultipartFileDto(String name, InputStream inputStream) throws IOException {
        this.name = name;
        // The try block closes the caller's stream once it has been read to the end, and also when
        // reading fails.
        try (inputStream) {
            this.bytes = inputStream.readAllBytes();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOriginalFilename() {
        return name;
    }

    @Override
    public String getContentType() {
        // No content type is kept, so callers always get null here.
        return null;
    }

    @Override
    public boolean isEmpty() {
        return bytes.length == 0;
    }

    @Override
    public long getSize() {
        return bytes.length;
    }

    @Override
    public byte[] getBytes() {
        // Hands back the array read in the constructor, not a copy.
        return bytes;
    }

    @Override
    public InputStream getInputStream() {
        // Builds a new stream on each call, so every read starts at the first byte.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void transferTo(File dest) throws IOException {
        Files.write(dest.toPath(), bytes);
    }
}
