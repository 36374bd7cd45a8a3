/*
 * Lists four kinds, including UNDEFINED, that OneRublePromoModel stores as type.
 */
package com.cymero.model.promocodes

enum class OneRublePromoCodeType {
    PARTNER,
    PROMOFOR1RUB,
    PROMOFOR1RUBCATALOG,
    UNDEFINED
}
