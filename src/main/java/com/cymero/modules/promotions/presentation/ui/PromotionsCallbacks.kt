/*
 * Combines three callbacks for the promotions fragment. A true activity result refreshes the
 * notification permission status in Galvenor, and a false result does nothing. A swipe refresh and
 * any fragment result are passed to the presenter.
 */
package com.cymero.modules.promotions.presentation.ui

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cloud.galvenor.mobile_sdk.Galvenor

class PromotionsCallbacks(val promotionsMvp: PromotionsFragmentMvp):
    ActivityResultCallback<Boolean>,
    FragmentResultListener,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: Boolean) {
        if (result) Galvenor.updateNotificationPermissionStatus(promotionsMvp.requireContext())
    }

    override fun onRefresh() = promotionsMvp.presenter.onRefreshPageInvoked()

    /**
     * Ignores requestKey and the bundle, so every fragment result delivered here counts as the
     * auth web view closing.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        promotionsMvp.presenter.authWebViewClosed()
    }

}
