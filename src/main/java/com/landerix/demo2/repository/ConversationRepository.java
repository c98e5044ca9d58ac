/*
 * Spring Data JPA repository for conversations keyed by ConversationKey, with derived queries that
 * list every conversation of one user or of one vet.
 */
package com.landerix.demo2.repository;

import com.landerix.demo2.entity.Conversation;
import com.landerix.demo2.entity.ConversationKey;
import com.landerix.demo2.entity.User;
import com.landerix.demo2.entity.Vet;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ConversationRepository extends JpaRepository<Conversation, ConversationKey> {

    List<Conversation> findByUser(User user);

    List<Conversation> findByVet(Vet vet);

}
