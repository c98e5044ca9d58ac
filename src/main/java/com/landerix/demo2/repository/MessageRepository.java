package com.landerix.demo2.repository;

import com.landerix.demo2.entity.Conversation;
import com.landerix.demo2.entity.Message;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MessageRepository extends JpaRepository<Message, Long> {

    /**
     * Matches messages by the conversation's composite user and vet key.
     */
    List<Message> findByConversation(Conversation conversation);

    // Spring Data JPA will automatically provide basic CRUD operations
}
