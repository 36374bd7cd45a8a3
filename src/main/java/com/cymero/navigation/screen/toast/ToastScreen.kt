/*
 * A navigation Screen that also builds its own Toast from an activity, with a shared screen key
 * constant.
 */
package com.cymero.navigation.screen.toast

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.github.terrakok.cicerone.Screen

interface ToastScreen: Screen {

    fun create(activity: FragmentActivity): Toast

    companion object {

        const val KEY = "OnboardingFragment"
    }
}
