/*
 * A Dagger subcomponent annotated with PresenterScope. It hands out PaymentPresenter and fills the
 * injected fields of PaymentFragmentMvp and PaymentFragment through one inject overload per
 * fragment type.
 */
package com.cymero.modules.payment.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter
import com.cymero.modules.payment.ui.fragments.PaymentFragment
import com.cymero.modules.payment.ui.fragments.PaymentFragmentMvp
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface PaymentScreenComponent {
    fun presenter(): PaymentPresenter
    fun inject(fragment: PaymentFragmentMvp)
    fun inject(fragment: PaymentFragment)
}
