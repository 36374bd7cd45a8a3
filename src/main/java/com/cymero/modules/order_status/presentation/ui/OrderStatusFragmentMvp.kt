/*
 * Shows the status of one order on a bottom sheet and acts as the view half of an MVP pair: the
 * injected presenter pushes UI models and order details into the override methods, and button
 * clicks go back to the presenter or to small listener objects that hold this fragment.
 * Click-and-collect and delivery each have their own state layout; the matching one is found by
 * its tag in a single container, or inflated, then swapped into that container on every update.
 * setDetails rebuilds the item list, the points, the totals, the payment and the address rows.
 * mainBinding lives from onCreateView to onDestroyView, and every method that dereferences it with
 * !! may only run in that window. The alert dialogs are rebuilt each time they are shown and are
 * dismissed when the view is destroyed.
 */
package com.cymero.modules.order_status.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.AcceptCancelOrderLayoutBinding
import com.cymero.databinding.ItemModifierBinding
import com.cymero.databinding.LoyaltyInfoToastBinding
import com.cymero.databinding.OrderStatusCancelAlertLayoutBinding
import com.cymero.databinding.OrderStatusMainViewBinding
import com.cymero.databinding.OrderStatusProductItemBinding
import com.cymero.databinding.OrderStatusStateButtonsBinding
import com.cymero.databinding.OrderStatusStateClickCollectBinding
import com.cymero.databinding.OrderStatusStateDeliveryBinding
import com.cymero.databinding.OrderSupportAlertLayoutBinding
import com.cymero.model.cart.PaymentTypeEnum
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.cart_items.ModifierType
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.order_status.DeliveryTimeDeadlineState
import com.cymero.model.order_status.SimpleOrderStatus
import com.cymero.model.specialPromotions.OrderBannerStatus
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeModalFragment
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeReasonEnum
import com.cymero.modules.order_status.analytics_events.PushExplainOrder
import com.cymero.modules.order_status.di.OrderStatusScreenComponent
import com.cymero.modules.order_status.domain.interactors.AddressesData
import com.cymero.modules.order_status.domain.models.OrderDetails
import com.cymero.modules.order_status.presentation.presenters.OrderStatusPresenter
import com.cymero.modules.order_status.presentation.views.OrderStatusView
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.ui.fragments.NotificationPermissionFragmentMvp
import com.cymero.ui.view.order.OrderStatusProgressView
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.order.AddressBuilder
import com.cymero.utils.ui_helpers.order.OrderStatusUIHelper
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R
import java.util.Locale

/**
 * Besides the view callbacks from the presenter, it also receives onCancelOrderClick and
 * onRescheduleClick as the OnChangeOrderDetailsModalCallback of the order details modal.
 */
class OrderStatusFragmentMvp : MvpBaseFragment(), OrderStatusView, OnChangeOrderDetailsModalCallback {

    companion object {
        /**
         * Argument key read by isOpenedAfterPayment. newInstance leaves it out of the bundle, so
         * an instance made there reads the flag as false.
         */
        private const val IS_OPENED_AFTER_PAYMENT = "IS_OPENED_AFTER_PAYMENT"

        fun getTag() = "OrderStatusFragment"

        /**
         * An empty bundle is set so that requireArguments in isOpenedAfterPayment finds arguments
         * instead of throwing.
         */
        fun newInstance() = OrderStatusFragmentMvp().apply { arguments = Bundle() }
    }

    /**
     * Assigned by the MVP library's presenter binding rather than by this class, which is why the
     * field is lateinit and not private.
     */
    @InjectPresenter
    lateinit var presenter: OrderStatusPresenter

    /**
     * Lazy because requireContext only works once the fragment is attached. The colour greys out
     * the text of returned items and of their base modifiers in setDetails.
     */
    private val shadowColorToReturnigLine: Int by lazy { ContextCompat.getColor(requireContext(), R.color.c_B3B2B0) }

    /**
     * Registered while the fragment is constructed, because the Activity Result API only accepts
     * registration before the fragment is started. The result callback is empty, so granting or
     * denying the permission changes nothing on this screen.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Read lazily on first use. From then on it decides the notification permission request in
     * onViewCreated and whether showLoyaltyMessageToast shows anything.
     */
    private val isOpenedAfterPayment: Boolean by lazy {
        requireArguments().getBoolean(IS_OPENED_AFTER_PAYMENT)
    }

