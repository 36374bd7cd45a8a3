/*
 * Request body for a category view, whose single field Gson writes under "viewProductCategory" and
 * which holds the nested category ids.
 */
package com.cymero.modules.menu.domain.galvenor.domain.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.annotations.SerializedName

data class ViewCategoryRequest(
    @SerializedName("viewProductCategory")
    val viewProductCategory: ViewProductCategory
): OperationBodyRequestBase()
