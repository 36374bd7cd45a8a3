/*
 * Loyalty status values, each mapped to a PascalCase string exposed through simpleName.
 */
package com.cymero.model.loyalty

enum class LoyaltyStatusEnum(val simpleName: String) {
    UNKNOWN("Unknown"),
    READY("Ready"),
    TIMEOUT("Timeout"),
    DISABLED("Disabled"),
    SERVER_ERROR("ServerError"),
    USER_NOT_FOUND("UserNotFound"),
}
