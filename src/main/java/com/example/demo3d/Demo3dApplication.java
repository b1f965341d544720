/*
 * Boots the Spring application, and component scanning from this package picks up the config and
 * controller classes below.
 */
package com.example.demo3d;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Demo3dApplication {

	public static void main(String[] args) {
		SpringApplication.run(Demo3dApplication.class, args);
	}

}
