/*
 * Wraps the single callCenterPhone JSON value that Gson fills by reflection, and bases equality,
 * hashing and text on that one string.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

class Agent {
    @SerializedName("callCenterPhone")
    private var callCenterPhone: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Agent) return false
        val agent: Agent = other
        if (callCenterPhone != agent.callCenterPhone) return false
        return true
    }

    override fun hashCode(): Int {
        // A null phone hashes to 0, which matches equals treating two null phones as equal.
        return if (callCenterPhone != null) callCenterPhone.hashCode() else 0
    }

    override fun toString(): String {
        // A missing phone prints as the word null, e.g. Agent(callCenterPhone=null).
        return "Agent(callCenterPhone=$callCenterPhone)"
    }
}
