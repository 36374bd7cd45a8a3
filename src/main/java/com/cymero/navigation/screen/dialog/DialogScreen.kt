/*
 * Screen that builds a DialogFragment through a Creator; invoke accepts a nullable key.
 */
package com.cymero.navigation.screen.dialog

import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.Screen

interface DialogScreen : Screen {
    fun createFragment(): DialogFragment

    companion object {
        operator fun invoke(
            screenKey: String?,
            creator: Creator<DialogFragment>,
        ): DialogScreen {

            return object : DialogScreen {
                /**
                 * Without a key, the creator's runtime class name is used, so two keyless screens
                 * built from instances of one creator class share a screenKey.
                 */
                override val screenKey: String = screenKey ?: creator::class.java.name

                override fun createFragment(): DialogFragment = creator.create()
            }
        }
    }
}
