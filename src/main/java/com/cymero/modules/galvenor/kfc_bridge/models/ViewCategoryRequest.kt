/*
 * Operation body that wraps a ViewProductCategory under the JSON key "viewProductCategory" for
 * Gson serialization.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class ViewCategoryRequest(
    @SerializedName("viewProductCategory") val viewProductCategory: ViewProductCategory
) : OperationBodyRequestBase()
