package com.cymero.modules.profile.domain.interactors

import com.cymero.model.user.states.UserStates
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Profile data for the screens that show the user: the user's state, the billing e-mail and the
 * chat's unread messages.
 */
interface ProfileDataInteractor {

    fun observeProfileData(): Flowable<UserStates>

    fun getBillingEmail(): Single<String>

    fun listenHasUnreadMessages(): Flowable<Boolean>

    fun listenUnreadMessagesCount(): Flowable<Int>
}
