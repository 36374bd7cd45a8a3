/*
 * Defines a navigation screen that builds a bottom-sheet dialog fragment on demand. The
 * companion's invoke lets callers write BottomSheetDialogScreen(key, creator) as if calling a
 * constructor; it wraps the creator in an anonymous screen.
 */
package com.cymero.navigation.bottomDialog

import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetDialogScreen : Screen {
    fun createFragment(): BottomSheetDialogFragment

    companion object {
        operator fun invoke(key: String?, fragmentCreator: Creator<BottomSheetDialogFragment>): BottomSheetDialogScreen {
            return object : BottomSheetDialogScreen {
                // Without an explicit key the screen's default key is used
                override val screenKey: String
                    get() = key ?: super.screenKey

                /**
                 * Delegates to the creator on every call, so the screen itself holds no fragment.
                 */
                override fun createFragment(): BottomSheetDialogFragment {
                    return fragmentCreator.create()
                }
            }
        }
    }
}
