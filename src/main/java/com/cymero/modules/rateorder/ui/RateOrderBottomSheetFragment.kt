/*
 * Shows the order-rating bottom sheet and acts as the view for its presenter. Clicks on the rate
 * control, reason items, contact-me switch and send button become actions on the presenter's store
 * or a call to its interactor. The presenter renders state back through the RateOrderView methods.
 * Results leave through the fragment result API: a close signal on destroy, and an order-update
 * plus a thanks result after a finished send. Edited comments come back under REQUEST_KEY_COMMENT.
 * Every view method force-unwraps binding, so it works only between onCreateView and
 * onDestroyView.
 */
package com.cymero.modules.rateorder.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentRateOrderDialogBinding
import com.cymero.modules.rateorder.domain.RateItemModel
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderAction
import com.cymero.modules.rateorder.presentation.presenters.RateOrderPresenter
import com.cymero.modules.rateorder.presentation.views.RateOrderView
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.ui.view.order.RateItemView
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

class RateOrderBottomSheetFragment : MvpBottomSheetDialogFragment(), RateOrderView {

    @InjectPresenter
    lateinit var presenter: RateOrderPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
     * destroyed view hierarchy.
     */
    private var binding: FragmentRateOrderDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentRateOrderDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Sent with an empty bundle on every destroy, including after closeRateWithResult, so
     * listeners learn only that the sheet has gone.
     */
    override fun onDestroy() {
        setFragmentResult(
            REQUEST_KEY_CLOSE_RATE_ORDER,
            bundleOf()
        )
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listening on parentFragmentManager pairs with showComment, which opens the comment
        // screen there. A deleted flag clears the comment. A missing or empty text leaves the
        // stored comment unchanged.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY_COMMENT, this) { _, result ->
            if (result.getBoolean(BUNDLE_KEY_IS_COMMENT_DELETED)) {
                presenter.rateOrderStore.dispatch(RateOrderAction.SetCommentAction(""))
            } else {
                val commentText = result.getString(BUNDLE_KEY_COMMENT)
                if (!commentText.isNullOrEmpty()) {
                    presenter.rateOrderStore.dispatch(RateOrderAction.SetCommentAction(commentText))
                }
            }
        }
        with(binding!!) {
            rateOrder.setOnSelectRateClickListener { rate ->
                presenter.rateOrderStore.dispatch(RateOrderAction.SetRateAction(rate))
            }
            btnSend.setOnClickListener {
                // The store is moved into the send-unavailable state before the interactor starts
                // sending.
                presenter.rateOrderStore.dispatch(RateOrderAction.StartShowSendRateUnavailableState)
                presenter.rateOrderInteractor.sendFeedback()
            }
            ivClose.setOnClickListener {
                // The AllowingStateLoss variant also dismisses after the fragment's state has been
                // saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
            switchContactMe.setOnCheckedChangeListener { _, isChecked ->
                presenter.rateOrderStore.dispatch(RateOrderAction.SetContactMeAnswer(isChecked))
            }
        }
    }

    /**
     * Adds one RateItemView per model, placed at its list index so the grid keeps list order. The
     * grid is not cleared here, so resetGeneratedView must remove the earlier views to avoid
     * duplicates.
     */
    override fun showRateItems(renderingRateItems: List<RateItemModel>) {
        for ((id, item) in renderingRateItems.withIndex()) {
            val rateItemView = RateItemView(requireContext())
            rateItemView.rateItem = item
            // The view's state follows item.selected, and the when applies it visually. Any other
            // State value is left as it is.
            rateItemView.state = if (!item.selected) RateItemView.State.UNSELECTED else RateItemView.State.SELECTED
            when (rateItemView.state) {
                RateItemView.State.SELECTED -> rateItemView.select()
                RateItemView.State.UNSELECTED -> rateItemView.deselect()
                else -> {}
            }
            // The title is broken onto two lines at its first space
            rateItemView.binding.tvTitle.text =
                rateItemView.context.getString(rateItemView.rateItem.stringResId).replaceFirst(" ", "\n")

            // Giving rows and columns a weight of 1f with FILL spreads the items evenly across the
            // grid cells. The 20dp top margin separates the rows.
            rateItemView.layoutParams = GridLayout.LayoutParams().apply {
                rowSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                setGravity(Gravity.CENTER)
                setMargins(0, rateItemView.context.dpToPx(20), 0, 0)
            }
            binding!!.glRateItems.addView(rateItemView, id)
            // Whatever RateItemView passes to its click listener is dispatched unchanged as the
            // answer.
            rateItemView.setOnClickListener { rateItemModel ->
                presenter.rateOrderStore.dispatch(RateOrderAction.SetActionItemAnswer(rateItemModel))
            }
        }
    }

