/*
 * Pairs a required action string with an optional title; internal limits it to its module.
 */
package com.elvevan.android.push_lite.notification.entity

internal data class NotificationAction(
    val action: String,
    val title: String?
)
