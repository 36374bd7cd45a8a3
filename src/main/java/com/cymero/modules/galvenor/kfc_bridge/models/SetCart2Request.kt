/*
 * Operation body whose single field, serialized by Gson as "productList", carries a list of
 * Product entries.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class SetCart2Request(
    @SerializedName("productList") val productList: List<Product>,
) : OperationBodyRequestBase()
