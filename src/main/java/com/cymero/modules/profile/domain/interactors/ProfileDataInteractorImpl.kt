/*
 * Serves the profile screens by passing user state reads to the user repository and unread counts
 * to the chat repository, mapping only where a simpler value is wanted.
 */
package com.cymero.modules.profile.domain.interactors

import com.cymero.domain.repositories.ChatRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.model.user.states.UserStates
import com.cymero.modules.cart.domain.repositories.CartRepository
import io.reactivex.Flowable
import io.reactivex.Single

class ProfileDataInteractorImpl(
    private val cartRepository: CartRepository,
    private val chatRepository: ChatRepository,
    private val userRepository: UserRepository
) : ProfileDataInteractor {

    override fun observeProfileData(): Flowable<UserStates> = userRepository.observeUserStates()

    // A guest or a failed load has no e-mail
    override fun getBillingEmail(): Single<String> = userRepository.getUserState()
        .map { (it as? UserStates.SuccessData)?.kfcUser?.email.orEmpty() }

    /**
     * Uses the same count stream as listenUnreadMessagesCount: a count of 3 gives true, 0 gives
     * false.
     */
    override fun listenHasUnreadMessages(): Flowable<Boolean> =
        chatRepository.observeUnreadCount().map { it > 0 }

    override fun listenUnreadMessagesCount(): Flowable<Int> = chatRepository.observeUnreadCount()
}
