package com.cymero.modules.profile.domain.interactors

import com.cymero.modules.profile.domain.models.ProfileData
import io.reactivex.Flowable

/**
 * The profile data the menu, profile and cart screens listen to: unread support chat messages and
 * whether anything new waits in the profile. Written from its callers (menu, profile, cart
 * presenters); ProfileDataInteractorImpl, which the DI module provides, implements it.
 */
interface ProfileDataInteractor {

    fun listenHasUnreadMessages(): Flowable<Boolean>

    fun listenUnreadMessagesCount(): Flowable<Int>

    fun observeProfileData(): Flowable<ProfileData>
}
