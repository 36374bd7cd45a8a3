package com.cymero.navigation.screen.toast

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.cymero.domain.firebase.ScreenFactory

/**
 * Delegates toast creation to the injected ScreenFactory, which must be a Creator<Toast>.
 */
class ToastScreenImpl(screenFactory: ScreenFactory):ToastScreen{

    override val screenKey: String = KEY

    /**
     * Compiles only while ScreenFactory is a subtype of Creator<Toast>.
     */
    private val creator: Creator<Toast> = screenFactory

    override fun create(activity: FragmentActivity): Toast{
        return creator.create(activity)
    }
}
