/*
 * Connects one menu fragment to three callback sources: a Flowable fed by menu recycler scroll
 * events, swipe-to-refresh, and fragment results. Only onFragmentResult reads the index; the other
 * two callbacks behave the same for any index.
 */
package com.cymero.modules.menu.ui

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class MenuResultRefreshListener(val mvp: MenuFragmentMvp, val index: Int) :
    FragmentResultListener, FlowableOnSubscribe<Boolean?>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * This runs once per subscriber and adds another scroll listener each time. The binding must
     * exist when subscribing, or the !! throws.
     */
    override fun subscribe(emitter: FlowableEmitter<Boolean?>) {
        mvp.binding!!.rvMenuRecycler.addOnScrollListener(
            FirstVisibleItemScrollEmitter(
                emitter
            )
        )
    }

    override fun onRefresh() {
        mvp.presenter.onRefreshInvoked()
    }

    // index selects which fragment result this listener was registered for.
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        mvp.presenter.run {
            when (index) {
                // The request key and result bundle are ignored, and only the index decides which
                // presenter call runs.
                0 -> listenAuthWebViewClosed()
                else -> getProfileForSpecialPromotionParticipation()
            }
        }
    }
}
