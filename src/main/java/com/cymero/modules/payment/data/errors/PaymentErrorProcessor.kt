/*
 * Turns backend error lists from payment calls into typed exceptions, and maps payment decline
 * codes to string resource ids. Both functions live in the companion object, so callers can use
 * them without the injected instance, which holds no state. Only the first error chooses among the
 * cart validation and "payment." cases. For any other first code, the whole list is searched for
 * "interval" and then for "service" before falling back to a generic backend exception. Every
 * exception carries the amount and externalRestaurantId passed in.
 */
package com.cymero.modules.payment.data.errors

import com.cymero.model.errors.payment.CartValidationCustomerException
import com.cymero.model.errors.payment.CartValidationEmptyEmailException
import com.cymero.model.errors.payment.CartValidationException
import com.cymero.model.errors.payment.IntervalException
import com.cymero.model.errors.payment.PaymentBackendErrorException
import com.cymero.model.errors.payment.PaymentException
import com.cymero.model.errors.payment.ServiceException
import com.cymero.network.dto.common.response.BackendError
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class PaymentErrorProcessor @Inject constructor() {

    companion object {

        /**
         * Matching ignores case, so "card_expired" and "CARD_EXPIRED" both give
         * R.string.card_expired. Any other code, including an empty one, falls back to
         * R.string.payment_fail_error.
         */
        fun resolveErrorStringRes(code: String): Int {
            return when {
                code.equals("INSUFFICIENT_FUNDS", ignoreCase = true) -> R.string.insufficient_funds
                code.equals("DECLINED_BY_BANK", ignoreCase = true) -> R.string.declined_by_bank
                code.equals(
                    "DECLINED_BY_PROCESSING",
                    ignoreCase = true
                ) -> R.string.declined_by_processing
                code.equals("CARD_EXPIRED", ignoreCase = true) -> R.string.card_expired
                else -> R.string.payment_fail_error
            }
        }

        // Throws the exception matching the backend errors; does nothing for a null or empty list
        fun throwMappedError(errors: List<BackendError>?, amount: Long, externalRestaurantId: String?) {
            if (errors != null && errors.isNotEmpty()) {
                val first = errors.first()
                when {
                    // The cart codes are compared exactly, so case matters here, unlike in
                    // resolveErrorStringRes.
                    first.code == "cart.validation.closed" -> throw CartValidationException(
                        amount,
                        first.code,
                        first.description,
                        externalRestaurantId
                    )
                    first.code == "cart.validation.customer" -> throw CartValidationCustomerException(
                        amount,
                        first.code,
                        first.description,
                        externalRestaurantId
                    )
                    first.code == "cart.validation.empty_email" -> throw CartValidationEmptyEmailException(
                        amount,
                        first.code,
                        first.description,
                        externalRestaurantId
                    )
                    first.code.startsWith("payment.") -> {
                        // For example, "payment.INSUFFICIENT_FUNDS" loses its prefix and resolves
                        // to R.string.insufficient_funds. The exception still receives the full
                        // code with its prefix.
                        val resId = resolveErrorStringRes(first.code.removePrefix("payment."))
                        throw PaymentException(resId, amount, first.code, first.description, externalRestaurantId)
                    }
                    else -> {
                        // The interval check runs before the service check, so a list holding both
                        // throws IntervalException. Either entry may sit anywhere in the list.
                        val intervalError = errors.firstOrNull { it.code == "interval" }
                        if (intervalError != null) {
                            throw IntervalException(
                                amount,
                                intervalError.code,
                                intervalError.description,
                                externalRestaurantId
                            )
                        }
                        val serviceError = errors.firstOrNull { it.code == "service" }
                        if (serviceError != null) {
                            throw ServiceException(
                                amount,
                                serviceError.code,
                                serviceError.description,
                                externalRestaurantId
                            )
                        }
                        // This is reached when nothing else matched, and it reports the first
                        // error's code and description.
                        throw PaymentBackendErrorException(
                            amount,
                            first.code,
                            first.description,
                            externalRestaurantId
                        )
                    }
                }
            }
        }
    }
}
