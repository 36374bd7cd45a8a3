/*
 * Top-level string constants for push, email and SMS type names plus a brand value, exposed to
 * Java through the class ProfileMobile2AppRequestKt.
 */
@file:JvmName("ProfileMobile2AppRequestKt")

package com.cymero.modules.galvenor.kfc_bridge.models

const val PUSH_TYPE = "MobilePush"
const val EMAIL_TYPE = "Email"
const val SUBSCRIPTION_BRAND = "KFC"
const val SMS_TYPE = "Sms"
