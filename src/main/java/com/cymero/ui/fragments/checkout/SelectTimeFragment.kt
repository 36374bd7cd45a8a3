/*
 * Shows a horizontal, snapping list of time intervals with a confirm button, and acts as the view
 * for SelectTimePresenter. The Factory packs the reason, the pay-button flag and the price into
 * the arguments, and providePresenter reads the reason to choose a checkout or reschedule
 * component. User gestures reach the presenter: drag start, scroll end, the snapped item, button
 * taps and close. The presenter answers through the SelectTimeView methods, which fill the list,
 * toggle loading, frames and messages, and scroll. Saving posts a fragment result and closes the
 * enclosing SelectTimeModalFragment.
 */
package com.cymero.ui.fragments.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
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
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.extensions.logW
import com.cymero.presentation.presenters.checkout.SelectTimePresenter
import com.cymero.presentation.views.checkout.SelectTimeView
import com.cymero.ui.activities.BaseActivity
import com.cymero.ui.adapters.checkout.TimeSelectRecyclerAdapter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.modal_fragments.SelectTimeModalFragment
import com.cymero.utils.ui_helpers.CenterAlignDecorator
import com.cymero.utils.ui_helpers.OnSnapPositionChangeListener
import com.cymero.utils.ui_helpers.SnapOnScrollListener

/**
 * These keys are top-level, so code outside the class can use them; the Factory writes both and
 * this fragment reads them back.
 */
const val ARG_SELECT_TIME_REASON = "ARG_SELECT_TIME_REASON"
const val ARG_SHOW_PAY_BUTTON = "ARG_SHOW_PAY_BUTTON"

private const val LOG_TAG = "SelectTimeFragment"

class SelectTimeFragment : BaseFragment(), SelectTimeView {
  companion object {
    /**
     * Key for the price text on the pay button; initSetTimeButton reads the same literal value.
     */
    private const val PRICE_STRING_ARG = "price_string_arg"
  }

  /**
   * The three values go into the arguments Bundle rather than fields, so they are still there when
   * the system recreates the fragment.
   */
  class Factory(
    val selectTimeReason: SelectTimeReasonEnum,
    val showPayButton: Boolean,
    val priceString: String,
  ) : FragmentFactory {
    override fun newInstance(): SelectTimeFragment {
      return SelectTimeFragment().apply {
        arguments = Bundle().apply {
          putSerializable(ARG_SELECT_TIME_REASON, selectTimeReason)
          putBoolean(ARG_SHOW_PAY_BUTTON, showPayButton)
          putString(PRICE_STRING_ARG, priceString)
        }
      }
    }

    /**
     * The log tag doubles as the fragment tag, so lookups by tag use the same string.
     */
    override fun getTag(): String = LOG_TAG

  }

  /**
   * Set in onCreateView and cleared in onDestroyView, so the destroyed view hierarchy is not kept;
   * binding throws if it is read outside that window.
   */
  private var _binding: CheckoutSelectTimeFragmentBinding? = null
  private val binding get() = _binding!!

  @InjectPresenter
  lateinit var presenter: SelectTimePresenter

  /**
   * Shared by initTimeRecycler and scrollRecyclerTo, so programmatic scrolls land on the same snap
   * point as user flings.
   */
  private val snapHelper = LinearSnapHelper()
  private val recyclerAdapter = TimeSelectRecyclerAdapter()

  @ProvidePresenter
  fun providePresenter(): SelectTimePresenter {
    // A missing reason falls back to CHECKOUT. Each branch takes the presenter from a
    // screen-specific component and stores that component on it. The !! calls throw if the app
    // component or the presenter is null.
    return when ((arguments?.getSerializable(ARG_SELECT_TIME_REASON) ?: SelectTimeReasonEnum.CHECKOUT) as SelectTimeReasonEnum) {
      SelectTimeReasonEnum.CHECKOUT -> {
        val selectTimeComponent = Injector.appComponent!!.legacyUiSelectTimeScreenComponent()
        selectTimeComponent.getSelectTimePresenter()!!.apply {
          component = selectTimeComponent
        }
      }
      SelectTimeReasonEnum.RESCHEDULE -> {
        val rescheduleSelectTimeComponent = Injector.appComponent!!.legacyUiRescheduleSelectTimeComponent()
        rescheduleSelectTimeComponent.getSelectTimePresenter()!!.apply {
          component = rescheduleSelectTimeComponent
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = CheckoutSelectTimeFragmentBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initTimeRecycler()
    initSetTimeButton()
    initCloseButton()
  }

  private fun initTimeRecycler() {
    binding.horizontalTimeSelectRecycler.run {
      snapHelper.attachToRecyclerView(this)

      adapter = recyclerAdapter
      layoutManager = LinearLayoutManager(
        requireContext(),
        LinearLayoutManager.HORIZONTAL,
        false
      )

      // Only drag start and idle reach the presenter; the settling state between them is ignored,
      // so a fling yields one start call and one end call.
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
              presenter.onIntervalsStartScrolling()
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
              presenter.onIntervalsEndScrolling()
            }
          }

        }
      })

