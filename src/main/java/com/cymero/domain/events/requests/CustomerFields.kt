/*
 * Gson model holding the app source and campaign strings, written as "sourceMobileApp" and
 * "campaignMobileApp"; CustomerAction nests it.
 */
package com.cymero.domain.events.requests

import com.google.gson.annotations.SerializedName

class CustomerFields(sourceMobileApp: String, campaignMobileApp: String) {
    @SerializedName("sourceMobileApp") private val sourceMobileApp: String = sourceMobileApp
    @SerializedName("campaignMobileApp") private val campaignMobileApp: String = campaignMobileApp

override fun equals(other: Any?): Boolean {
     if (this === other) return true
     if (other !is CustomerFields) return false
 
     // Both fields are compared by content, so two separately built instances with the same
     // strings are equal.
     if (sourceMobileApp != other.sourceMobileApp) return false
     if (campaignMobileApp != other.campaignMobileApp) return false
 
     return true
 }

override fun hashCode(): Int {
     // Combines the two hashes with multiplier 31, so order matters: for ("a", "b") the result is
     // 31 * 97 + 98 = 3105, while ("b", "a") gives 31 * 98 + 97 = 3135.
     var result = sourceMobileApp.hashCode()
     result = 31 * result + campaignMobileApp.hashCode()
     return result
 }

override fun toString(): String {
     return "CustomerFields(sourceMobileApp=$sourceMobileApp, campaignMobileApp=$campaignMobileApp)"
 }
}
