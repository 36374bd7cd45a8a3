/*
 * Builds the survey link for rating an order and emits it as a Single<String>. The order's storeId
 * is first replaced with the store's local id when the store lookup returns a non-blank one. A
 * failed lookup is reported and the original order is kept. That result is zipped with the user
 * state, so the link is emitted only when both are available, and it fails if the user-state
 * Single fails. Inside the zip, order, user and device values become query values, appended in a
 * fixed order.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.logging.reportError
import com.cymero.model.order_history.DeliveryType
import com.cymero.model.rate_order.SmgRateOrderData
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.utils.JodaTimeDataFormatHelper
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTimeZone

class RateOrderUrlInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val storesRepository: StoresRepository
) {
    companion object

    fun buildRateOrderUrl(order: SmgRateOrderData, rate: Int): Single<String> =
        storesRepository.fetchStoreById(order.storeId ?: "")
            .map { if (it.localStoreId.isNotBlank()) order.copy(storeId = it.localStoreId) else order }
            .onErrorReturn {
                // A failed lookup ends here, so a missing store never fails the link; the original
                // order continues.
                reportError(
                    tag = "RateOrderUrlInteractor",
                    message = "can't find store, wrong localStoreId in smg",
                    additionalInfo = null,
                    cause = it,
                )
                order
            }
            .zipWith(userRepository.getUserState(), BiFunction { modifiedOrder, userState ->
                val user = userState.getUser()

                // S carries the local store id if the lookup found one, otherwise the order's own
                // storeId, or an empty string.
                val city = modifiedOrder.storeId ?: ""
                val date = modifiedOrder.orderCreateDate
                val dateTime = JodaTimeDataFormatHelper.parseDateTime(date)
                // A missing offset means UTC; for example, 10800 seconds becomes 10 800 000 ms, a
                // UTC+3 zone, so date and time follow the store's zone, not the device's.
                val tzOffsetSec = modifiedOrder.storeTimezoneOffsetSeconds ?: 0
                val tzOffsetMillis = tzOffsetSec * 1000
                val timezone = DateTimeZone.forOffsetMillis(tzOffsetMillis)
                val checkDate = JodaTimeDataFormatHelper.formatDateTime(dateTime, "ddMMyy", timezone)
                // The date is day, month and two-digit year; the time is 24-hour hours and
                // minutes, for example 09:05 gives 0905.
                val checkTime = JodaTimeDataFormatHelper.formatDateTime(dateTime, "HHmm", timezone)
                // Keeps at most the first 10 characters before the first '-', or of the whole id
                // if it has no '-'; 123456789012-7 gives 1234567890, and a null id gives an empty
                // string.
                val check = modifiedOrder.orderId?.substringBefore('-').orEmpty().filterIndexed { index, _ ->
                    index < 10
                }
                // Both sides are uppercased and stripped of underscores, so take_away matches
                // TAKEAWAY; a null or unmatched value stays UNKNOWN.
                var deliveryType: DeliveryType = DeliveryType.UNKNOWN
                try {
                    val type = modifiedOrder.deliveryType
                        ?.uppercase(Locale.getDefault())
                        ?.replace("_", "") ?: ""
                    deliveryType = DeliveryType.values().firstOrNull {
                        it.name.replace("_", "").uppercase(Locale.getDefault()) == type
                    } ?: DeliveryType.UNKNOWN
                } catch (e: IllegalArgumentException) {
                }
                // Any other type, UNKNOWN included, is reported and sent as 1, the same value as
                // INHOUSE.
                val du = when (deliveryType) {
                    DeliveryType.DELIVERY -> 4
                    DeliveryType.TAKEAWAY -> 2
                    DeliveryType.INHOUSE -> 1
                    else -> {
                        reportError(
                            tag = "RateOrderUrlInteractor",
                            message = "Unknown deliveryType ${modifiedOrder.deliveryType}. setting DINE_IN as default",
                            additionalInfo = null,
                            cause = null
                        )
                        1
                    }
                }
                val email = user.email
                // Removes every '+', so +15550100 becomes 15550100.
                val phone = user.phone.filterNot { it == '+' }
                val len = serviceDataRepository.getDeviceId()
                // The value from getDeviceId is compared in lowercase with Locale.ROOT: en maps to
                // US, ru stays ru, and anything else is reported and falls back to ru.
                val l = when (len.lowercase(Locale.ROOT)) {
                    "en" -> {
                        "US"
                    }
                    "ru" -> {
                        "ru"
                    }
                    else -> {
                        reportError(
                            tag = "RateOrderUrlInteractor",
                            message = "Unknown language $len. setting 'ru' as default",
                            additionalInfo = null,
                            cause = null
                        )
                        "ru"
                    }
                }
                val uniqueId = modifiedOrder.uniqueId ?: ""
                val sb = StringBuilder()
                sb.append("https://survey.example/RUS?S=")
                sb.append(city)
                sb.append("&D=")
                sb.append(checkDate)
                sb.append("&T=")
                sb.append(checkTime)
                sb.append("&U=")
                sb.append(check)
                sb.append("&V=")
                sb.append(du)
                sb.append("&O=")
                sb.append(7)
                sb.append("&Email=")
                sb.append(email)
                sb.append("&EQ=")
                sb.append(rate)
                sb.append("&Source=")
                sb.append("App")
                sb.append("&FN=")
                sb.append(user.firstName)
                sb.append("&LN=")
                sb.append(user.lastName)
                sb.append("&Phone=")
                sb.append(phone)
                sb.append("&SMG-Email=")
                sb.append("True")
                sb.append("&LanguageID=")
                sb.append(l)
                sb.append("&ST=")
                sb.append(uniqueId)
                sb.toString()
            })
}