      // Turns the snapped adapter position into its interval model, so the presenter receives data
      // rather than an index.
      addOnScrollListener(
        SnapOnScrollListener(
          snapHelper,
          SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
          object : OnSnapPositionChangeListener {
            override fun onSnapPositionChanged(position: Int) {
              presenter.onIntervalChanged(
                recyclerAdapter.getTimeModelByPosition(position)
              )
            }
          })
      )

      addItemDecoration(CenterAlignDecorator())
    }
  }

  private fun initSetTimeButton() {
    // Both lookups default to off, so no flag gives the complete label. With the flag set, a blank
    // or missing price falls back to the buy label instead of the price-formatted one.
    val showPayButton = arguments?.getBoolean(ARG_SHOW_PAY_BUTTON) ?: false
    binding.setTimeButton.text =
      if (showPayButton) {
        val priceString = arguments?.getString("price_string_arg")
        if (priceString.isNullOrBlank()) {
          getString(R.string.checkout_buy_button)
        } else {
          getString(R.string.checkout_select_time_and_pay, priceString)
        }
      } else {
        getString(R.string.checkout_select_time_complete)
      }

    binding.setTimeButton.setOnClickListener {
      // The reason is read again at click time. A missing argument counts as not from checkout
      // here, while providePresenter treats it as CHECKOUT.
      val isFromCheckout = arguments?.getSerializable(ARG_SELECT_TIME_REASON) ==
              SelectTimeReasonEnum.CHECKOUT
      presenter.onSetTimeButtonClicked(isOpenFromCheckout = isFromCheckout)
    }
  }

  private fun initCloseButton() {
    binding.closeButton.setOnClickListener {
      cancelDialog()
    }
  }

  override fun cancelDialog() {
    // Only a SelectTimeModalFragment parent is closed; with any other parent, or none, the call
    // does nothing.
    val isSelectTimeFragmentOpenedFromCheckout =
      (parentFragment as? SelectTimeModalFragment)
    isSelectTimeFragmentOpenedFromCheckout?.cancelDialog()
  }

  /**
   * Hiding the button while loading keeps it from being tapped until hideLoading shows it again.
   */
  override fun showLoading() {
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
    recyclerAdapter.updateTimesList(
      timeSelectIntervalModelList,
      selectedIntervalModel?.deliveryTimeUtc ?: ""
    )
  }

  override fun updateTitle(isDelivery: Boolean) {
    if (isDelivery) {
      binding.selectTimeLayoutTitle.text = getString(R.string.checkout_select_time_title)
    } else {
      binding.selectTimeLayoutTitle.text = getString(R.string.checkout_select_time_pickup_title)
    }
  }

  /**
   * Posts an empty Bundle under setIntervalKey as a bare signal to any listener for that key, then
   * closes the dialog.
   */
  override fun onIntervalSaved() {
    setFragmentResult("setIntervalKey", Bundle())
    cancelDialog()
  }

  override fun scrollRecyclerTo(position: Int) {
    binding.horizontalTimeSelectRecycler.run {
      // Jumping without animation first lays out the item, so the posted block can find its view.
      scrollToPosition(position)
      // Once laid out, nudge the target item onto the snap position
      post {
        val viewToFinalScrollTo = layoutManager?.findViewByPosition(position)
        if (viewToFinalScrollTo == null) {
          logW(LOG_TAG, "View to scroll not found")
          return@post
        }

        // Index 0 is the horizontal distance; for example, 40 means the list must scroll 40 more
        // pixels, and smoothScrollBy(40, 0) centres the item. A null layout manager or distance
        // ends the block silently.
        val scrollDistanceBySnap = (snapHelper.calculateDistanceToFinalSnap(
          layoutManager ?: return@post,
          viewToFinalScrollTo
        ) ?: return@post)[0]

        if (scrollDistanceBySnap != 0) {
          smoothScrollBy(scrollDistanceBySnap, 0)
        }
      }
    }
  }

  /**
   * Delivery and pickup each have their own container, and exactly one of them is shown;
   * hideRedFrame hides both.
   */
  override fun showRedFrame(isDelivery: Boolean) {
    if (isDelivery) {
      binding.timeDeliveryContainer.visibility = View.VISIBLE
      binding.timePickupContainer.visibility = View.GONE
    } else {
      binding.timeDeliveryContainer.visibility = View.GONE
      binding.timePickupContainer.visibility = View.VISIBLE
    }
  }

  /**
   * Disabling also turns off clicks, so onSetTimeButtonClicked cannot fire while the button is
   * inactive.
   */
  override fun setButtonActive(isActive: Boolean) {
    if (isActive) {
      binding.setTimeButton.run {
        setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
        background = ContextCompat.getDrawable(
          requireContext(),
          R.drawable.button_corner_bg_12dp
        )
        this.isClickable = true
        this.isEnabled = true
      }
    } else {
      binding.setTimeButton.run {
        setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ffffff50))
        background = ContextCompat.getDrawable(
          requireContext(),
          R.drawable.button_corner_bg_12dp_30opacity
        )
        this.isClickable = false
        this.isEnabled = false
      }
    }
  }

  override fun showErrorToast(
    errorMessage: String
  ) {
    // Blank messages are dropped, and nothing is shown unless the host activity is a BaseActivity.
    if (!errorMessage.isBlank()) {
      (activity as? BaseActivity)
        ?.showToast(errorMessage, null, false)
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
}
