/*
 * Pet repository keyed by Integer. Its derived query lists the pets whose owner's id equals the
 * given id.
 */
package com.landerix.demo2.repository;

import com.landerix.demo2.entity.Pet;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PetsRepo extends JpaRepository<Pet, Integer> {
    List<Pet> findByOwner_Id(Long ownerId);
}
