/*
 * Reads and changes the user's subscription list, serving it from the shared in-memory cache when
 * present and otherwise fetching customer info remotely by the user's phone. A fetch also saves
 * the returned profile to shared preferences and fills the cache. An update reads the current list
 * and the stored profile together, replaces the entry of matching type and sends the whole list
 * remotely under the profile's web-site id. Once that succeeds it caches the list and then follows
 * with getSubscriptions().
 */
package com.cymero.modules.settings.data.repositories

import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.galvenor.GalvenorRepository
import com.cymero.modules.galvenor.data.shared_prefs.GalvenorProfileSharedPrefs
import com.cymero.modules.settings.data.memory_storage.SettingsStorage
import com.cymero.modules.settings.domain.models.Subscription
import com.cymero.modules.settings.domain.repositories.SubscriptionRepository

import io.reactivex.Completable
import io.reactivex.Single

class SubscriptionRepositoryImpl(
    private val settingsStorage: SettingsStorage,
    private val galvenorRepository: GalvenorRepository,
    private val userRepository: UserRepository,
    private val galvenorProfileSharedPrefs: GalvenorProfileSharedPrefs
) : SubscriptionRepository {
    override fun setSubscription(subscription: Subscription): Single<List<Subscription>> {
        return Single.zip(
            getSubscriptions(),
            galvenorProfileSharedPrefs.getGalvenorProfile()
        ) { subscriptions, result ->
            subscriptions to result
        }.flatMap {
            val (subscriptions, galvenorProfileResult) =
                it
            // Only a successful read that yields a non-null profile takes the update path.
            when (galvenorProfileResult.isSuccess && galvenorProfileResult.getOrNull() != null) {
                true -> {
                    val galvenorProfile = galvenorProfileResult.getOrNull()!!
                    val updatesSubscriptions =
                        subscriptions.updateSubscriptions(newSubscription = subscription)
                    updateCustomerSubscriptions(
                        customerId = galvenorProfile.customer.ids.iDWebSite,
                        subscriptions = updatesSubscriptions
                    ).andThen(getSubscriptions())
                }

                false -> Single.error(galvenorProfileResult.exceptionOrNull()!!)
            }
        }
    }

    /**
     * Every entry whose type equals the new one's is swapped for it; if no type matches, the list
     * comes back unchanged and the new entry is not added. Example: [A:false, B:true] with A:true
     * gives [A:true, B:true].
     */
    private fun List<Subscription>.updateSubscriptions(newSubscription: Subscription): List<Subscription> {
        return this.map { if (it.type == newSubscription.type) newSubscription else it }
    }

    private fun updateCustomerSubscriptions(
        customerId: String, subscriptions: List<Subscription>
    ): Completable {
        // defer holds back the cache write until the remote update completes, so a failed update
        // leaves the cache as it was.
        return galvenorRepository.updateSubscriptionsOptions(
            iDWebSite = customerId, subscriptions = subscriptions
        ).andThen(
            Completable.defer { cacheSubscriptions(
                subscriptions = subscriptions
            ) }
        )
    }

    private fun cacheSubscriptions(subscriptions: List<Subscription>): Completable {
        settingsStorage.cachedSubscriptions = subscriptions
        return Completable.complete()
    }

    override fun getSubscriptions(): Single<List<Subscription>> {
        // The cache is read when this method is called, not when the returned Single is
        // subscribed.
        return when (val subscriptions = settingsStorage.cachedSubscriptions) {
            null -> {
                // Without a loaded user there is nothing to fetch, so an empty list is returned
                userRepository.getUserState().map { runCatching { it.getUser() } }.flatMap { result ->
                    when (result.isSuccess && result.getOrNull() != null) {
                        true -> {
                            // Saves the fetched profile, maps each customer subscription's
                            // pointOfContact to the subscription type, and caches the mapped list
                            // before emitting it.
                            galvenorRepository.getCustomerInfo(phone = result.getOrNull()!!.phone)
                                .flatMap { customerInfo ->
                                    galvenorProfileSharedPrefs.saveGalvenorProfile(profile = customerInfo)
                                    Single.just(customerInfo.customer.subscriptions.map {
                                        Subscription(
                                            isSubscribed = it.isSubscribed, type = it.pointOfContact
                                        )
                                    }).flatMap { subscriptions ->
                                        Single.fromCallable {
                                            // The field is assigned as soon as this is called; the
                                            // Completable it returns is not subscribed.
                                            cacheSubscriptions(subscriptions = subscriptions)
                                            subscriptions
                                        }
                                    }
                                }
                        }

                        else -> Single.just(emptyList())
                    }
                }
            }

            else -> {
                // A cached empty list is also returned as is and does not cause a refetch.
                Single.just(subscriptions)
            }
        }
    }
}
