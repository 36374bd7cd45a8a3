/*
 * Holds customer profile strings and derives two key-value maps from them once, at construction.
 */
package com.cymero.kfc_analytics_module.tealium.domain

data class TealiumCustomer(
    val name: String,
    val lastName: String,
    val phone: String,
    val birthday: String,
    val email: String,
    val gender: String,
    val city: String,
    val hashid: String,
    val kfcId: String
) {
    /**
     * Declared in the class body, so excluded from equals, hashCode and toString, but rebuilt by
     * copy; the appsflyer_id key carries kfcId.
     */
    val identifiers: Map<String, String> = mapOf(
        "city" to city,
        "hashid" to hashid,
        "appsflyer_id" to kfcId
    )

    /**
     * Six prefixed profile fields followed by the three identifiers, nine entries in all, since no
     * keys overlap.
     */
    val attributes: Map<String, String> = mapOf(
        "customer_name" to name,
        "customer_last_name" to lastName,
        "customer_phone" to phone,
        "customer_birthday" to birthday,
        "customer_email" to email,
        "customer_gender" to gender,
    ) + identifiers
}
