/*
 * Request body for a product view, whose single field Gson writes under "viewProduct".
 */
package com.cymero.modules.menu.domain.galvenor.domain.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class ViewProductRequest(
    @SerializedName("viewProduct")
    val viewProduct: ViewProduct
): OperationBodyRequestBase()
