/*
 * Three environments, each paired with a lowercase title string.
 */
package com.cymero.model.environment

enum class EnvironmentEnum(val title: String) {
    RC("rc"),
    STAGING("staging"),
    MAIN("main")
}
