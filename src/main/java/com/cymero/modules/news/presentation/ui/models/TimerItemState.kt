/*
 * Lists the three states a timer item can be in: viewed, not viewed, or animating.
 */
package com.cymero.modules.news.presentation.ui.models

enum class TimerItemState {
    VIEWED,
    NOT_VIEWED,
    ANIMATING
}
