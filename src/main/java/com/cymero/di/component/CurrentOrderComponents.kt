package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.order.current.ActiveOrdersPresenter
import dagger.Subcomponent

/**
 * The older active orders screen's component (no route opens that screen); one presenter per component.
 */
@PresenterScope
@Subcomponent
interface CurrentOrderComponents {
    val currentOrderPresenter: ActiveOrdersPresenter
}
