/*
 * Empty singleton object that declares no members, state or behaviour.
 */
package com.cymero.utils.ui_helpers.toast

object BottomInfoInfoPopUpHelper {
}
