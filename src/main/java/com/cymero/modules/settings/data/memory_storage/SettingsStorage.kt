/*
 * Keeps one app-wide subscription list in memory; null means nothing has been loaded or set yet.
 */
package com.cymero.modules.settings.data.memory_storage

import com.cymero.modules.settings.domain.models.Subscription

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsStorage @Inject constructor() {
    @Volatile
    var cachedSubscriptions: List<Subscription>? = null
}
