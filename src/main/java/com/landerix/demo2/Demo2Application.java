/*
 * Starts the Spring Boot application and adds a ServerEndpointExporter bean, which registers
 * classes annotated with @ServerEndpoint with the standard WebSocket container.
 */
package com.landerix.demo2;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

/**
 * Scanning starts from this package, so beans under com.landerix.demo2 get registered.
 */
@SpringBootApplication
public class Demo2Application {

    public static void main(String[] args) {
        SpringApplication.run(Demo2Application.class, args);
    }

    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        return new ServerEndpointExporter();
    }

}
