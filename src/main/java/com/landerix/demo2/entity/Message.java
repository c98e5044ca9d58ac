/*
 * Persistent message with a generated id, linked many-to-one to the conversation it belongs to.
 */
package com.landerix.demo2.entity;

import com.fasterxml.jackson.annotation.JsonBackReference;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class Message {

    @Id
    @GeneratedValue
    private Long id;

    @ManyToOne
    private Conversation conversation;

    protected Message() {
    }

    public Message(Conversation conversation) {
        this.conversation = conversation;
    }

    public Long getId() {
        return id;
    }

    /**
     * As the back side of the "conversation-message" pair, Jackson leaves the conversation out
     * when writing a message, so a message serializes as just its id.
     */
    @JsonBackReference("conversation-message")
    public Conversation getConversation() {
        return conversation;
    }
}
