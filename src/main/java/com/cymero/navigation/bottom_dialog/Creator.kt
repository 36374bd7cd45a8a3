package com.cymero.navigation.bottom_dialog

/**
 * Fragment creator. Use if you cannot create fragment standardly.
 */
interface Creator<R> {
    /**
     * Called once each time the owning screen builds its fragment.
     */
    fun create(): R
}
