package com.cymero.data.repositories

import com.cymero.domain.repositories.UserDataRepository

/**
 * Adds no members beyond what the interface provides.
 */
class UserDataRepositoryImpl : UserDataRepository
