/*
 * This Runnable enables the view when action is 0 and requests a new layout for any other action
 * value.
 */
package com.cymero.extensions

import android.view.View

class ViewRunnable(private val view: View, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            VIEW_ENABLE -> view.isEnabled = true
            else ->
                view.requestLayout()
        }
    }

    companion object {
        private const val VIEW_ENABLE = 0
    }
}
