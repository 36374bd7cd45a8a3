/*
 * Two brands, each paired with the lowercase string the backend uses.
 */
package com.cymero.model.brand

enum class Brands(val backendValue: String) {
    KFC("kfc"),
    ROSTICS("rostics")
}
