/*
 * Spring Data JPA repository giving CRUD access to Events rows by Long id.
 */
package com.landerix.demo2.repository;

import com.landerix.demo2.entity.Events;

import org.springframework.data.jpa.repository.JpaRepository;

public interface EventsRepository extends JpaRepository<Events, Long> {
}
