/*
 * Persistent vet with a generated Integer id and an email field.
 */
package com.landerix.demo2.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class Vet {

    @Id
    @GeneratedValue
    private Integer id;

    /**
     * Read by the vet repository's findByVetEmail lookup.
     */
    private String vetEmail;

    protected Vet() {
    }

    public Vet(String vetEmail) {
        this.vetEmail = vetEmail;
    }
}
