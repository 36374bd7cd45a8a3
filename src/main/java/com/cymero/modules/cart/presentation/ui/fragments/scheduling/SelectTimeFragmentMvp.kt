/*
 * Shows the time intervals in a horizontal list that snaps to one item, and lets the user confirm
 * one inside the select-time bottom sheet. The Factory puts the reason, the pay flag and the price
 * into arguments. onViewCreated reads them to wire the list and choose the button text, and the
 * presenter drives the screen through the SelectTimeView callbacks. Snapping onto an item reports
 * it to the presenter as the selected interval. When the presenter calls onIntervalSaved, the
 * fragment posts a fragment result and cancels the parent sheet's dialog. Most callbacks
 * dereference binding with !!, so they may only run while the view exists.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.CheckoutSelectTimeFragmentBinding
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.modules.cart.presentation.presenters.SelectTimePresenter
import com.cymero.modules.cart.presentation.ui.adapters.checkout.TimeSelectRecyclerAdapter
import com.cymero.modules.cart.presentation.views.SelectTimeView
import com.cymero.ui.activities.BaseActivity
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.ui_helpers.CenterAlignDecorator
import com.cymero.utils.ui_helpers.OnSnapPositionChangeListener
import com.cymero.utils.ui_helpers.SnapOnScrollListener
import ru.cymero.kfc_delivery.R

class SelectTimeFragmentMvp : MvpBaseFragment(), SelectTimeView

{
    // Filled by the generated presenters binder, which picks the presenter class from the reason
    // argument.
    @InjectPresenter
    lateinit var presenter: SelectTimePresenter

    // Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view is
    // alive.
    var binding:CheckoutSelectTimeFragmentBinding? = null

    // Shared by the recycler setup and scrollRecyclerTo, which asks it for the distance to the
    // snap point.
    val snapHelper = LinearSnapHelper()

    // One adapter for the fragment's lifetime; its interval list is refilled in place, and the
    // snap listener reads from that same list.
    val timeSelectAdapter = TimeSelectRecyclerAdapter()

    companion object {

        const val initialPosition = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater
            .inflate(R.layout.checkout_select_time_fragment, container, false)
            .also { this.binding = CheckoutSelectTimeFragmentBinding.bind(it) }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            horizontalTimeSelectRecycler.let {
                snapHelper.attachToRecyclerView(it)
                it.adapter = timeSelectAdapter
                // Greys out the confirm button while the user drags and restores it once scrolling
                // stops, so a half-scrolled list cannot be confirmed.
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                presenter.viewState.setButtonActive(true)
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                presenter.viewState.setButtonActive(false)
                            }
                        }
                    }
                })
                it.addOnScrollListener(SnapOnScrollListener(
                    snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : OnSnapPositionChangeListener {
                        override fun onSnapPositionChanged(position: Int) {
                            // A position outside the list, for example while it is empty, falls
                            // back to a default-constructed interval instead of throwing.
                            val item = try {
                                timeSelectAdapter.timeIntervals[position]
                            } catch (e: IndexOutOfBoundsException) {
                                TimeSelectIntervalModel()
                            }
                            // The scrolled flag is set before the interval is passed on, then the
                            // button is re-enabled, matching the idle state of the first listener.
                            presenter.setIsScrolledToInterval(true)
                            presenter.setSelectedInterval(item)
                            presenter.viewState.setButtonActive(true)
                        }
                    }
                ))
                it.addItemDecoration(CenterAlignDecorator())
            }
            // Missing arguments count as no pay button, e.g. true with price "499" gives the
            // formatted pay text, true with a blank price gives the plain buy text, false gives
            // the complete text.
            val arg = arguments?.getBoolean(ARG_SHOW_PAY_BUTTON) ?: false
            val buttonText : String? = if(arg) {
                val payButtonPriceText = arguments?.getString(ARG_PRICE_STRING)
                if (payButtonPriceText.isNullOrBlank()) {
                    getString(R.string.checkout_buy_button)
                } else {
                    getString(R.string.checkout_select_time_and_pay, payButtonPriceText)
                }
            } else {
                getString(R.string.checkout_select_time_complete)
            }
            setTimeButton.text = buttonText
            // Confirming saves the interval the list snapped to; closing only cancels the sheet.
            setTimeButton.setOnClickListener(SelectTimeClickListener(this@SelectTimeFragmentMvp, 1))
            closeButton.setOnClickListener(SelectTimeClickListener(this@SelectTimeFragmentMvp, 0))
        }
    }

    override fun updateTimeIntervals(
        intervals: List<TimeSelectIntervalModel>,
        selected: TimeSelectIntervalModel?
    ) {
        // A null selection becomes an empty key; the adapter matches the highlighted item by
        // deliveryTimeUtc, not by object identity.
        val selectedDeliveryTimeUtc = selected?.deliveryTimeUtc ?: ""
        val currentIntervals = timeSelectAdapter.timeIntervals
        // Clears and refills the adapter's own list instead of replacing it, then redraws
        // everything, because snap lookups index into this list.
        currentIntervals.clear()
        currentIntervals.addAll(intervals)
        timeSelectAdapter.selectedInterval = selectedDeliveryTimeUtc
        timeSelectAdapter.notifyDataSetChanged()
    }

    override fun showErrorToast(msgId: Int, isLoginPage: Boolean) {
        val errorMessage = getString(msgId)
        // Blank messages are skipped; isLoginPage is passed on as the toast's error flag.
        if (!errorMessage.isBlank())
            (activity as? BaseActivity)?.showToast(errorMessage, null, isError = isLoginPage)
    }

    override fun updateTitle(isDelivery: Boolean) {
        val titleText = if (isDelivery) {
            getString(R.string.checkout_select_time_title)
        } else {
            getString(R.string.checkout_select_time_pickup_title)
        }
        binding!!.selectTimeLayoutTitle.text = titleText
    }

    override fun hideLoading() {
        binding!!.timeSelectLoader.visibility = View.GONE
        binding!!.setTimeButton.visibility = View.VISIBLE
    }

    // Posts an empty bundle under the shared key; the modal parent forwards it outward only in
    // pay-button mode, then the sheet is cancelled.
    override fun onIntervalSaved() {
        val bundle = Bundle()
        setFragmentResult(SET_INTERVAL_REQUEST_KEY, bundle)
        cancelDialog()
    }

    // Exactly one container is shown: true shows the delivery one, false shows the pickup one;
    // hideRedFrame hides both.
    override fun showRedFrame(visible: Boolean) {
        if (visible) {
            binding!!.timeDeliveryContainer.visibility = View.VISIBLE
            binding!!.timePickupContainer.visibility = View.GONE
        } else {
            binding!!.timeDeliveryContainer.visibility = View.GONE
            binding!!.timePickupContainer.visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        binding!!.timeSelectLoader.visibility = View.VISIBLE
        binding!!.setTimeButton.visibility = View.GONE
    }

    // Both clickable and enabled are toggled together with the colour and background, so the look
    // always matches whether clicks are accepted.
    override fun setButtonActive(state: Boolean) {
        val button = binding!!.setTimeButton
        if (state) {
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
            button.background = ContextCompat
                .getDrawable(requireContext(), R.drawable.button_corner_bg_12dp)
            button.isClickable = true
            button.isEnabled = true
        } else {
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ffffff50))
            button.background = ContextCompat
                .getDrawable(requireContext(), R.drawable.button_corner_bg_12dp_30opacity)
            button.isClickable = false
            button.isEnabled = false
        }
    }

    override fun hideRedFrame() {
        binding!!.timeDeliveryContainer.visibility = View.GONE
        binding!!.timePickupContainer.visibility = View.GONE
    }

    override fun showEmptyIntervalsMessage() {
        binding!!.tvNoIntervalMessage.visibility = View.VISIBLE
    }

    override fun hideEmptyIntervalsMessage() {
        binding!!.tvNoIntervalMessage.visibility = View.GONE
    }

    // scrollToPosition places the item without snapping, so a posted pass runs after layout and
    // nudges the list by the snap helper's offset; any missing piece skips the nudge.
    override fun scrollRecyclerTo(position: Int) {
        binding!!.horizontalTimeSelectRecycler.let { recyclerView ->
            recyclerView.scrollToPosition(position)
            recyclerView.post {
                // Align the item at the new position with the snap point once it is laid out
                val layoutManager = recyclerView.layoutManager ?: return@post
                val itemView = layoutManager.findViewByPosition(position) ?: return@post
                val snapDistance =
                    snapHelper.calculateDistanceToFinalSnap(layoutManager, itemView) ?: return@post
                recyclerView.scrollBy(snapDistance[0], snapDistance[1])
            }
        }
    }

    fun onCloseButtonClicked() = cancelDialog()

    // Does nothing unless this fragment sits inside a SelectTimeModalFragment that currently has a
    // dialog.
    override fun cancelDialog() {
        val dialog = (parentFragment as? SelectTimeModalFragment)?.dialog ?: return
        dialog.cancel()
    }

    // Packs the reason, pay flag and price into the argument keys that onViewCreated, the modal
    // parent and the presenters binder read back.
    class Factory(
        val selectTimeReason: SelectTimeReasonEnum,
        val showPayButton: Boolean,
        val priceString: String
    ) : FragmentFactory {
        fun createFragment(): Fragment {
            return SelectTimeFragmentMvp().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SELECT_TIME_REASON, selectTimeReason)
                    putBoolean(ARG_SHOW_PAY_BUTTON, showPayButton)
                    putString(ARG_PRICE_STRING, priceString)
                }
            }
        }
    }
}