    override fun disableCommentBackLight() {
        binding!!.tvComment.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_corner_8dp_grey)
    }

    override fun setRate(rate: Int) {
        binding!!.rateOrder.rate = rate
    }

    /**
     * A null id hides the title. Otherwise the view is shown and the string resource is loaded
     * into it.
     */
    override fun updateRateTitle(title: Int?) {
        binding!!.tvRateTitle.run {
            visibility = if (title != null) View.VISIBLE else View.GONE
            title?.let { setText(it) }
        }
    }

    override fun updateRateSubtitle(title: Int?) {
        binding!!.tvRateSubtitle.run {
            visibility = if (title != null) View.VISIBLE else View.GONE
            title?.let { setText(it) }
        }
    }

    override fun setSubtitleTextColor(resourceId: Int) {
        binding!!.tvRateSubtitle
            .setTextColor(ContextCompat.getColor(requireContext(), resourceId))
    }

    override fun enableCommentBackLight() {
        binding!!.tvComment
            .background = ContextCompat.getDrawable(requireContext(), R.drawable.background_corner_8dp_grey_with_red_corners)
    }

    /**
     * An empty comment shows the hint in grey, otherwise the comment in black. A tap opens the
     * comment screen with both values. Its result returns under REQUEST_KEY_COMMENT, keyed by
     * BUNDLE_KEY_COMMENT, to the listener set in onViewCreated.
     */
    override fun showComment(hint: String, comment: String) {
        with(binding!!.tvComment) {
            visibility = View.VISIBLE
            val stringResourceAndColor = if (comment.isEmpty()) {
                Pair(hint, R.color.grey)
            } else {
                Pair(comment, R.color.black)
            }
            text = stringResourceAndColor.first
            val colorResource = ContextCompat.getColor(context, stringResourceAndColor.second)
            setTextColor(colorResource)
            setOnClickListener {
                ScreenManager.getInstance().showRateCommentScreen(
                    comment,
                    hint,
                    REQUEST_KEY_COMMENT,
                    BUNDLE_KEY_COMMENT,
                    parentFragmentManager
                )
            }
        }
    }

    override fun hideComment() {
        binding!!.tvComment
            .visibility = View.GONE
    }

    override fun showLoading() {
        binding!!.includeLoader.flBlockingLoader
            .visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.includeLoader.flBlockingLoader
            .visibility = View.GONE
    }

    /**
     * The order id is copied from the arguments so the listener knows which order to refresh. The
     * rate goes separately under REQUEST_KEY_SHOW_THANKS. The dismissal that follows later
     * triggers onDestroy's close result as well.
     */
    override fun closeRateWithResult(rate: Int) {
        setFragmentResult(
            REQUEST_KEY_UPDATE_ORDERS,
            bundleOf(ARGUMENT_ORDER_ID to requireArguments().get(ARGUMENT_ORDER_ID))
        )

        setFragmentResult(
            REQUEST_KEY_SHOW_THANKS,
            bundleOf(BUNDLE_KEY_RATE to rate)
        )
        dismissAllowingStateLoss()
    }

    /**
     * Empties the grid filled by showRateItems so the next render starts from nothing.
     */
    override fun resetGeneratedView() {
        binding!!.glRateItems
            .removeAllViews()
    }

    override fun updateIndicateReasonMsgVisibility(visibility: Boolean) {
        binding!!.tvIndicateReasonMsg
            .visibility = if (visibility) View.VISIBLE else View.GONE
    }


    companion object {
        /**
         * ARGUMENT_RATE and ARGUMENT_ORDER_ID are read by the presenter binder with casts to Int
         * and String, so callers must store those types.
         */
        const val ARGUMENT_RATE = "ARGUMENT_RATE"
        const val ARGUMENT_ORDER_ID = "ARGUMENT_ORDER_ID"
        const val REQUEST_KEY_UPDATE_ORDERS = "REQUEST_KEY_UPDATE_ORDERS"
        const val REQUEST_KEY_SHOW_THANKS = "REQUEST_KEY_SHOW_THANKS"
        const val REQUEST_KEY_CLOSE_RATE_ORDER = "REQUEST_KEY_CLOSE_RATE_ORDER"
        const val REQUEST_KEY_COMMENT = "REQUEST_KEY_COMMENT"
        /**
         * Passed to the comment screen as its result key and read back in onViewCreated, so both
         * sides use this same value.
         */
        const val BUNDLE_KEY_COMMENT = "REQUEST_RESULT_COMMENT"
        const val BUNDLE_KEY_IS_COMMENT_DELETED = "BUNDLE_KEY_IS_COMMENT_DELETED"
        const val BUNDLE_KEY_RATE = "BUNDLE_KEY_RATE"
    }
}
