/*
 * Screen that produces a PopupWindow on demand; invoke wraps a Creator and hands the caller's
 * FragmentActivity to it on each createPopUpWindow call.
 */
package com.cymero.navigation.screen.popUpWindow

import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Screen

interface PopUpWindowScreen : Screen {
    fun createPopUpWindow(activity: FragmentActivity): PopupWindow

    companion object {
        operator fun invoke(
            popUpWindowCreator: Creator<PopupWindow>,
        ): PopUpWindowScreen {

            return object : PopUpWindowScreen {
                /**
                 * No key parameter exists, so screens built from instances of one creator class
                 * always share the same screenKey.
                 */
                override val screenKey: String = popUpWindowCreator::class.java.name

                override fun createPopUpWindow(activity: FragmentActivity): PopupWindow =
                    popUpWindowCreator.create(activity)
            }
        }
    }
}
