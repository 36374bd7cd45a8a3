/*
 * A Cicerone FragmentScreen whose clearContainer is false, so
 * KfcAppNavigator.commitNewFragmentScreen adds its fragment with add() and leaves the fragments
 * already in the container in place.
 */
package com.cymero.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AddHiddenScreen : FragmentScreen {
    override val clearContainer: Boolean
        get() = false

    override fun createFragment(factory: FragmentFactory): Fragment {
        TODO("Not yet implemented")
    }

    override val screenKey: String
        get() = TODO("Not yet implemented")
}
