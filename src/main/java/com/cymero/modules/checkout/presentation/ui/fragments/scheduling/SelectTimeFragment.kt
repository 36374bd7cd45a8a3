/*
 * Shows a horizontally scrolling, snapping list of time intervals and passes the user's scrolling,
 * snapping and button taps to SelectTimePresenter, which updates the screen through the
 * SelectTimeView methods at the bottom. The presenter comes from a DI component chosen by the
 * SelectTimeReasonEnum argument, and the arguments written by Factory also set the confirm
 * button's text. When the presenter reports a saved interval, the fragment posts an empty result
 * under "setIntervalKey" and closes the enclosing SelectTimeModalFragment. All view access goes
 * through the binding, which exists only between onCreateView and onDestroyView, so a view command
 * called outside that window throws.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.CheckoutSelectTimeFragmentBinding
import com.cymero.di.Injector
import com.cymero.extensions.logW
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.modules.checkout.presentation.presenters.SelectTimePresenter
import com.cymero.modules.checkout.presentation.ui.adapters.checkout.TimeSelectRecyclerAdapter
import com.cymero.modules.checkout.presentation.views.SelectTimeView
import com.cymero.ui.activities.BaseActivity
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.CenterAlignDecorator
import com.cymero.utils.ui_helpers.OnSnapPositionChangeListener
import com.cymero.utils.ui_helpers.SnapOnScrollListener

/**
 * Argument key under which Factory stores the SelectTimeReasonEnum; SelectTimeModalFragment reads
 * its own arguments with the same key.
 */
const val ARG_SELECT_TIME_REASON = "ARG_SELECT_TIME_REASON"
/**
 * Boolean argument key; when it is absent, both fragments read it as false.
 */
const val ARG_SHOW_PAY_BUTTON = "ARG_SHOW_PAY_BUTTON"

private const val LOG_TAG = "SelectTimeFragment"

class SelectTimeFragment : BaseFragment(), SelectTimeView {

    //region Binding
    private var _binding: CheckoutSelectTimeFragmentBinding? = null
    /**
     * Non-null view of _binding; throws NullPointerException if read before onCreateView or after
     * onDestroyView.
     */
    private val binding: CheckoutSelectTimeFragmentBinding get() = _binding!!
    //endregion

    //region Mvp
    companion object {
        /**
         * Same string value as SelectTimeModalFragment.PRICE_STRING_ARG, but this constant is used
         * only for this fragment's own arguments.
         */
        private const val PRICE_STRING_ARG = "price_string_arg"
    }

    @InjectPresenter
    lateinit var presenter: SelectTimePresenter

    @ProvidePresenter
    fun providePresenter(): SelectTimePresenter {
        // A missing bundle or key falls back to CHECKOUT; a stored value of another type makes the
        // cast throw ClassCastException.
        val reason: SelectTimeReasonEnum =
            (arguments?.getSerializable(ARG_SELECT_TIME_REASON) ?: SelectTimeReasonEnum.CHECKOUT)
                as SelectTimeReasonEnum
        return when (reason) {
            SelectTimeReasonEnum.CHECKOUT -> {
                // Throws if the app component has not been set up. The component is stored on the
                // presenter it created, so the two stay together.
                val component = Injector.appComponent!!.legacySelectTimeScreenComponent()
                component.selectTimePresenter
                    .also { selectTimePresenter ->
                        selectTimePresenter.component = component
                    }
            }
            // Same wiring as CHECKOUT, but from the reschedule component.
            SelectTimeReasonEnum.RESCHEDULE -> {
                val component = Injector.appComponent!!.legacyRescheduleSelectTimeComponent()
                component.selectTimePresenter
                    .also { selectTimePresenter ->
                        selectTimePresenter.component = component
                    }
            }
        }
    }
    //endregion

    //region Utils
    private val snapHelper = LinearSnapHelper()
    /**
     * Shared by the recycler and the snap listener, which maps a snapped position back to its
     * interval model through it.
     */
    private val recyclerAdapter = TimeSelectRecyclerAdapter()
    //endregion

