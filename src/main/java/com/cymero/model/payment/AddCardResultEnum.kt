/*
 * The three possible outcomes of an add-card attempt.
 */
package com.cymero.model.payment

enum class AddCardResultEnum {
    SUCCESS, ERROR, CANCELLED
}
