/*
 * Sealed states for bonus history: empty, a loaded list of bonus actions, a list kept together
 * with a Throwable, or a backend failure carrying only the Throwable.
 */
package com.cymero.model.bonus_history.states

import com.cymero.model.bonus_history.BonusActionModel

sealed interface BonusHistoryStates {

    object Empty : BonusHistoryStates

    sealed interface Data : BonusHistoryStates {

        data class Success(val list: List<BonusActionModel>) : Data

        data class Error(
            val list: List<BonusActionModel>,
            val error: Throwable
        ) : BonusHistoryStates
    }

    sealed interface Fail : BonusHistoryStates {
        data class BackendError(val error: Throwable) : Fail
    }
}
