/*
 * Order modes, each carrying a fixed title string.
 */
package com.cymero.model.cart

enum class TakeawayTypeEnum(val title: String) {
    TAKEAWAY("Takeaway"),
    INHOUSE("Inhouse"),
    /**
     * This title differs from the constant's name.
     */
    DRIVE("IsDriveThru"),
    DELIVERY("Delivery")
}
