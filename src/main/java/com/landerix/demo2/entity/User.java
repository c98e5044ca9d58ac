/*
 * Persistent user with a generated Long id and an email that repositories look users up by.
 */
package com.landerix.demo2.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class User {

    @Id
    @GeneratedValue
    private Long id;

    /**
     * The chat server finds users by this value through findByEmail.
     */
    private String email;

    protected User() {
    }

    public User(String email) {
        this.email = email;
    }

    public Long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
