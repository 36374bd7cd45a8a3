/*
 * Lists service types, each paired with a string title kept alongside it.
 */
package com.cymero.domain.models

enum class ServiceTypeEnum(val title: String) {
    DELIVERY("delivery"),
    CLICK_COLLECT("clickCollect"),
    UNDEFINED("")
}
