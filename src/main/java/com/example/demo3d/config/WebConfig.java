/*
 * Registers one shared RestTemplate bean for injection, though ModelController does not inject it
 * and builds its own instance instead.
 */
package com.example.demo3d.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class WebConfig {

    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }
}
