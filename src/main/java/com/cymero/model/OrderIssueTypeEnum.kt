package com.cymero.model

/**
 * Three ways an order is issued: hall, express window, drive.
 */
enum class OrderIssueTypeEnum {
    HALL,
    EXPRESS_WINDOW,
    DRIVE
}
