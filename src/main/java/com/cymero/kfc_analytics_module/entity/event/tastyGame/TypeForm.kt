/*
 * Enumerates two form kinds, MAIN and PROMO, with no data or behavior attached.
 */
package com.cymero.kfc_analytics_module.entity.event.tastyGame

enum class TypeForm {
    MAIN,
    PROMO
}
