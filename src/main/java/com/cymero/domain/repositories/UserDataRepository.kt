package com.cymero.domain.repositories

/**
 * Declares no members.
 */
interface UserDataRepository
