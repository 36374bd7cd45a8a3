/*
 * Holds a pinCode string and a list of cell numbers that Gson fills from JSON, with equality,
 * hashing and text over both.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

class KitchenOrder {
    @SerializedName("pinCode")
    private var pinCode: String? = null

    @SerializedName("cells")
    private var cells: List<kotlin.Int?>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KitchenOrder) return false
        val kitchenOrder: KitchenOrder = other
        if (pinCode != kitchenOrder.pinCode) return false
        // cells compare as lists, so [1, 2] and [2, 1] differ, and a null list differs from an
        // empty one.
        if (cells != kitchenOrder.cells) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 0
        // Worked example: pinCode null and cells [1, 2] hash to 0 * 31 + 994, since the list hash
        // is 31 * (31 * 1 + 1) + 2 = 994.
        result = (if (pinCode != null) pinCode.hashCode() else 0)
        result = 31 * result + (if (cells != null) cells.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "KitchenOrder(pinCode=" + pinCode + ", cells=" + cells + ")"
    }
}
