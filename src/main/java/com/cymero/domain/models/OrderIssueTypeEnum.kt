/*
 * Lists three ways an order can be issued, with no extra data.
 */
package com.cymero.domain.models

enum class OrderIssueTypeEnum {
    HALL,
    EXPRESS_WINDOW,
    DRIVE,
}
