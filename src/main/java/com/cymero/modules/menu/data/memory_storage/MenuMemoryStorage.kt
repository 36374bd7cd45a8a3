/*
 * Process-wide in-memory menu update state, held in Rx subjects that replay their latest value.
 */
package com.cymero.modules.menu.data.memory_storage

import com.cymero.model.menu.update.MenuUpdateResult

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MenuMemoryStorage @Inject constructor() {
    /**
     * Serialized so several threads may emit into it; starts at None, so subscribers always get a
     * value.
     */
    val updateResults: Subject<MenuUpdateResult> = BehaviorSubject.createDefault<MenuUpdateResult>(MenuUpdateResult.None).toSerialized()
    /**
     * Volatile covers reassignment of the subject reference, not the emissions passed through it.
     */
    @Volatile
    var isLoading: Subject<Boolean> = BehaviorSubject.createDefault(false).toSerialized()
}
