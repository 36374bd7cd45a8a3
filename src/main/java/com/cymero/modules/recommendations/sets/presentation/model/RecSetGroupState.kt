/*
 * Group states; RecSetGroup treats IN_PROGRESS and ERROR together as loading-or-error.
 */
package com.cymero.modules.recommendations.sets.presentation.model

enum class RecSetGroupState {
    DEFAULT,
    COMPLETE,
    IN_PROGRESS,
    ERROR
}
