/*
 * Spring Data JPA repository giving CRUD access to Medication rows by Long id.
 */
package com.landerix.demo2.repository;

import com.landerix.demo2.entity.Medication;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MedicationRepository extends JpaRepository<Medication, Long> {
}
