package com.example.demo3d.config;

public class WebConfig {
}
