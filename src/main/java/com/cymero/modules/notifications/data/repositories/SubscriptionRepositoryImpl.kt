/*
 * Reads and changes notification subscriptions through the user repository, converting between
 * network records and domain subscriptions. Every change is sent as a one-item list. A successful
 * status then triggers a reload, so callers receive the server's full current list instead of only
 * the changed entry. Email subscriptions are first checked against the user's stored email.
 */
package com.cymero.modules.notifications.data.repositories

import com.cymero.domain.repositories.UserRepository
import com.cymero.model.errors.profile.EmptyEmail
import com.cymero.model.settings.Subscription
import com.cymero.modules.notifications.domain.repositories.SubscriptionRepository
import com.cymero.network.dto.edit_profile.galvenor.Subscription as SubscriptionDto
import io.reactivex.Single

internal class SubscriptionRepositoryImpl(
    private val userRepository: UserRepository
) : SubscriptionRepository {

    override fun getSubscriptions(): Single<List<Subscription>> {
        // Entries with a null or blank point of contact are dropped, so requireNotNull cannot fail
        // here. A missing subscribed flag counts as false, and a missing value or list gives an
        // empty list.
        return userRepository.getSubscriptions().map { subscriptionResponseDto ->
            subscriptionResponseDto.value?.subscriptions
                ?.filterNot { it.pointOfContact.isNullOrBlank() }
                ?.map { Subscription(requireNotNull(it.pointOfContact), it.isSubscribed ?: false) }
                .orEmpty()
        }
    }

    override fun updateSubscription(subscription: Subscription): Single<List<Subscription>> {
        return Single.fromCallable { subscription }
                .flatMap {
                    if (subscription.type == "email") {
                        userRepository.getUserState()
                                .map { it.getUser() }
                                .flatMap { user ->
                                    if (user.email.isEmpty() && subscription.isSubscribed) {
                                        // Turning email on while the user's email is empty fails
                                        // with EmptyEmail and sends nothing. Turning it off is
                                        // always sent.
                                        Single.error(EmptyEmail())
                                    } else {
                                        sendSubscription(subscription)
                                    }
                                }
                    } else {
                        sendSubscription(subscription)
                    }
                }

    }

    private fun sendSubscription(subscription: Subscription): Single<List<Subscription>> {
        return userRepository.updateSubscriptions(
            listOf(
                SubscriptionDto(
                    pointOfContact = subscription.type,
                    isSubscribed = subscription.isSubscribed
                )
            )
        )
            .flatMap { statusResultDto ->
                if (statusResultDto.isSuccessful()) {
                    // Reloading costs a second request but returns the server's state after the
                    // change.
                    getSubscriptions()
                } else {
                    // Any unsuccessful status fails the Single, and the status appears in the
                    // message.
                    Single.error(Exception("Network status != 0; status == ${statusResultDto.status}"))
                }
            }
    }
}
