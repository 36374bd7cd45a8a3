/*
 * Classifies an update as hard or soft, or NONE for no update.
 */
package com.cymero.model.app_update

enum class UpdateType {
    HARD, SOFT, NONE
}
