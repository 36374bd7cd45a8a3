/*
 * Pairs a menu with a user-state and optional-HTTP-error pair into one nested Pair, so a single
 * downstream consumer receives all three.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.SupportOptional
import com.cymero.model.menu.ui.MenuUi
import com.cymero.model.user.states.UserStates
import retrofit2.HttpException

object MenuPresenterListenMenu1 :
    (MenuUi, Pair<UserStates, SupportOptional<HttpException>>) -> Pair<MenuUi, Pair<UserStates, SupportOptional<HttpException>>> {
    /**
     * Both arguments pass through as given.
     */
    override fun invoke(
        menu: MenuUi,
        statesPair: Pair<UserStates, SupportOptional<HttpException>>
    ) = Pair(menu, statesPair)
}
