/*
 * Declares an empty request body that adds no members to OperationBodyRequestBase.
 */
package com.cymero.modules.promotions.domain.galvenor.requsts

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

class MainKuponyPressedGalvenorRequest : OperationBodyRequestBase()
