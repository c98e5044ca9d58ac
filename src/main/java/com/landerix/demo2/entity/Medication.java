/*
 * Persistent entity holding only a generated Long id, assigned when the entity is saved.
 */
package com.landerix.demo2.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class Medication {

    @Id
    @GeneratedValue
    private Long id;

    public Long getId() {
        return id;
    }
}
