package com.cymero.modules.menu.domain.errors

import com.cymero.modules.config.domain.repositories.ConfigRepository
import javax.inject.Inject

/**
 * Holds the config repository for menu update error handling; the companion object is empty.
 */
class MenuUpdateErrorProcessor @Inject constructor(
    val configRepository: ConfigRepository) {
    private companion object {
    }
}
