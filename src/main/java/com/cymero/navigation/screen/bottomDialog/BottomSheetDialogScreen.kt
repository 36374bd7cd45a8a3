/*
 * Screen whose factory yields a BottomSheetDialogFragment; the companion invoke lets callers write
 * BottomSheetDialogScreen(key, creator) and requires a non-null key.
 */
package com.cymero.navigation.screen.bottomDialog

import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetDialogScreen : Screen {
    fun createFragment(): BottomSheetDialogFragment

    companion object {
        operator fun invoke(
            screenKey: String,
            fragmentCreator: Creator<BottomSheetDialogFragment>
        ): BottomSheetDialogScreen {

            return object : BottomSheetDialogScreen {

                override val screenKey: String = screenKey

                override fun createFragment(): BottomSheetDialogFragment {
                    // Delegates each call to the creator, so a fresh fragment exists only if the
                    // creator makes one.
                    return fragmentCreator.create()
                }
            }
        }
    }
}
