/*
 * Gson model that nests CustomerFields under the "customFields" key; equality, hashing and
 * toString all delegate to that one field, which gives it value semantics like a data class.
 */
package com.cymero.domain.events.requests

import com.google.gson.annotations.SerializedName

class CustomerAction(customFields: CustomerFields) {
    @SerializedName("customFields") private val customFields: CustomerFields = customFields

override fun equals(other: Any?): Boolean {
     if (this === other) return true
     if (other !is CustomerAction) return false

     if (customFields != other.customFields) return false

     return true
 }

override fun hashCode(): Int {
     return customFields.hashCode()
 }

override fun toString(): String {
     return "CustomerAction(customFields=$customFields)"
 }
}