    /**
     * Nullable so the view hierarchy is released in onDestroyView while the fragment instance
     * lives on. Any !! on it after that point throws.
     */
    var mainBinding: OrderStatusMainViewBinding? = null
    /**
     * Replaced by a new dialog in onViewCreated and again on each
     * showDeliveryRescheduleSupportAlert. The isInitialized checks guard the calls made before the
     * first assignment.
     */
    private lateinit var rescheduleSupportAlert: AlertDialog
    /**
     * Same lifecycle as rescheduleSupportAlert, but replaced by showCancelAlert.
     */
    lateinit var cancelAlert: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isScreenComponent = presenter.pendingValue is OrderStatusScreenComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        val binding = OrderStatusMainViewBinding.inflate(inflater, container, false)
        mainBinding = binding
        return binding.root
    }

    /**
     * Dismissing both dialogs here keeps them from staying on screen with a window that belongs to
     * the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainBinding = null
        // The isInitialized guard skips dismissal when onViewCreated never got as far as building
        // the dialogs.
        if (::cancelAlert.isInitialized) cancelAlert.dismiss()
        if (::rescheduleSupportAlert.isInitialized) rescheduleSupportAlert.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet callback is attached before the state changes below, so it also gets the
        // collapsed-to-expanded transition of the first opening.
        initCoordinator()

        // The opening animation only runs on a fresh creation while the child fragment manager has
        // no back stack entries. After recreation the sheet keeps whatever state it restores.
        if (savedInstanceState == null &&
            childFragmentManager.backStackEntryCount == 0
        ) {
            val sheetContainer = mainBinding!!.clSheetContainerOrderStatus
            val sheetBehavior = BottomSheetBehavior.from(mainBinding!!.nsvBottomSheetOrderStatus)
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // post defers expansion until after the next layout pass. The sheet then moves from
            // the collapsed state set just above to expanded, instead of starting expanded.
            sheetContainer.post { sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
        }

        // The dialogs are built on every view creation with the current context. They are
        // rebuilt with fresh content through setView when they are shown.
        cancelAlert = createAlertDialog(R.layout.order_status_cancel_alert_layout)
        createAlertDialog(R.layout.order_support_alert_layout)
        rescheduleSupportAlert = createAlertDialog(R.layout.order_support_alert_layout)

        mainBinding!!.ivCloseButton.setOnClickListener {
            presenter.close()
        }

        mainBinding!!.orderStatusItems.btnRepeatOrder.setOnClickListener {
            // The repeat order call goes straight to the presenter's interactor. The button's
            // progress indicator is set separately, through updateRepeatOrderLoadingState.
            presenter.orderStatusInteractor.repeatOrder()
        }

        // Called on every view creation. A listener registered again under the same key replaces
        // the previous one.
        startListenFragmentResult()

        // The notification permission is only requested at runtime from API 33 (TIRAMISU), and
        // only when the screen was opened after payment and notifications are currently off.
        if (isOpenedAfterPayment && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                // The rationale check is true after the user has already denied the request once.
                // In that case the presenter shows its own explanation screen and an analytics
                // event is tracked. Otherwise the system permission dialog is launched directly;
                // the empty callback ignores its result.
                if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    presenter.showNotificationPermissionScreen(NotificationPermissionFragmentMvp.ScreenOrigin.ORDER)
                    presenter.trackPushEvents(PushExplainOrder())
                } else {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }

    /**
     * Builds the drawables for the slider and attaches a bottom sheet callback that holds both the
     * slider and this fragment. It must run after mainBinding is set, because it dereferences it
     * with !!.
     */
    private fun initCoordinator() {
        val context = requireContext()
        val backgroundDrawable = PaintDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_ffffff
            )
        )
        val backgroundPressedDrawable = PaintDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_ffffff
            )
        )
        val overlayDrawable = PaintDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_65191817
            )
        )
        // Normal and pressed backgrounds come from the same colour resource but are two separate
        // drawable instances. The overlay uses its own colour resource.
        val sliderProvider = BottomSheetSlider(
            context,
            backgroundDrawable,
            backgroundPressedDrawable,
            overlayDrawable
        )

        val behavior = BottomSheetBehavior.from(mainBinding!!.nsvBottomSheetOrderStatus)
        // Making the sheet hideable lets it reach STATE_HIDDEN, for example when the user swipes
        // it down, besides collapsed and expanded.
        behavior.isHideable = true

        behavior.addBottomSheetCallback(InitCoordinatorBottomSheetCallback(this, sliderProvider))
    }

    private fun startListenFragmentResult() {
        // The ktx setFragmentResultListener registers on the parent fragment manager and is tied
        // to this fragment's lifecycle. Results must therefore be set on that same manager under
        // these exact keys to arrive here.
        setFragmentResultListener("REQUEST_KEY_CLOSE_RATE_ORDER", StartListenCloseRateListener(this))

        setFragmentResultListener("REQUEST_KEY_UPDATE_ORDERS", StartListenResetRateListener(this))
    }

    /**
     * INVISIBLE keeps the container's space in the layout. showFatalErrorState uses GONE instead,
     * so the error view can take that space.
     */
    override fun hideDataContainer() {
        mainBinding!!.llStatusMainContainer.visibility = View.INVISIBLE
    }

    override fun showDataContainer() {
        mainBinding!!.llStatusMainContainer.visibility = View.VISIBLE
    }

    /**
     * Shows the blocking loader overlay that covers the whole screen. hideDataLoading removes it
     * from layout completely with GONE.
     */
    override fun showDataLoading() {
        mainBinding!!.loaderFullscreenBlocking.flBlockingLoader.visibility = View.VISIBLE
    }

    override fun hideDataLoading() {
        mainBinding!!.loaderFullscreenBlocking.flBlockingLoader.visibility = View.GONE
    }

    override fun showSelectTimeModal() {
        // The tag lookup keeps a second time picker from stacking when the presenter asks again
        // while one is still attached.
        if (childFragmentManager.findFragmentByTag("SelectTimeModalFragment") == null) {
            val modalFragment = SelectTimeModalFragment()
            val args = Bundle()
            // The reason is passed as a Serializable enum under the argument key, so the modal
            // opens in rescheduling mode.
            args.putSerializable(
                "ARG_SELECT_TIME_REASON",
                SelectTimeReasonEnum.RESCHEDULE
            )
            modalFragment.arguments = args
            modalFragment.show(childFragmentManager, "SelectTimeModalFragment")
        }
    }

    /**
     * Hides the main container and fills the error view with a fixed image and the full error
     * message. The error view's close button then closes the screen through the presenter.
     */
    override fun showFatalErrorState() {
        with(mainBinding!!) {
            llStatusMainContainer.visibility = View.GONE
            errorView.root.visibility = View.VISIBLE
            errorView.orderStatusItem.ivStatusItemImage.setImageResource(R.drawable.ic_order_status_error)
            errorView.tvErrorMessage.text = getString(R.string.order_status_error_message_full)
            errorView.btnCloseErrorView.setOnClickListener {
                presenter.close()
            }
        }
    }

    /**
     * Reverses only the visibility. The error view keeps the image, text and listener set by
     * showFatalErrorState.
     */
    override fun hideFatalErrorState() {
        with(mainBinding!!) {
            llStatusMainContainer.visibility = View.VISIBLE
            errorView.root.visibility = View.GONE
        }
    }

    override fun closeModal() {
        presenter.close()
    }

    /**
     * Each getter returns the state view found by its tag in the container, or a newly inflated
     * one. For the delivery type that is not currently shown, the reset therefore goes to a
     * detached view that is never added and is then discarded.
     */
    override fun resetRate() {
        val clickCollectBinding = getClickCollectStateBinding()
        val deliveryBinding = getDeliveryStateBinding()
        clickCollectBinding.includeOrderRate.rateView.rate = 0
        deliveryBinding.includeOrderRateDelivery.rateView.rate = 0
    }

    @SuppressLint("SetTextI18n")
    override fun updateClickCollectState(uiModel: ClickCollectUIModel) {
        // Reuses the tagged click-and-collect view if it is already in the container. Setting the
        // tag matters for a newly inflated view, so the next lookup by tag finds it.
        val binding = getClickCollectStateBinding()
        binding.root.tag = DeliveryTypeEnum.CLICK_COLLECT_TYPE
        // All views are removed before the add. A reused view is still a child of this container,
        // and addView throws if the view already has a parent.
        mainBinding!!.flStatusStateContainer.removeAllViews()
        mainBinding!!.flStatusStateContainer.addView(binding.root)

        val buttons = binding.orderStatusStateButtons
        // The reschedule visibility flag is passed as the listener's isPreorder argument.
        setClickCollectStatusStateListeners(buttons, uiModel.isRescheduleButtonVisible)

        val info = binding.orderStatusState
        val progressStatus = uiModel.progressViewStatus
        // With an UNDEFINED progress status the bar is hidden, but its mode and status are still
        // set.
        info.orderStatusProgressView.visibility =
            if (progressStatus != OrderStatusProgressView.ProgressStatus.UNDEFINED) View.VISIBLE else View.GONE
        info.orderStatusProgressView.setMode(OrderStatusProgressView.Mode.CLICK_AND_COLLECT)
        info.orderStatusProgressView.setCurrentStatus(progressStatus)

        binding.orderLoadingProgress.root.visibility = if (uiModel.isUpdatingStatusLoaderVisible) View.VISIBLE else View.GONE

        // A right margin of 12 dp only appears when there is a number to show. Otherwise it is set
        // back to 0, so no gap is left next to the empty view.
        if (uiModel.queueNumber.isNotEmpty()) {
            info.tvQueueNumber.text = "№ " + uiModel.queueNumber
            info.tvQueueNumber.applyMargins(rightDp = 12)
        } else {
            info.tvQueueNumber.applyMargins(rightDp = 0)
        }

        val status = uiModel.simpleStatus
        val readyTime = uiModel.orderDeadlineTime
        // Statuses are grouped by their position in SimpleOrderStatus
        val description = if (uiModel.isUpdatingStatusLoaderVisible) {
            getLoadingText()
        } else if (uiModel.isDriveThru) {
            when (status.ordinal) {
                5, 6 -> getString(R.string.order_status_description_click_and_collect_drive_ready)
                1, 2, 4 -> {
                    var text = getString(R.string.order_status_description_click_and_collect_drive, readyTime)
                    if (uiModel.isRescheduleButtonVisible) {
                        // When rescheduling is offered, every tilde is stripped from the formatted
                        // text, including any inside the time value.
                        text = text.replace("~", "")
                    }
                    text
                }
                else -> ""
            }
        } else if (!uiModel.isOrderCompletedOnTime && readyTime.isNotEmpty()) {
            getString(R.string.order_status_description_click_and_collect_late_time, readyTime)
        } else {
            when (status.ordinal) {
                5, 6 -> getString(R.string.order_status_description_click_and_collect_ready)
                1, 2, 4 -> {
                    var text = getString(R.string.order_status_description_click_and_collect, readyTime)
                    if (uiModel.isRescheduleButtonVisible) {
                        text = text.replace("~", "")
                    }
                    text
                }
                else -> ""
            }
        }
        info.tvOrderStatusDescription.text = description
        // The text is set even when the flag hides the view, so the view stays up to date for a
        // later update that shows it.
        info.tvOrderStatusDescription.visibility = if (uiModel.isOrderStatusDescriptionVisible) View.VISIBLE else View.GONE

        info.tvOrderStatus.text = getString(status.title)
        // Click-and-collect is the only state that gives READY the green style. In the delivery
        // state READY falls into the orange default.
        when (status) {
            SimpleOrderStatus.COLLECTED -> OrderStatusUIHelper.applyBlackStyle(info.tvOrderStatus)
            SimpleOrderStatus.READY -> OrderStatusUIHelper.applyGreenStyle(info.tvOrderStatus)
            SimpleOrderStatus.ERROR,
            SimpleOrderStatus.CANCELED,
            SimpleOrderStatus.UNREFUNDED -> OrderStatusUIHelper.applyRedStyle(info.tvOrderStatus)
            else -> OrderStatusUIHelper.applyOrangeStyle(info.tvOrderStatus)
        }

        val futureStoreInfo = binding.includeFutureStoreOrderInfo
        // The block is hidden only when the pin code and the cells are both blank. If either has
        // text, the block shows, with the empty field left blank.
        futureStoreInfo.root.visibility =
            if (uiModel.pinCode.isBlank() && uiModel.cells.isBlank()) View.GONE else View.VISIBLE
        futureStoreInfo.tvCellNumber.text = uiModel.cells
        futureStoreInfo.tvPinNumber.text = uiModel.pinCode

        binding.tvStoreAddress.text = uiModel.storeAddress
        // The brand flag picks which map marker drawable appears next to the store address.
        binding.ivClickCollectMapPoint.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (uiModel.isStoreBrandKfc) R.drawable.ic_address_map_point
                else R.drawable.rostics_open_active_marker
            )
        )

        buttons.btnRoute.visibility = if (uiModel.isRouteButtonVisible) View.VISIBLE else View.GONE
        buttons.btnCancel.visibility = if (uiModel.isCancelOrderButtonVisible) View.VISIBLE else View.GONE
        buttons.btnSupport.visibility = if (uiModel.isSupportButtonVisible) View.VISIBLE else View.GONE
        buttons.btnSupport.setText(getString(uiModel.supportButtonText))

        // The site part is appended after the show label and a space, and the red span starts at
        // the length measured just before that append. Example: a 10-character label plus the
        // space gives a span from 11 to the end. INCLUSIVE_EXCLUSIVE means text inserted at the
        // span start would take the colour, but text appended at its end would not.
        val receiptText = SpannableStringBuilder()
            .append(getString(R.string.order_status_receipt_show_button)).append(" ")
        val receiptSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red))
        val receiptStart = receiptText.length
        receiptText.append(getString(R.string.order_status_receipt_site_button))
        receiptText.setSpan(receiptSpan, receiptStart, receiptText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        buttons.btnReceipt.setText(receiptText)
        // The receipt button and the cancel button are mutually exclusive: the receipt shows
        // exactly when cancelling is not offered.
        buttons.btnReceipt.visibility = if (!uiModel.isCancelOrderButtonVisible) View.VISIBLE else View.GONE

        // The apology line is left out for final states and for unpaid orders. For any other
        // status it appears when the order is not completed on time.
        val isApologyStatus = when (status) {
            SimpleOrderStatus.COLLECTED,
            SimpleOrderStatus.ERROR,
            SimpleOrderStatus.CANCELED,
            SimpleOrderStatus.UNREFUNDED,
            SimpleOrderStatus.UNPAID -> false
            else -> true
        }
        info.tvOrderApologies.visibility =
            if (!uiModel.isOrderCompletedOnTime && isApologyStatus) View.VISIBLE else View.GONE

        val rateBinding = binding.includeOrderRate
        // The rate block and the address section take turns: each is visible exactly when the
        // other is hidden.
        rateBinding.root.visibility = if (uiModel.isRateOrderVisible) View.VISIBLE else View.GONE
        binding.tvAddressTitleClickCollect.visibility = if (!uiModel.isRateOrderVisible) View.VISIBLE else View.GONE
        // The rate listeners are only set when rate data is present. Each selected rate is
        // forwarded with that order's identifiers, store time zone offset and delivery type.
        uiModel.rateOrderData?.let { data ->
            rateBinding.rateView.setOnSelectRateClickListener { rate ->
                presenter.onRateSelected(data.orderId, data.orderCreateDate, data.storeId, data.storeTimezoneOffsetSeconds, data.deliveryType, rate, data.uniqueId)
            }
            rateBinding.btnCloseRate.setOnClickListener(OrderStatusActionListener(this, 0))
        }
        binding.llAddressItemContainerClickCollect.visibility =
            if (!uiModel.isRateOrderVisible) View.VISIBLE else View.GONE

        // Click-and-collect shows the plain total header. updateDeliveryState sets the header that
        // includes delivery.
        mainBinding!!.orderStatusItems.tvTotalHeader.text = getString(R.string.order_status_total_header)
    }

    /**
     * Click-and-collect is the only mode that wires a route listener. Each button gets its own
     * listener object holding this fragment, and the receipt button has separate listeners for the
     * item and for its text.
     */
    private fun setClickCollectStatusStateListeners(buttons: OrderStatusStateButtonsBinding, isPreorder: Boolean) {
        buttons.btnCancel.setOnItemClickListener(ClickCollectModalListener(isPreorder, this))
        buttons.btnSupport.setOnItemClickListener(ClickCollectCallSupportAction(this))
        buttons.btnRoute.setOnItemClickListener(ClickCollectRouteAction(this))
        buttons.btnReceipt.setOnItemClickListener(ClickCollectReceiptAction(this))
        buttons.btnReceipt.setTextClickListener(ClickCollectReceiptSecondAction(this))
    }

    @SuppressLint("SetTextI18n")
    override fun updateDeliveryState(uiModel: DeliveryUIModel) {
        // Same tag-based reuse and remove-then-add order as updateClickCollectState, here with the
        // delivery layout.
        val binding = getDeliveryStateBinding()
        binding.root.tag = DeliveryTypeEnum.DELIVERY_TYPE
        mainBinding!!.flStatusStateContainer.removeAllViews()
        mainBinding!!.flStatusStateContainer.addView(binding.root)

        val buttons = binding.orderStatusStateButtons
        setDeliveryStatusStateListeners(buttons)

        val info = binding.orderStatusStateInfo
        info.orderStatusProgressView.setMode(OrderStatusProgressView.Mode.DELIVERY)
        val progressStatus = uiModel.progressViewStatus
        info.orderStatusProgressView.visibility =
            if (progressStatus != OrderStatusProgressView.ProgressStatus.UNDEFINED) View.VISIBLE else View.GONE
        info.orderStatusProgressView.setCurrentStatus(progressStatus)

        val description = if (uiModel.isUpdatingStatusLoaderVisible) {
            getLoadingText()
        } else {
            // The when is used as a value, so it must cover every DeliveryTimeDeadlineState
            // subtype. Example: MinutesUntilReadyData with minute 5 picks the plural form for 5
            // and also passes 5 as the format argument.
            when (val deadline = uiModel.orderDeadlineTimeState) {
                is DeliveryTimeDeadlineState.MinutesUntilReadyData -> resources.getQuantityString(
                    R.plurals.order_status_description_delivery_minutes,
                    deadline.minute,
                    deadline.minute
                )
                is DeliveryTimeDeadlineState.ExactTimeData -> getString(
                    R.string.order_status_description_delivery_absolutely_time,
                    deadline.value
                )
                // CompletedByTimeData is matched as a single object, not with an is check, and
                // shows the order_status_description_delivery_deleay text.
                DeliveryTimeDeadlineState.CompletedByTimeData -> getString(R.string.order_status_description_delivery_deleay)
                is DeliveryTimeDeadlineState.Empty -> ""
            }
        }
        info.tvOrderStatusDescription.text = description
        info.tvOrderStatusDescription.visibility = if (uiModel.isOrderStatusDescriptionVisible) View.VISIBLE else View.GONE

        binding.orderLoadingProgress.root.visibility = if (uiModel.isUpdatingStatusLoaderVisible) View.VISIBLE else View.GONE

        // Same margin rule as click-and-collect: a 12 dp right margin only when a queue number is
        // present.
        if (uiModel.queueNumber.isNotEmpty()) {
            info.tvQueueNumber.text = "№ " + uiModel.queueNumber
            info.tvQueueNumber.applyMargins(rightDp = 12)
        } else {
            info.tvQueueNumber.applyMargins(rightDp = 0)
        }

        val status = uiModel.simpleStatus
        info.tvOrderStatus.text = getString(status.title)
        when (status) {
            SimpleOrderStatus.COLLECTED -> OrderStatusUIHelper.applyBlackStyle(info.tvOrderStatus)
            SimpleOrderStatus.ERROR,
            SimpleOrderStatus.CANCELED,
            SimpleOrderStatus.UNREFUNDED -> OrderStatusUIHelper.applyRedStyle(info.tvOrderStatus)
            else -> OrderStatusUIHelper.applyOrangeStyle(info.tvOrderStatus)
        }

        // The delivery title is passed as the type, so buildAddressText always takes its delivery
        // branch here.
        binding.tvDeliveryAddress.text = buildAddressText(uiModel.addressesData, TakeawayTypeEnum.DELIVERY.title)
        binding.ivDeliveryMapPoint.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (uiModel.isStoreBrandKfc) R.drawable.ic_address_map_point
                else R.drawable.rostics_open_active_marker
            )
        )

        buttons.btnCancel.visibility = if (uiModel.isCancelOrderButtonVisible) View.VISIBLE else View.GONE
        buttons.btnSupport.visibility = if (uiModel.isSupportButtonVisible) View.VISIBLE else View.GONE
        buttons.btnSupport.setText(getString(uiModel.supportButtonText))
        // The route button is hidden in delivery mode, and setDeliveryStatusStateListeners gives
        // it no listener.
        buttons.btnRoute.visibility = View.GONE

        // Builds the same two-part receipt label as the click-and-collect state, with the site
        // part coloured red.
        val receiptText = SpannableStringBuilder()
            .append(getString(R.string.order_status_receipt_show_button)).append(" ")
        val receiptSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red))
        val receiptStart = receiptText.length
        receiptText.append(getString(R.string.order_status_receipt_site_button))
        receiptText.setSpan(receiptSpan, receiptStart, receiptText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        buttons.btnReceipt.setText(receiptText)
        buttons.btnReceipt.visibility = if (!uiModel.isCancelOrderButtonVisible) View.VISIBLE else View.GONE

        // Same rules as in click-and-collect: the rate block and the address section take turns,
        // and rate listeners are only set when rate data is present.
        val rateBinding = binding.includeOrderRateDelivery
        rateBinding.root.visibility = if (uiModel.isRateOrderVisible) View.VISIBLE else View.GONE
        binding.tvAddressTitleDelivery.visibility = if (!uiModel.isRateOrderVisible) View.VISIBLE else View.GONE
        uiModel.rateOrderData?.let { data ->
            rateBinding.rateView.setOnSelectRateClickListener { rate ->
                presenter.onRateSelected(data.orderId, data.orderCreateDate, data.storeId, data.storeTimezoneOffsetSeconds, data.deliveryType, rate, data.uniqueId)
            }
            rateBinding.btnCloseRate.setOnClickListener(OrderStatusActionListener(this, 0))
        }
        binding.llAddressItemContainerDelivery.visibility =
            if (!uiModel.isRateOrderVisible) View.VISIBLE else View.GONE

        // Delivery uses the total header that includes the delivery cost, replacing whichever
        // header was set before.
        mainBinding!!.orderStatusItems.tvTotalHeader.text = getString(R.string.order_status_total_with_delevery_header)
    }

    /**
     * Wires cancel, support and the two receipt listeners to delivery-specific listener objects.
     * No route listener is set, since the route button stays hidden here.
     */
    private fun setDeliveryStatusStateListeners(buttons: OrderStatusStateButtonsBinding) {
        buttons.btnCancel.setOnItemClickListener(DeliveryCancelAction(this))
        buttons.btnSupport.setOnItemClickListener(DeliveryCallSupportAction(this))
        buttons.btnReceipt.setOnItemClickListener(DeliveryReceiptAction(this))
        buttons.btnReceipt.setTextClickListener(DeliveryReceiptSecondAction(this))
    }

    /**
     * Rebuilds the whole item list on every call. After that it fills the delivery cost row, the
     * earned and spent points, the returned amount, the total, the order method, the address, the
     * date, the payment and the queue number rows.
     */
    override fun setDetails(orderDetails: OrderDetails) {
        with(mainBinding!!) {
            orderStatusItems.llItemsContainer.removeAllViews()

            for (item in orderDetails.items) {
                // Inflating with the list container as parent, but without attaching, gives the
                // item the layout params of that container. The item is added at the end of the
                // loop body.
                val itemBinding = OrderStatusProductItemBinding.bind(
                    LayoutInflater.from(context).inflate(
                        R.layout.order_status_product_item,
                        mainBinding!!.orderStatusItems.llItemsContainer, false
                    )
                )

                itemBinding.tvItemTitle.text = item.title
                // context is nullable here, so on a detached fragment the count text would be null
                // instead of an exception being thrown.
                itemBinding.tvItemCount.text = context?.getString(
                    R.string.order_status_item_quantity,
                    item.quantity
                )

                // Создание SpannableString для цены с валютой
                if (item.bonusPoints) {
                    // Builds a two-part price: points first, then " + " and the money part.
                    // firstEnd is the end of the points text, and the second span runs from there
                    // across the three characters of " + " and the money text. Example: points
                    // text of length 6 and money text of length 3 give spans 0 to 6 and 6 to 12,
                    // and 12 is the builder's full length.
                    val stringBuilder = SpannableStringBuilder()
                    val priceText = getString(
                        R.string.order_status_item_with_symbol_quantity,
                        PriceHelper.formatAmount(item.price - 100),
                        getString(R.string.points_symbol)
                    )
                    val priceAndCurrencyText = getString(
                        R.string.order_status_item_with_symbol_quantity,
                        "1",
                        item.currency.symbol,
                    )
                    val firstSpan =
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    val secondSpan =
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.c_191817))

                    val firstStart = 0
                    val firstEnd = priceText.length
                    val secondEnd = priceAndCurrencyText.length
                    stringBuilder.append(priceText)
                    stringBuilder.append(" + ")
                    stringBuilder.setSpan(firstSpan, firstStart, firstEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    stringBuilder.append(priceAndCurrencyText)
                    stringBuilder.setSpan(
                        secondSpan,
                        firstEnd,
                        firstEnd + 3 + secondEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // The mask clears only the strike-through bit and leaves the other paint flags
                    // as they are. In this branch the whole price goes into the discount field,
                    // and the plain price field is emptied.
                    itemBinding.tvItemPrice.paintFlags = itemBinding.tvItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    itemBinding.tvItemPrice.text = ""
                    itemBinding.tvItemPriceWithDiscount.text = stringBuilder
                } else {
                    val priceWithoutCurrency = PriceHelper.formatAmount(item.price)

                    // Обработка зачёркнутой цены
                    if (item.discountAmount != 0) {
                        // With a non-zero discount, the plain price field shows the struck-out
                        // base price and the second field shows priceTotal. With no discount the
                        // strike is cleared and the second field is emptied.
                        val discountPrice = PriceHelper.formatAmount(item.priceTotal)
                        // The strike-through flag is added while the other paint flags on this
                        // view are kept.
                        itemBinding.tvItemPrice.paintFlags =
                            itemBinding.tvItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        itemBinding.tvItemPriceWithDiscount.text =
                            itemBinding.root.context.getString(
                                R.string.cart_calculation_total_amount,
                                discountPrice,
                                item.currency.symbol
                            )
                    } else {
                        itemBinding.tvItemPrice.paintFlags =
                            itemBinding.tvItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        itemBinding.tvItemPriceWithDiscount.text = ""
                    }

                    // In the non-points branch the plain field always gets the undiscounted price
                    // with the currency symbol, whether or not it is struck out.
                    itemBinding.tvItemPrice.text =
                        itemBinding.root.context.getString(
                            R.string.cart_calculation_total_amount,
                            priceWithoutCurrency,
                            item.currency.symbol
                        )
                }

                // Returned lines are greyed out: the title, count and both price texts take the
                // shadow colour, the image is drawn at half opacity, and the returned label is
                // shown.
                if (item.isReturned) {
                    itemBinding.tvItemPrice.setTextColor(shadowColorToReturnigLine)
                    itemBinding.tvItemPriceWithDiscount.setTextColor(shadowColorToReturnigLine)
                    itemBinding.tvItemTitle.setTextColor(shadowColorToReturnigLine)
                    itemBinding.tvItemCount.setTextColor(shadowColorToReturnigLine)
                    itemBinding.ivItem.alpha = 0.5f
                    itemBinding.labelReturned.visibility = View.VISIBLE
                }

                // A blank image address loads the transparent resource instead of a URL.
                if (item.image.isNotBlank()) {
                    Picasso.get().load(item.image).into(itemBinding.ivItem)
                } else {
                    Picasso.get().load(R.color.transparent).into(itemBinding.ivItem)
                }

                itemBinding.llModifiersContainer.removeAllViews()

                if (item.modifiers.isNotEmpty()) {
                    // Modifiers are split into three groups by groupType. Base ones each get their
                    // own row. Deleted ones and added ones are each joined into a single row, in
                    // that order.
                    val baseModifiers = item.modifiers.filter {
                        it.groupType != ModifierType.ADDED.modifierString &&
                                it.groupType != ModifierType.DELETED.modifierString
                    }
                    baseModifiers.forEach { modifier ->
                        val modifierBinding =
                            ItemModifierBinding.bind(
                                LayoutInflater.from(context).inflate(
                                    R.layout.item_modifier,
                                    itemBinding.llModifiersContainer, false
                                )
                            )
                        val countModifier = modifier.quantity
                        var modifierName: String? = modifier.title
                        // A count is added to a base modifier's name only when its quantity is
                        // above 1.
                        if (countModifier > 1)
                            modifierName =
                                context?.getString(
                                    R.string.order_status_add_modifier,
                                    modifierName,
                                    modifier.quantity
                                )

                        modifierBinding.priceText.text = modifierName
                        if (item.isReturned) {
                            modifierBinding.priceText.setTextColor(shadowColorToReturnigLine)
                        }
                        itemBinding.llModifiersContainer.addView(modifierBinding.root)
                    }

                    // Each deleted or added name is prefixed with its quantity when that quantity
                    // is not 1. Example: A with quantity 1 and B with quantity 2 become "A, 2x B".
                    // A quantity of 0 also gets the prefix here, while a base modifier with
                    // quantity 0 does not.
                    val deletedModifiers = item.modifiers.filter {
                        it.groupType == ModifierType.DELETED.modifierString
                    }.map { modifier ->
                        if (modifier.quantity != 1)
                            "${modifier.quantity}x " + modifier.title
                        else
                            modifier.title
                    }
                    if (deletedModifiers.isNotEmpty()) {
                        val modifierBinding =
                            ItemModifierBinding.bind(
                                LayoutInflater.from(context).inflate(
                                    R.layout.item_modifier,
                                    itemBinding.llModifiersContainer, false
                                )
                            )
                        // The joined names go through a format string, so one row lists every
                        // removed modifier.
                        val modifierName = context?.getString(
                            R.string.checkout_remove_modifier,
                            deletedModifiers.joinToString(", ")
                        )
                        modifierBinding.priceText.text = modifierName
                        itemBinding.llModifiersContainer.addView(modifierBinding.root)
                    }

                    val addedModifiers = item.modifiers.filter {
                        it.groupType == ModifierType.ADDED.modifierString
                    }.map { modifier ->
                        if (modifier.quantity != 1)
                            "${modifier.quantity}x " + modifier.title
                        else
                            modifier.title
                    }
                    if (addedModifiers.isNotEmpty()) {
                        val modifierBinding =
                            ItemModifierBinding.bind(
                                LayoutInflater.from(context).inflate(
                                    R.layout.item_modifier,
                                    itemBinding.llModifiersContainer, false
                                )
                            )
                        // Same single-row format as the deleted group, using the add modifier
                        // string.
                        val modifierName = context?.getString(
                            R.string.checkout_add_modifier,
                            addedModifiers.joinToString(", ")
                        )
                        modifierBinding.priceText.text = modifierName
                        itemBinding.llModifiersContainer.addView(modifierBinding.root)
                    }
                }

                orderStatusItems.llItemsContainer.addView(itemBinding.root)
            }
            // Настройка отображения стоимости доставки
            orderStatusItems.includeDeliveryAmount.ivIcon.setImageResource(R.drawable.ic_order_delivery)
            // The delivery row is always filled in but shown only for delivery orders. The raw
            // deliveryPrice is followed by the currency symbol, and the span colours the whole
            // text.
            orderStatusItems.includeDeliveryAmount.tvTitleText.text = getString(R.string.order_history_delivery_cost)
            val stringBuilder = SpannableStringBuilder()
            val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.c_191817))
            val start = stringBuilder.length
            val currency = orderDetails.currency
            stringBuilder.append("${orderDetails.deliveryPrice} " + currency.symbol)
            stringBuilder.setSpan(color, start, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            orderStatusItems.includeDeliveryAmount.tvPriceText.text = stringBuilder
            orderStatusItems.includeDeliveryAmount.root.visibility =
                if (orderDetails.orderType == TakeawayTypeEnum.DELIVERY.title) View.VISIBLE else View.GONE

            val earnedLoyaltyPoints = orderDetails.earnedBonusPoints

            // The row shows only for a positive point count. Null, zero or a negative value hides
            // it, and the count goes through PriceHelper.toMajorUnits before formatting.
            if (earnedLoyaltyPoints != null && earnedLoyaltyPoints > 0) {
                val earnedPoints = requireContext().getString(
                    R.string.order_status_item_with_symbol_quantity,
                    PriceHelper.toMajorUnits(earnedLoyaltyPoints).toString(),
                    requireContext().getString(R.string.points_symbol)
                )
                orderStatusItems.tvEarnedLoyaltyPoints.text = earnedPoints
                orderStatusItems.earnedPointsLoyalty.visibility = View.VISIBLE
            } else {
                orderStatusItems.earnedPointsLoyalty.visibility = View.GONE
            }

            val spentLoyaltyPoints = orderDetails.spentBonusPoints

            // Spent points follow the same rule as earned ones: the row shows only for a positive
            // count, converted with toMajorUnits.
            if (spentLoyaltyPoints != null && spentLoyaltyPoints > 0) {
                val spentPoints = requireContext().getString(
                    R.string.order_status_item_with_symbol_quantity,
                    PriceHelper.toMajorUnits(spentLoyaltyPoints).toString(),
                    requireContext().getString(R.string.points_symbol)
                )
                orderStatusItems.tvSpentLoyaltyPoints.text = spentPoints
                orderStatusItems.spentPointsLoyalty.visibility = View.VISIBLE
            } else {
                orderStatusItems.spentPointsLoyalty.visibility = View.GONE
            }

            val returnedAmount = orderDetails.returnedTotalAmount

            // The returned group shows only when a positive amount was returned. The amount is
            // formatted with the order currency.
            if (returnedAmount > 0) {
                orderStatusItems.tvReturnedTotalAmountValue.text =
                    PriceHelper.formatPriceWithCurrency(returnedAmount, currency)
                orderStatusItems.returnedGroup.visibility = View.VISIBLE
            } else {
                orderStatusItems.returnedGroup.visibility = View.GONE
            }

            orderStatusItems.tvTotalPrice.text = requireContext().getString(
                R.string.order_status_item_with_symbol_quantity,
                orderDetails.totalPrice,
                currency.symbol
            )

            // Drive-thru is checked first, so it overrides the order type. Any order type not
            // listed gives an empty method text.
            orderStatusDetails.tvOrderMethod.text = when {
                orderDetails.isDriveThru -> getString(R.string.checkout_drive_dialog)
                orderDetails.orderType == TakeawayTypeEnum.INHOUSE.title -> getString(R.string.order_status_order_type_inhouse)
                orderDetails.orderType == TakeawayTypeEnum.TAKEAWAY.title -> getString(R.string.order_status_order_type_takeaway)
                orderDetails.orderType == TakeawayTypeEnum.DELIVERY.title -> getString(R.string.order_status_order_type_delivery)
                else -> ""
            }
            orderStatusDetails.tvOrderAddress.text =
                buildAddressText(orderDetails.addressesData, orderDetails.orderType)
            // The details row shows both the date and the time through a format string, while the
            // header at the top shows only the date.
            orderStatusDetails.tvDate.text =
                getString(
                    R.string.order_status_created_at_date,
                    orderDetails.date,
                    orderDetails.time
                )
            tvOrderDate.text = orderDetails.date

            val paymentMethod = orderDetails.payment
            // A null payment or a blank method name hides the whole payment block. Google Pay gets
            // its own label instead of the method name, or an empty string if the context is gone.
            // The icon comes from the method type and the options list.
            if (paymentMethod != null && paymentMethod.methodName.isNotBlank()) {
                orderStatusDetails.llMainPaymentContainer.visibility = View.VISIBLE
                val paymentSystemPaymentMethod =
                    if (paymentMethod.methodType == PaymentTypeEnum.GOOGLE_PAY.toMethodType()) {
                        context?.getString(R.string.checkout_promocode_payment_google_pay) ?: ""
                    } else {
                        paymentMethod.methodName
                    }
                orderStatusDetails.tvPayment.text = paymentSystemPaymentMethod
                orderStatusDetails.ivPayment.setImageResource(
                    PaymentTypeEnum.from(paymentMethod.methodType, paymentMethod.optionsList).toResource()
                )
            } else {
                orderStatusDetails.llMainPaymentContainer.visibility = View.GONE
            }

            // The number, its header and its divider share one rule: all three are hidden when the
            // queue number is empty. The number text is set in both cases.
            orderStatusDetails.tvOrderNumber.visibility =
                if (orderDetails.queueNumber.isEmpty()) View.GONE else View.VISIBLE
            orderStatusDetails.tvOrderNumber.text = "№ ${orderDetails.queueNumber}"
            orderStatusDetails.tvOrderNumberHeader.visibility =
                if (orderDetails.queueNumber.isEmpty()) View.GONE else View.VISIBLE
            orderStatusDetails.viewDividerNumber.visibility =
                if (orderDetails.queueNumber.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Cancelling from the details modal first asks for confirmation. Only the yes button of that
     * dialog calls the presenter.
     */
    override fun onCancelOrderClick() {
        showAcceptCancelOrderDialog()
    }

    override fun onRescheduleClick() {
        presenter.rescheduleOrder()
    }

    /**
     * Returns early while the dialog is showing, so repeated calls do not stack dialogs. Otherwise
     * a new dialog is built, and its view is replaced by a fresh binding before show.
     */
    override fun showDeliveryRescheduleSupportAlert(phoneNumber: String) {
        if (::rescheduleSupportAlert.isInitialized && rescheduleSupportAlert.isShowing) {
            return
        }
        rescheduleSupportAlert = createAlertDialog(R.layout.order_support_alert_layout)
        rescheduleSupportAlert.apply {
            val bind =
                OrderSupportAlertLayoutBinding.inflate(layoutInflater)
            setView(bind.root)
            bind.tvPhoneHeader.text =
                getString(R.string.label_change_title_delivery_alert)
            val spannable =
                SpannableStringBuilder()
                    .append(getString(R.string.label_change_delivery_alert))
                    .append(" ")
            // Only the phone number is coloured red. The span starts right after the message and
            // the space that follows it.
            val phoneSpan =
                ForegroundColorSpan(Color.RED)
            val startName = spannable.length
            spannable.append(phoneNumber)
            spannable.setSpan(phoneSpan, startName, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            bind.tvPhoneInfo.text = spannable
            bind.btnCancelCall.setOnClickListener {
                dismiss()
            }
            // The dialog is dismissed before the presenter places the call.
            bind.btnCall.setOnClickListener {
                dismiss()
                presenter.makeCallCenterCall()
            }
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /**
     * Has the same early return and rebuild as the reschedule alert. The dialog cannot be closed
     * with back or by touching outside, so the OK button is the only way to dismiss it.
     */
    override fun showCancelAlert(queueNumber: String, success: Boolean, isUnrefunded: Boolean) {
        if (::cancelAlert.isInitialized && cancelAlert.isShowing) {
            return
        }
        cancelAlert = createAlertDialog(R.layout.order_status_cancel_alert_layout)
        cancelAlert.apply {
            val bind =
                OrderStatusCancelAlertLayoutBinding.inflate(layoutInflater)
            setView(bind.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The unrefunded text wins over success. When neither flag is set, the layout's own
            // header and info texts are left as they are.
            if (isUnrefunded) {
                bind.tvCancelAlertHeader.text =
                    getString(R.string.order_status_cancel_alert_header_unrefunded)
                bind.tvCancelAlertInfo.text =
                    getString(R.string.order_status_cancel_alert_footer_unrefunded)
            } else if (success) {
                // A successful cancellation puts the queue number into the header and hides the
                // info line.
                bind.tvCancelAlertHeader.text =
                    getString(R.string.order_status_change_cancel_success, queueNumber)
                bind.tvCancelAlertInfo.visibility = View.GONE
            }
            bind.btnOk.setOnClickListener {
                dismiss()
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    override fun updateRepeatOrderLoadingState(loading: Boolean) {
        mainBinding!!.orderStatusItems.btnRepeatOrder.setProgress(loading)
    }

    /**
     * Shows nothing unless the screen was opened after payment. Example: earnedPoints 1 gives the
     * singular plural form and the first-time details text, while 2 or more gives the many text.
     */
    override fun showLoyaltyMessageToast(earnedPoints: Int) {
        if (isOpenedAfterPayment) {
            requireActivity().run {
                val layout = LoyaltyInfoToastBinding.inflate(layoutInflater)
                layout.message.text =
                    resources.getQuantityString(
                        R.plurals.order_status_loyalty_toast_message,
                        earnedPoints,
                        earnedPoints
                    )
                layout.detailsMessage.text = getString(
                    if (earnedPoints > 1) R.string.order_status_loyalty_toast_details_message_many
                    else R.string.order_status_loyalty_toast_details_message_first
                )

                // The toast uses the application context and a custom view that fills the screen
                // because of Gravity.FILL.
                Toast(applicationContext).apply {
                    setGravity(Gravity.FILL, 0, 0)
                    duration = Toast.LENGTH_LONG
                    view = layout.root
                    show()
                }
            }
        }
    }

    /**
     * Visible shows the card, loads its image and sends the web URL to the presenter on click.
     * Gone hides the card. Any other status leaves the card as it is.
     */
    override fun showSpecialPromotionBanner(bannerStatus: OrderBannerStatus) {
        if (bannerStatus is OrderBannerStatus.Visible) {
            mainBinding!!.orderStatusItems.birthdayRosticsCard.visibility = View.VISIBLE
            Picasso.get().load(bannerStatus.urlImage).into(mainBinding!!.orderStatusItems.ivPicture)
            mainBinding!!.orderStatusItems.birthdayRosticsCard.setOnClickListener {
                presenter.onSpecialPromotionBannerClicked(
                    bannerStatus.urlWeb
                )
            }
        } else if (bannerStatus is OrderBannerStatus.Gone) {
            mainBinding!!.orderStatusItems.birthdayRosticsCard.visibility = View.GONE
        }
    }

    /**
     * Opens a fixed web address with ACTION_VIEW, so it is handled by whatever app takes that
     * link.
     */
    override fun showBrowserReceipt() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://mco.nalog.ru/")
        requireContext().startActivity(intent)
    }

    /**
     * The layout is inflated with no parent, so its root layout params are not applied. The show
     * methods replace this view with a freshly inflated binding anyway.
     */
    private fun createAlertDialog(layoutResId: Int): AlertDialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(layoutResId, null)
        builder.setView(view)
        return builder.create()
    }

    /**
     * Inflates the layout for the given type with the container as parent, only for layout params.
     * It is not attached; the update methods add it themselves.
     */
    private fun createStatusStateView(deliveryType: DeliveryTypeEnum): View {
        val layoutResId = when (deliveryType) {
            DeliveryTypeEnum.DELIVERY_TYPE -> R.layout.order_status_state_delivery
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> R.layout.order_status_state_click_collect
        }
        return LayoutInflater.from(context).inflate(layoutResId, mainBinding!!.flStatusStateContainer, false)
    }

    /**
     * The lookup matches the enum value stored as the view tag. If the container does not hold
     * that view, a new detached view is inflated, so a binding is returned either way.
     */
    private fun getClickCollectStateBinding(): OrderStatusStateClickCollectBinding {
        val deliveryType = DeliveryTypeEnum.CLICK_COLLECT_TYPE
        val view = mainBinding!!.flStatusStateContainer.findViewWithTag<View>(deliveryType)
            ?: createStatusStateView(deliveryType)
        return OrderStatusStateClickCollectBinding.bind(view)
    }

    private fun getDeliveryStateBinding(): OrderStatusStateDeliveryBinding {
        val deliveryType = DeliveryTypeEnum.DELIVERY_TYPE
        val view = mainBinding!!.flStatusStateContainer.findViewWithTag<View>(deliveryType)
            ?: createStatusStateView(deliveryType)
        return OrderStatusStateDeliveryBinding.bind(view)
    }

    /**
     * Upper-casing with Locale.ROOT keeps the result the same whatever the device locale is. The
     * two parts are put on separate lines.
     */
    private fun getLoadingText(): String {
        val top = getString(R.string.order_status_loading_top).uppercase(Locale.ROOT)
        val bottom = getString(R.string.order_status_loading_bottom).uppercase(Locale.ROOT)
        return top + "\n" + bottom
    }

    /**
     * builder.show creates and shows the dialog at once, so its window background is changed after
     * it is already visible. The yes button dismisses the dialog before asking the presenter to
     * cancel.
     */
    fun showAcceptCancelOrderDialog() {
        val binding = AcceptCancelOrderLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.accept_cancel_order_layout, null)
        )
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        val dialog = builder.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            presenter.cancelOrder()
        }
    }

    /**
     * For delivery, the address is formatted from the delivery address, porch, floor, flat and
     * customer comment. Any other type joins the store name and store address. A null
     * AddressesData passes nulls for every field.
     */
    private fun buildAddressText(address: AddressesData?, takeawayType: String): String {
        val addressBuilder = AddressBuilder(context)
        return if (takeawayType == TakeawayTypeEnum.DELIVERY.title) {
            addressBuilder.formatAddress(
                address?.deliveryAddress,
                address?.deliveryPorch,
                address?.deliveryFloor,
                address?.deliveryFlat,
                address?.customerComment
            )
        } else {
            AddressBuilder.joinAddress(
                address?.storeName,
                address?.storeAddress,
            )
        }
    }
}
