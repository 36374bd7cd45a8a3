/*
 * Holds the hard and soft update version strings, both empty by default.
 */
package com.cymero.model.app_update

class UpdateVersions(
    val hardUpdateVersion: String = "",
    val softUpdateVersion: String = ""
)
