/*
 * Composite value pairing a user with a vet; two keys match when both fields are equal under
 * Objects.equals, and hashCode combines the same two fields so equal keys hash alike.
 */
package com.landerix.demo2.entity;

import java.io.Serializable;
import java.util.Objects;

public class ConversationKey implements Serializable {

    User user;

    Vet vet;

    protected ConversationKey() {
    }

    public ConversationKey(User user, Vet vet) {
        this.user = user;
        this.vet = vet;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConversationKey key && Objects.equals(user, key.user) && Objects.equals(vet, key.vet);
    }

    @Override
    public int hashCode() {
        return Objects.hash(user, vet);
    }
}
