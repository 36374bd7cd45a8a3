/*
 * Two order types, each carrying a fixed requestName string.
 */
package com.cymero.model.menu

enum class OrderTypeEnum(val requestName: String) {
    DELIVERY_TYPE("Delivery"),
    CLICK_COLLECT("ClickCollect")
}
