/*
 * JPA entity for a conversation between one user and one vet, identified by that pair through
 * ConversationKey. Its messages are the inverse side of Message.conversation. The Jackson
 * reference annotations put the messages in JSON output but leave out the user and the vet.
 */
package com.landerix.demo2.entity;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.Collections;
import java.util.List;

@Entity
@IdClass(ConversationKey.class)
public class Conversation {

    /**
     * Merging a conversation also merges the user and vet it references.
     */
    @ManyToOne(cascade = CascadeType.MERGE)
    @Id
    private User user;

    @ManyToOne(cascade = CascadeType.MERGE)
    @Id
    private Vet vet;

    @OneToMany(mappedBy = "conversation")
    private List<Message> messages;

    protected Conversation() {
    }

    /**
     * Messages start as an immutable empty list. Each Message's conversation field owns the link.
     */
    public Conversation(ConversationKey key) {
        this.user = key.user;
        this.vet = key.vet;
        this.messages = Collections.emptyList();
    }

    @JsonBackReference("conversation-user")
    public User getUser() {
        return user;
    }
    public void setUser(final User user) {
        this.user = user;
    }

    @JsonBackReference("conversation-vet")
    public Vet getVet() {
        return vet;
    }
    public void setVet(final Vet vet) {
        this.vet = vet;
    }

    @JsonManagedReference("conversation-message")
    public List<Message> getMessages() {
        return messages;
    }
}
