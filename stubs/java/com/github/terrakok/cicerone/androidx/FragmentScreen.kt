// Stand-in for Cicerone's androidx module (not served by the registry): a screen shown as a
// fragment.
package com.github.terrakok.cicerone.androidx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen

/**
 * A fragment screen; invoke falls back to the creator's class name as the key when none is given.
 */
interface FragmentScreen : Screen {
    val clearContainer: Boolean get() = true

    fun createFragment(factory: FragmentFactory): Fragment

    companion object {
        operator fun invoke(
            key: String? = null,
            clearContainer: Boolean = true,
            fragmentCreator: Creator<FragmentFactory, Fragment>
        ): FragmentScreen = object : FragmentScreen {
            override val screenKey: String = key ?: fragmentCreator::class.java.name
            override val clearContainer: Boolean = clearContainer
            override fun createFragment(factory: FragmentFactory): Fragment = fragmentCreator.create(factory)
        }
    }
}
