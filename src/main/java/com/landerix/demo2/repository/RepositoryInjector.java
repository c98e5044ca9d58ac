package com.landerix.demo2.repository;

import com.landerix.demo2.websocket.GlobalChatServer;

import jakarta.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RepositoryInjector {

    @Autowired
    private UserRepository userRepository;

    /**
     * Runs after the field is autowired, then passes the repository to GlobalChatServer's static
     * setter.
     */
    @PostConstruct
    public void init() {
        GlobalChatServer.setUserRepository(userRepository);
    }
}
