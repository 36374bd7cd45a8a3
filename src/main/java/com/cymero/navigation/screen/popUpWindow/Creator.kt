/*
 * Factory that builds a PopupWindow from the FragmentActivity passed in; implemented with an
 * object.
 */
package com.cymero.navigation.screen.popUpWindow

import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity

interface Creator<R> {
    fun create(activity: FragmentActivity): PopupWindow
}
