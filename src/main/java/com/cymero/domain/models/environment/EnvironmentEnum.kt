/*
 * Lists three environments, each paired with a lowercase string title.
 */
package com.cymero.domain.models.environment

enum class EnvironmentEnum(val title: String) {
    RC("rc"),
    STAGING("staging"),
    MAIN("main")
}
