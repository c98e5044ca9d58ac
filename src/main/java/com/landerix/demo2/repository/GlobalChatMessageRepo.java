/*
 * Spring Data JPA repository whose derived query returns every global chat message sorted by
 * timestamp, oldest first.
 */
package com.landerix.demo2.repository;

import com.landerix.demo2.entity.GlobalChatMessage;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface GlobalChatMessageRepo extends JpaRepository<GlobalChatMessage, Long> {
    List<GlobalChatMessage> findAllByOrderByTimestampAsc();
}
