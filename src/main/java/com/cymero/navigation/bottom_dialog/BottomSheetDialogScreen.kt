/*
 * Wraps a Creator of bottom sheet dialog fragments as a Cicerone Screen, so the navigator can show
 * the fragment as a dialog.
 */
package com.cymero.navigation.bottom_dialog

import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetDialogScreen : Screen {
    fun createFragment(): BottomSheetDialogFragment

    companion object {
        operator fun invoke(
            key: String? = null,
            fragmentCreator: Creator<BottomSheetDialogFragment>
        ): BottomSheetDialogScreen = object : BottomSheetDialogScreen {
            // Without a key, the creator's runtime class name is used, so two screens built from
            // the same creator class share a key.
            override val screenKey: String = key ?: fragmentCreator::class.java.name

            override fun createFragment(): BottomSheetDialogFragment {
                return fragmentCreator.create()
            }
        }
    }

}
