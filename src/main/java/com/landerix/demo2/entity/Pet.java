/*
 * Persistent pet with a generated Integer id, linked many-to-one to its owning user.
 */
package com.landerix.demo2.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class Pet {

    @Id
    @GeneratedValue
    private Integer id;

    /**
     * Owner queries such as findByOwner_Id in the test go through this link's id.
     */
    @ManyToOne
    private User owner;

    protected Pet() {
    }

    public Pet(User owner) {
        this.owner = owner;
    }
}
