package com.cymero.domain.models.checkout.payment

/** Initiator of payment modal open.  */
enum class OpenPaymentModalFrom {
    /** Opened payment modal from checkout.  */
    CHECKOUT,

    /** Opened payment modal for react authorization.  */
    REACT_AUTHORIZATION
}
