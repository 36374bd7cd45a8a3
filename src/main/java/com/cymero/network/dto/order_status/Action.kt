/*
 * Holds one JSON object whose availableUntil, title and type keys Gson copies into private fields
 * by reflection. It adds value equality, a matching hash and a readable dump. With no getters, its
 * contents surface through equals, hashCode and toString.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

class Action {
    @SerializedName("availableUntil")
    private var availableUntil: String? = null

    @SerializedName("title")
    private var title: Map<String?, String?>? = null

    @SerializedName("type")
    private var type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false
        val action: Action = other
        if (availableUntil != action.availableUntil) return false
        // title compares as a Map, so the same key-value pairs match in any key order.
        if (title != action.title) return false
        if (type != action.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value gives 0, so a missing field adds 0 instead of
        // throwing; an Action with all three fields null hashes to 0.
        var result: Int = 0
        result = (result + availableUntil.hashCode())
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("Action(availableUntil=").append(availableUntil).append(", title=").append(title)
            .append(", type=").append(type).append(")").toString()
    }
}
