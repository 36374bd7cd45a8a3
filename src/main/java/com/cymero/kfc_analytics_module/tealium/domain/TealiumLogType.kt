/*
 * Two kinds of Tealium log entry an analytics event can declare.
 */
package com.cymero.kfc_analytics_module.tealium.domain

enum class TealiumLogType {
    EVENT, VIEW
}