    class Factory(
        val selectTimeReason: SelectTimeReasonEnum,
        val showPayButton: Boolean,
        val priceString: String
    ) : FragmentFactory {
        // Packs the three constructor values into the arguments that providePresenter,
        // initSetTimeButton and the click listener read later.
        override fun newInstance(): SelectTimeFragment = SelectTimeFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putSerializable(ARG_SELECT_TIME_REASON, selectTimeReason)
                bundle.putBoolean(ARG_SHOW_PAY_BUTTON, showPayButton)
                bundle.putString(PRICE_STRING_ARG, priceString)
            }
        }

        // Same text as LOG_TAG.
        override fun getTag() = "SelectTimeFragment"
    }

    //region Fragment main methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to its
        // container itself.
        _binding = CheckoutSelectTimeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment object
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is set; each init call touches different views, so
        // their order does not matter.
        initTimeRecycler()
        initSetTimeButton()
        initCloseButton()
    }
    //endregion

    //region Views init
    private fun initTimeRecycler() {
        with(binding.horizontalTimeSelectRecycler) {
            // Makes a fling settle with one item at the snap point; the same helper does the
            // snap-distance math in scrollRecyclerTo.
            snapHelper.attachToRecyclerView(this)
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only drag start and idle reach the presenter; SCROLL_STATE_SETTLING, the
                    // fling after release, is ignored.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> presenter.onIntervalsStartScrolling()
                        RecyclerView.SCROLL_STATE_IDLE -> presenter.onIntervalsEndScrolling()
                    }
                }
            })
            // A second listener alongside the one above; it reports the snapped item's position,
            // which the adapter turns into its interval model before the presenter sees it.
            addOnScrollListener(SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChanged(position: Int) {
                        presenter.onIntervalChanged(recyclerAdapter.getTimeModelByPosition(position))
                    }
                }
            ))
            addItemDecoration(CenterAlignDecorator())
        }
    }

    private fun initSetTimeButton() {
        // getBoolean returns false for a missing key, and the elvis covers missing arguments.
        val showPayButton = arguments?.getBoolean(ARG_SHOW_PAY_BUTTON) ?: false
        with(binding.setTimeButton) {
            // Three labels: with the pay button and a price such as "12.50", the price goes into
            // checkout_select_time_and_pay; with the pay button but a null or blank price,
            // checkout_buy_button; without the pay button, checkout_select_time_complete.
            text = if (showPayButton) {
                val priceString = arguments?.getString(PRICE_STRING_ARG)
                if (priceString.isNullOrBlank()) {
                    getString(R.string.checkout_buy_button)
                } else {
                    getString(R.string.checkout_select_time_and_pay, priceString)
                }
            } else {
                getString(R.string.checkout_select_time_complete)
            }
            setOnClickListener {
                // Passes true only for CHECKOUT; RESCHEDULE, or missing arguments where the lookup
                // gives null, passes false.
                presenter.onSetTimeButtonClicked(arguments?.getSerializable(ARG_SELECT_TIME_REASON) == SelectTimeReasonEnum.CHECKOUT)
            }
        }
    }

    private fun initCloseButton() {
        binding.closeButton.setOnClickListener {
            // Closes the whole bottom sheet; does nothing when this fragment is not hosted
            // directly by SelectTimeModalFragment.
            cancelDialog()
        }
    }
    //endregion

    //region Presenter commands
    override fun cancelDialog() {
        (parentFragment as? SelectTimeModalFragment)?.cancelDialog()
    }

    override fun showLoading() {
        // Loader and set-time button swap places, so exactly one of them is visible after either
        // call.
        binding.timeSelectLoader.visibility = View.VISIBLE
        binding.setTimeButton.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.timeSelectLoader.visibility = View.GONE
        binding.setTimeButton.visibility = View.VISIBLE
    }

    override fun updateTimeIntervals(
        timeSelectIntervalModelList: List<TimeSelectIntervalModel>,
        selectedIntervalModel: TimeSelectIntervalModel?
    ) {
        // A null selection passes an empty string as the selected delivery time.
        recyclerAdapter.updateTimesList(
            timeSelectIntervalModelList,
            selectedIntervalModel?.deliveryTimeUtc.orEmpty()
        )
    }

    override fun updateTitle(isDelivery: Boolean) {
        if (isDelivery) {
            binding.selectTimeLayoutTitle.text = getString(R.string.checkout_select_time_title)
        } else {
            binding.selectTimeLayoutTitle.text = getString(R.string.checkout_select_time_pickup_title)
        }
    }

    override fun onIntervalSaved() {
        // The empty Bundle carries nothing, so the key alone signals the save. It goes to the
        // parent fragment manager, where SelectTimeModalFragment listens for this key when the pay
        // button is shown.
        setFragmentResult("setIntervalKey", Bundle())
        // Comes after setting the result, so the result is posted before the sheet is cancelled.
        cancelDialog()
    }

    /**
     * Jumps to the position first, then in a posted step, once layout has placed the item view,
     * smooth-scrolls the small remainder so the item lands on the snap point.
     */
    override fun scrollRecyclerTo(position: Int) {
        binding.horizontalTimeSelectRecycler.let { recycler ->
            recycler.scrollToPosition(position)
            // Runs after the current layout pass, when findViewByPosition can return the view that
            // scrollToPosition brought on screen.
            recycler.post {
                val view = recycler.layoutManager?.findViewByPosition(position)

                if (view == null) {
                    // If the item is still not laid out, the call ends after logging and no
                    // centering happens.
                    logW(LOG_TAG, "View to scroll not found")
                    return@post
                }

                val layoutManager = recycler.layoutManager ?: return@post
                // LinearSnapHelper measures from the item's center to the recycler's center; a
                // null result ends the step without scrolling.
                val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
                    ?: return@post

                // Only the x offset matters in a horizontal list: if the item's center is 40 px
                // right of the recycler's center, dx is 40 and the list scrolls by 40 px to center
                // it.
                val dx = snapDistance[0]
                if (dx != 0) {
                    recycler.smoothScrollBy(dx, 0)
                }
            }
        }
    }

    override fun showRedFrame(isDelivery: Boolean) {
        // Shows exactly one of the two containers; hideRedFrame hides both.
        if (isDelivery) {
            binding.timeDeliveryContainer.visibility = View.VISIBLE
            binding.timePickupContainer.visibility = View.GONE
        } else {
            binding.timeDeliveryContainer.visibility = View.GONE
            binding.timePickupContainer.visibility = View.VISIBLE
        }
    }

    override fun setButtonActive(isActive: Boolean) {
        // Sets color, background, clickability and enabled state together, so the button's look
        // matches whether taps are accepted.
        binding.setTimeButton.run {
            if (isActive) {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
                background = ContextCompat.getDrawable(requireContext(), R.drawable.button_corner_bg_12dp)
                isClickable = true
                isEnabled = true
            } else {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ffffff50))
                background = ContextCompat.getDrawable(requireContext(), R.drawable.button_corner_bg_12dp_30opacity)
                isClickable = false
                isEnabled = false
            }
        }
    }

    override fun showErrorToast(errorMessage: String) {
        // Blank messages are dropped, and nothing shows if the host activity is not a
        // BaseActivity.
        if (errorMessage.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(errorMessage, null, false)
        }
    }

    override fun hideRedFrame() {
        binding.timeDeliveryContainer.visibility = View.GONE
        binding.timePickupContainer.visibility = View.GONE
    }

    override fun showEmptyIntervalsMessage() {
        binding.tvNoIntervalMessage.visibility = View.VISIBLE
    }

    override fun hideEmptyIntervalsMessage() {
        binding.tvNoIntervalMessage.visibility = View.GONE
    }
    //endregion
}
