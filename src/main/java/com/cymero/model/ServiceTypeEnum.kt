package com.cymero.model

/**
 * Service types with title strings; UNDEFINED is the fallback entry.
 */
enum class ServiceTypeEnum(val title: String) {
    DELIVERY("delivery"),
    CLICK_COLLECT("clickCollect"),
    UNDEFINED("");
}
