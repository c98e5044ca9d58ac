package com.landerix.demo2.repository;

import com.landerix.demo2.entity.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Users keyed by Long id.
 */
public interface UserRepository extends JpaRepository<User, Long> {

    /**
     * This method will look in User Table for user by email and will return 1
     * entry.
     * @param email
     * @return one user by email
     */
    Optional<User> findByEmail(String email);
}
