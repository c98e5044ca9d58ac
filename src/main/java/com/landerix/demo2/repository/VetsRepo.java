/*
 * Vet repository keyed by Integer. Its lookup by vetEmail returns an empty Optional when no vet
 * matches.
 */
package com.landerix.demo2.repository;

import com.landerix.demo2.entity.Vet;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VetsRepo extends JpaRepository<Vet, Integer> {
    Optional <Vet> findByVetEmail(String vetEmail);

}
