/*
 * Timer updates: STARTED and HIDE carry no data, while each TICK carries the milliseconds left.
 */
package com.cymero.modules.authorization.presentation.views

sealed class TimerState {

    object STARTED : TimerState()

    class TICK(val timeToEndMillis: Long) : TimerState()

    object HIDE : TimerState()

}
