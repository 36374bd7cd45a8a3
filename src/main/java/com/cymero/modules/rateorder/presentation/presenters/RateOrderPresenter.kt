/*
 * Drives the order-rating screen from a store. On first attach it subscribes to two streams: state
 * changes are rendered into view commands, and one-shot labels become an error toast or a
 * close-with-result. Rendering shows the rating, texts and reason items, then finds the item views
 * inside the attached fragments to restyle them. When the store flags the missing-reason prompt,
 * those items are highlighted or reset. onDestroy releases the store and the interactor
 * subscriptions.
 */
package com.cymero.modules.rateorder.presentation.presenters

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderInteractor
import com.cymero.modules.rateorder.domain.store.RateOrderStore
import com.cymero.modules.rateorder.presentation.views.RateOrderView
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.ui.view.order.RateItemView
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class RateOrderPresenter @Inject constructor(
    context: Context,
    val rateOrderInteractor: RateOrderInteractor,
    val rateOrderStore: RateOrderStore
) : BasePresenter<RateOrderView>(context) {

    companion object {
        /**
         * Tag used for every log and error report from this presenter.
         */
        private const val tag = "RateOrderPresenter"
        private const val initialRating = 0
    }

    /**
     * Disposes the store and the interactor's disposables after the base cleanup, so their streams
     * end with the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        rateOrderStore.dispose()
        rateOrderInteractor.disposables.dispose()
    }

    /**
     * Both subscriptions start only once, on the first attach. Later attaches get commands through
     * the view state rather than by subscribing again.
     */
    override fun onFirstViewAttach() {
        listenRateOrderState()
        listenRateOrderLabel()
    }

    private fun listenRateOrderState() {
        // Each emitted state is rendered in full. An error is reported and ends this subscription,
        // so later states are no longer rendered.
        rateOrderStore.getStateChanges()
            .asyncFlowable(this)
            .subscribe({
                render(it)
            }, {
                reportError(tag, "listenState() error", cause = it)
            })
    }

    /**
     * Rebuilds the whole screen from one state snapshot. Item views are reset before new ones are
     * shown, so nothing from the previous state stays.
     */
    private fun render(state: RateOrderStore.State) {
        viewState.setRate(state.rate)

        when {
            state.loading -> viewState.showLoading()
            else -> viewState.hideLoading()
        }
        viewState.updateRateTitle(state.titleResId)
        viewState.updateRateSubtitle(state.subTitleResId)

        // A null comment is shown as empty text under the hint.
        val comment = state.comment ?: ""
        // Only rate 5 gets the best-rating hint; any other value, including 0, gets the default
        // one.
        val hintResId =
            if (state.rate != 5) R.string.rate_order_empty_comment else R.string.rate_order_empty_comment_best
        viewState.showComment(context.getString(hintResId), comment)

        viewState.resetGeneratedView()

        // Filled from the attached fragments' item grid after showRateItems. Views that are not
        // fragments, or that have no gl_rate_items, add nothing, and the background loops then do
        // nothing.
        val items = ArrayList<RateItemView>()

        // Rate 5 shows the max-rate reason list. For example, rate 4 or 0 shows rateItems.
        val renderingItems = if (state.rate == 5) {
            state.rateItemsMaxRate
        } else {
            state.rateItems
        }
        logWarning(tag, "renderingRateItems $renderingItems")
        renderingItems.forEach { itemModel ->
            logWarning(
                tag,
                "renderingRateItems it.isSelected ${itemModel.selected}"
            )
        }
        viewState.showRateItems(
            rateItems = renderingItems
        )
        // The reason views just shown are the ones whose backgrounds are set below.
        attachedViews.forEach { (it as? Fragment)?.view?.findViewById<ViewGroup>(R.id.gl_rate_items)?.children?.filterIsInstanceTo(items) }

        // Styling changes only while the prompt flag is set. Otherwise item backgrounds, comment
        // backlight and subtitle colour keep whatever earlier calls set.
        if (state.isNeedShowRateUnavailable) {
            // Once sending is allowed the warning styling is undone. Until then every item is
            // highlighted, the subtitle turns red and the reason message shows.
            if (state.isSendEnabled()) {
                items.forEach {
                    setItemNormalBackground(it)
                }
                viewState.disableCommentBackLight()
                viewState.setSubtitleTextColor(R.color.grey)
                viewState.updateIndicateReasonMsgVisibility(false)
            } else {
                items.forEach {
                    setItemHighLightBackground(it)
                }
                // The comment field is backlit only for ratings below 4 with a blank comment. For
                // example, rate 3 with an empty comment is backlit, and rate 3 with text is not.
                if (state.rate == 5 || state.rate == 4 || !state.comment.isNullOrBlank()) {
                    viewState.disableCommentBackLight()
                } else {
                    viewState.enableCommentBackLight()
                }
                viewState.setSubtitleTextColor(R.color.c_CA0013)
                viewState.updateIndicateReasonMsgVisibility(true)
            }
        }

    }

    private fun setItemHighLightBackground(item: RateItemView) {
        item.background =
            ContextCompat.getDrawable(item.context, R.drawable.rate_item_highlight_background)
    }

    private fun setItemNormalBackground(item: RateItemView) {
        item.background =
            ContextCompat.getDrawable(item.context, R.drawable.rate_item_default_background)
    }

    /**
     * Labels are one-shot events, handled as they arrive rather than kept as state.
     */
    private fun listenRateOrderLabel() {
        rateOrderStore.getLabels()
            .asyncFlowable(this)
            .subscribe({
                when (it) {
                    is RateOrderStore.Label.ShowErrorMessage -> {
                        viewState.showErrorToast(it.errorMsg, false)
                    }
                    is RateOrderStore.Label.CloseAndUpdateOrderList -> {
                        viewState.closeRateWithResult(it.rate)
                    }
                }
            }, {
                reportError(tag, "listenLabel error", cause = it)
            })
    }
}
