/*
 * Declares one callback that updates insets from a visibility flag.
 */
package com.cymero.ui.activities

interface ActivityInsetUpdater {
    fun updateInsets(isVisible: Boolean)
}
