/*
 * Lists the three outcomes that adding a card can report.
 */
package com.cymero.modules.payment.domain.models

enum class AddCardResultEnum {
    SUCCESS, ERROR, CANCELLED
}
