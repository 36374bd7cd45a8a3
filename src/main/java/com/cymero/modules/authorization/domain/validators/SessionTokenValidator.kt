/*
 * Accepts token data only when both token and expiry hold non-blank text; an expiry of " " fails.
 */
package com.cymero.modules.authorization.domain.validators

import com.cymero.modules.authorization.domain.models.TokenData
import javax.inject.Inject

class SessionTokenValidator @Inject constructor() {

    fun isValid(tokenData: TokenData):Boolean = tokenData.token.isNotBlank() && tokenData.expires.isNotBlank()
}
