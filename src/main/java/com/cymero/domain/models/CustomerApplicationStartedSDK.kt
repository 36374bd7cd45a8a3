/*
 * Wraps the custom fields, which Gson writes under "customFields"; they may be null.
 */
package com.cymero.domain.models

import com.google.gson.annotations.SerializedName

data class CustomerApplicationStartedSDK(
    @SerializedName("customFields")
    private val customFields: CustomFieldsApplicationStartedSDK?
)
