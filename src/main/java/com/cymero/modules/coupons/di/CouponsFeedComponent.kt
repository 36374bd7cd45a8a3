/*
 * Dagger subcomponent in presenter scope that hands out the CouponsFeedPresenter and injects
 * dependencies into CouponsFeedFragment.
 */
package com.cymero.modules.coupons.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.coupons.presentation.presenters.CouponsFeedPresenter
import com.cymero.modules.coupons.presentation.ui.CouponsFeedFragment
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface CouponsFeedComponent {

    fun getCouponsFeedPresenter(): CouponsFeedPresenter

    fun inject(fragment: CouponsFeedFragment)
}
