/*
 * Success callback that only logs that the billing email was set. The user, which may be null, is
 * not used.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.user.KfcUser

object SetBillingEmailSuccessLogger : (KfcUser?) -> Unit {

    override fun invoke(user: KfcUser?) {
        logWarning("CartPresenter", "Success to setBillingEmail")
    }
}
