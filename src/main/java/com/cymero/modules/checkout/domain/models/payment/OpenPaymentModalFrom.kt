package com.cymero.modules.checkout.domain.models.payment

/**
 * Where the payment modal was opened from
 * @property CHECKOUT checkout page
 * @property REACT_AUTHORIZATION authorization on a React page
 */
enum class OpenPaymentModalFrom {
    /**
     * Only two origins exist, so a when over this enum is exhaustive with these cases.
     */
    CHECKOUT,
    REACT_AUTHORIZATION;
}
