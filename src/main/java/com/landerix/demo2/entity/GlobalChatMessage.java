/*
 * Persistent chat line linking a sending user to its text and the time it was created.
 */
package com.landerix.demo2.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.LocalDateTime;

@Entity
public class GlobalChatMessage {

    @Id
    @GeneratedValue
    private Long id;

    @ManyToOne
    private User sender;

    private String text;

    private LocalDateTime timestamp;

    protected GlobalChatMessage() {
    }

    public GlobalChatMessage(User sender, String text) {
        this.sender = sender;
        this.text = text;
        // The timestamp is set at construction, so ordering by timestamp replays messages in the
        // order they were created.
        this.timestamp = LocalDateTime.now();
    }

    public User getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }
}
