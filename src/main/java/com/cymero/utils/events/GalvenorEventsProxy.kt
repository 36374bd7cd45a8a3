/*
 * Injected holder of the Galvenor repository and a mutable map of event flags, starting with
 * MainMenuPressed = true.
 */
package com.cymero.utils.events

import com.cymero.modules.galvenor.domain.repositories.GalvenorRepository
import javax.inject.Inject

class GalvenorEventsProxy @Inject constructor(
    val galvenorRepository: GalvenorRepository,
) {
    val eventFlags: MutableMap<String, Boolean> = mutableMapOf(
        "MainMenuPressed" to true,
    )
}
