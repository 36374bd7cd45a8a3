/*
 * Lists five login kinds, including NONE, with no data or behavior attached.
 */
package com.cymero.kfc_analytics_module.entity.event.tastyGame

enum class TypeLogin {
    PHONE, YANDEX, SBER, VK, NONE
}
