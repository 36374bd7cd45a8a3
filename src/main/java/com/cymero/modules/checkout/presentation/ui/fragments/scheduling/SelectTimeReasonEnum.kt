/*
 * Selects which DI component SelectTimeFragment builds its presenter from.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.scheduling

enum class SelectTimeReasonEnum {
    CHECKOUT,
    RESCHEDULE
}
