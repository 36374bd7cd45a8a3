/*
 * Throws a NullPointerException for any selected dish passed in.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.menu.ui.models.FastSelectDishUi

class MenuPresenterOnFastSelectDish2 : (FastSelectDishUi) -> Unit {

    override fun invoke(dish: FastSelectDishUi) {
        throw NullPointerException()
    }
}
