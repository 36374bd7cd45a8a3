/*
 * Reacts to taps on the profile screen, with the index fixed at construction choosing the action.
 * Indices 0, 3 and every other value push a screen through the presenter's router, while 1 and 2
 * pass a fixed web address to the presenter's URL opener.
 */
package com.cymero.modules.profile.presentation.ui

import android.view.View
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import com.cymero.navigation.Screens

class ProfileFragmentClickListener : View.OnClickListener {
    @JvmField
    val index: Int
    @JvmField
    val fragmentMvp: ProfileFragmentMvp

    constructor(fragmentMvp: ProfileFragmentMvp, index: Int) {
        this.fragmentMvp = fragmentMvp
        this.index = index
    }

    override fun onClick(view: View?) {
        // Any index other than 0 to 3, negatives included, opens profile editing.
        when (index) {
            0 -> {
                val presenter = fragmentMvp.presenter
                // The lambda builds the fragment only when the router shows the screen, so each
                // tap gets a new instance.
                val screen = FragmentScreen("SupportFragment", true) { SupportFragmentMvp() }
                presenter.router.navigateTo(screen)
            }
            1 -> fragmentMvp.presenter.urlOpener.openUrl("https://www.shop.example/legal_mobile/user_agreement")
            2 -> fragmentMvp.presenter.urlOpener.openUrl("https://www.shop.example/career")
            3 -> {
                val presenter = fragmentMvp.presenter
                val screen = Screens.signOffScreen()
                presenter.router.navigateTo(screen)
            }
            else -> {
                val presenter = fragmentMvp.presenter
                EditProfileFragmentMvp.Factory()
                val screen = FragmentScreen("EditProfileFragment", true) { EditProfileFragmentMvp() }
                presenter.router.navigateTo(screen)
            }
        }
    }
}
