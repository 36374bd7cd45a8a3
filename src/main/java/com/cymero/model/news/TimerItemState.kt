/*
 * Three timer states; in declared order their ordinals are VIEWED 0, NOT_VIEWED 1, ANIMATING 2.
 */
package com.cymero.model.news

enum class TimerItemState {
    VIEWED,
    NOT_VIEWED,
    ANIMATING
}
