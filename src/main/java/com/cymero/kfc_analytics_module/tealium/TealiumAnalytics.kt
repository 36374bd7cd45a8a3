/*
 * Keeps a TealiumCustomer snapshot up to date from the first city in the cities list and the
 * latest user state. The init block subscribes as soon as the object is built, so no other call is
 * needed. combineLatest produces a new customer when either stream emits, but only after both have
 * emitted once. Until then customer stays null.
 */
package com.cymero.kfc_analytics_module.tealium

import android.annotation.SuppressLint
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.tealium.data.TealiumCustomerMapper
import com.cymero.kfc_analytics_module.tealium.domain.TealiumCustomer
import com.cymero.logging.logInfo
import com.cymero.logging.logError
import com.cymero.model.user.states.UserStates
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.utils.ext.hash
import com.tealium.core.Tealium
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SuppressLint
class TealiumAnalytics @Inject  constructor(
    userRepository: UserRepository,
    cityInteractor: CityInteractor,
    val tealium: Tealium,
    val customerMapper: TealiumCustomerMapper,
) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set inside the combiner, which runs before observeOn, so the value is already stored by the
     * time the main-thread success callback logs it.
     */
    var customer: TealiumCustomer? = null

    init {
        // An empty list or a blank first title emits nothing, so the previous city stays in use.
        // For example, a list whose first title is "" leaves the customer unchanged.
        val currentCitySubscription = cityInteractor.citiesRepository.observeCities()
            .filter { it.isNotEmpty() }
            .map { it.first().cityTitle }
            .filter { it.isNotBlank() }
            .doOnError { logError("TealiumAnalytics", "error listenCurrentCity", it) }

        // distinctUntilChanged drops a state equal to the previous one, so only a changed state or
        // a new city rebuilds the customer.
        val userStatesSubscription = userRepository.observeUserStates()
            .distinctUntilChanged()
            .doOnError { logError("TealiumAnalytics", "error listenUserStates", it) }

        // Rebuild the customer whenever the current city or the user state changes
        Flowable.combineLatest(
            currentCitySubscription,
            userStatesSubscription
        ) { cityName: String, userState: UserStates ->
            val user = when (userState) {
                is UserStates.SuccessData -> userState.kfcUser
                is UserStates.Failure,
                UserStates.UserNotAuthorized -> null
            }

            // Only SuccessData yields a user. hashid comes from hashing the phone, not from the
            // kfcId.
            val tealiumCustomer = if (user != null) {
                TealiumCustomer(
                    name = user.firstName,
                    lastName = user.lastName,
                    phone = user.phone,
                    birthday = user.birthdate,
                    email = user.email,
                    gender = user.gender,
                    city = cityName,
                    hashid = user.phone.hash(),
                    kfcId = user.kfcId
                )
            } else {
                // Failure and UserNotAuthorized still report the city, with every other field set
                // to an empty string.
                TealiumCustomer(
                    name = "",
                    lastName = "",
                    phone = "",
                    birthday = "",
                    email = "",
                    gender = "",
                    city = cityName,
                    hashid = "",
                    kfcId = ""
                )
            }

            customer = tealiumCustomer
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { logInfo("TealiumAnalytics", "TealiumAnalytics tealiumCustomer $customer") },
                { error ->
                    logError("TealiumAnalytics", "TealiumAnalytics failed get customer info to events; $error", error)
                }
            )
    }
}
