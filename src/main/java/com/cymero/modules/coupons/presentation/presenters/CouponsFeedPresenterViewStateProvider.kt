/*
 * Supplies Moxy with a fresh CouponsFeedView state object, which records view commands so they can
 * be replayed to reattached views.
 */
package com.cymero.modules.coupons.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.coupons.presentation.views.`CouponsFeedView$$State`

class `CouponsFeedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CouponsFeedView$$State`()
}
