package com.cymero.navigation.screen.toast

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.cymero.domain.firebase.ScreenFactory

/**
 * Delegates toast creation to the injected ScreenFactory, which must be a toast Creator.
 */
class ToastScreenImpl(screenFactory: ScreenFactory):ToastScreen{

    override val screenKey: String = ToastScreen.KEY

    /**
     * Compiles only while ScreenFactory is a toast Creator.
     */
    private val creator: Creator = screenFactory

    override fun create(activity: FragmentActivity): Toast{
        return creator.create(activity)
    }
}
