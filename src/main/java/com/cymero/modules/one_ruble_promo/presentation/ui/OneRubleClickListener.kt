package com.cymero.modules.one_ruble_promo.presentation.ui

import android.view.View
import com.cymero.navigation.Screens

class OneRubleClickListener(private val mvp: OneRubleProductsFragmentMvp, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // kind 0 only closes; any other kind closes and then opens the checkout screen
        when (kind) {
            0 -> mvp.presenter.kfcRouter.exit()
            else -> {
                val presenter = mvp.presenter
                presenter.kfcRouter.exit()
                // The checkout screen goes on the global router, after the local router has
                // already exited this screen.
                presenter.kfcRouter.navigateTo(Screens.checkoutScreen())
            }
        }

    }

}
