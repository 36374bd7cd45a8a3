/*
 * Galvenor request body that declares no fields of its own.
 */
package com.cymero.modules.menu.domain.galvenor.domain.models

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

class MainMenuPressedGalvenorRequest: OperationBodyRequestBase()
