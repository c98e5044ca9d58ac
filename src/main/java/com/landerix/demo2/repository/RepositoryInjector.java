package com.landerix.demo2.repository;

import com.landerix.demo2.websocket.GlobalChatServer;

import jakarta.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RepositoryInjector {

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private GlobalChatMessageRepo globalChatMessageRepo;

    /**
     * Runs after the fields are autowired, then passes the repositories to GlobalChatServer's static
     * setters.
     */
    @PostConstruct
    public void init() {
        GlobalChatServer.setUserRepository(userRepository);
        GlobalChatServer.setGlobalChatMessageRepo(globalChatMessageRepo);
    }
}
