/*
 * Operation body nesting ViewProduct, so the product serializes two levels deep: viewProduct, then
 * product.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class ViewProductRequest(
    @SerializedName("viewProduct") val viewProduct: ViewProduct
) : OperationBodyRequestBase()
