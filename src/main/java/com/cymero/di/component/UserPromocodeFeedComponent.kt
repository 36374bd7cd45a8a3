/*
 * Declares a presenter-scoped Dagger subcomponent with no modules, so both the fragment's members
 * and the exposed presenter must resolve from parent bindings or injectable constructors.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.user_promocodes.presentation.presenters.feed.UserPromocodeFeedPresenter
import com.cymero.modules.user_promocodes.presentation.ui.feed.UserPromocodeFeedFragment
import dagger.Subcomponent

@PresenterScope
@Subcomponent()
interface UserPromocodeFeedComponent {
    fun inject(userPromocodeFeedFragment: UserPromocodeFeedFragment)
    val userPromocodeFeedPresenter: UserPromocodeFeedPresenter
}
