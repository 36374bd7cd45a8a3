package com.cymero.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Makes a screen's fragment and names its tag. Factories that make their fragment through another
 * call of their own keep these defaults.
 */
interface FragmentFactory {
    fun newInstance(): Fragment =
        throw UnsupportedOperationException("${javaClass.name} makes its fragment by another call")

    fun getTag(): String = javaClass.name
}
