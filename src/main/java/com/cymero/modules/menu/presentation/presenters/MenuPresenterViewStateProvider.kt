/*
 * Supplies Moxy with a new MenuView$$State instance each time a view state is requested for
 * MenuPresenter.
 */
package com.cymero.modules.menu.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.menu.presentation.views.`MenuView$$State`

class `MenuPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `MenuView$$State`()
}
