/*
 * Two kinds, INTERNAL and PARTNER, stored in PromoCodeModel.type.
 */
package com.cymero.model.promocodes

enum class PromoCodeType {
    INTERNAL, PARTNER
}
