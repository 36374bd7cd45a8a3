/*
 * Shows one order's status in a bottom sheet. The presenter pushes OrderDetails through setDetails
 * to fill the items, price, payment and address blocks. It also pushes a ClickCollectUIModel or a
 * DeliveryUIModel, which swaps the matching status panel into flStatusStateContainer. Each panel
 * is found again by a tag on its root view, so later updates reuse the same inflated panel and
 * rebind its buttons. Most user actions on panels, alerts and fragment results go back to the
 * presenter, which answers through view methods such as showCancelAlert or closeModal. The view
 * binding lives only between onCreateView and onDestroyView, and the alerts built in onViewCreated
 * are dismissed before the binding is cleared.
 */
package com.cymero.modules.order_status.presentation.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.AcceptCancelOrderLayoutBinding
import com.cymero.databinding.CheckoutCartItemModifierBinding
import com.cymero.databinding.OrderStatusCancelAlertLayoutBinding
import com.cymero.databinding.OrderStatusMainViewBinding
import com.cymero.databinding.OrderStatusProductItemBinding
import com.cymero.databinding.OrderStatusStateClickCollectBinding
import com.cymero.databinding.OrderStatusStateDeliveryBinding
import com.cymero.databinding.OrderSupportAlertLayoutBinding
import com.cymero.di.Injector
import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.ModifierModel
import com.cymero.modules.checkout.domain.models.PaymentTypeEnum
import com.cymero.modules.checkout.domain.models.TakeawayTypeEnum
import com.cymero.modules.checkout.domain.models.cart_items.ModifierType
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.modules.checkout.presentation.ui.fragments.scheduling.SelectTimeModalFragment
import com.cymero.modules.checkout.presentation.ui.fragments.scheduling.SelectTimeReasonEnum
import com.cymero.modules.order_history.domain.models.Status
import com.cymero.modules.order_status.di.OrderStatusScreenComponent
import com.cymero.modules.order_status.domain.interactors.AddressesData
import com.cymero.modules.order_status.domain.models.OrderDetails
import com.cymero.modules.order_status.presentation.presenters.OrderStatusPresenter
import com.cymero.modules.order_status.presentation.views.OrderStatusView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.order.AddressBuilder
import com.cymero.utils.ui_helpers.order.OrderStatusUIHelper
import com.squareup.picasso.Picasso
import java.util.Locale
import javax.inject.Inject

class OrderStatusFragment : MvpBottomSheetDialogFragment(), OrderStatusView, OnChangeOrderDetailsModalCallback {

    /**
     * Set by the inject call in onCreate. The fatal error view's close button uses it to leave the
     * screen through router.exit.
     */
    @set:Inject
    lateinit var router: KfcRouter

    /**
     * Assigned by the presenter binder, which takes the instance from providePresenter; it is not
     * set by hand.
     */
    @InjectPresenter
    lateinit var presenter: OrderStatusPresenter

    /**
     * Holds the inflated main layout from onCreateView until onDestroyView, and is null outside
     * that window.
     */
    private var _binding: OrderStatusMainViewBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, so every
     * view method the presenter calls must fall inside that window.
     */
    private val binding get() = _binding!!

    /**
     * All three alerts start as placeholders from initAlerts, and each show call replaces its
     * field with a fresh dialog. The isInitialized checks cover calls made before onViewCreated
     * has run.
     */
    private lateinit var cancelAlert: AlertDialog
    private lateinit var supportAlert: AlertDialog
    private lateinit var rescheduleSupportAlert: AlertDialog

    /**
     * Builds the screen component from the app component, which throws if the app component is
     * null. It takes that component's presenter and stores the component on it, so onCreate can
     * later inject this fragment from the same graph.
     */
    @ProvidePresenter
    fun providePresenter() =
        Injector.appComponent!!
            .orderStatusScreenComponent()
            .let {
                it.orderStatusPresenter.apply { setComponent(it) }
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = OrderStatusMainViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // After super.onCreate, reads back the component that providePresenter stored on the
        // presenter and injects router from it. If the component is not an
        // OrderStatusScreenComponent, the safe cast yields null, injection is skipped and router
        // stays uninitialized.
        super.onCreate(savedInstanceState)
        (presenter.component as? OrderStatusScreenComponent)?.inject(this)
    }



    /**
     * Dismisses any alert still on screen before the binding is dropped, so no dialog outlives the
     * view that created it. The isInitialized checks cover a view destroyed before initAlerts ran.
     */
    override fun onDestroyView() {
        if (::cancelAlert.isInitialized) cancelAlert.dismiss()
        if (::supportAlert.isInitialized) supportAlert.dismiss()
        if (::rescheduleSupportAlert.isInitialized) rescheduleSupportAlert.dismiss()
        super.onDestroyView()
        // Cleared last; any binding access after this point throws.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the alerts first, so the lateinit fields exist before any show call or
        // onDestroyView can touch them.
        initAlerts()
        binding.apply {
            toolbar.setOnEndActionClickListener {
                dismiss()
            }
            orderStatusItems.btnRepeatOrder.setOnClickListener {
                presenter.onRepeatOrderClick()
            }
        }
        startListenFragmentResult()
    }

    /**
     * Listens on this fragment's own result channel. A result under the close key tells the
     * presenter the rate screen was closed, and one under the update key tells it a rating
     * changed. The bundles are ignored, so only the key matters.
     */
    private fun startListenFragmentResult() {
        setFragmentResultListener("REQUEST_KEY_CLOSE_RATE_ORDER") { _, _ ->
            presenter.onCloseRateOrderInvoke()
        }
        setFragmentResultListener("REQUEST_KEY_UPDATE_ORDERS") { _, _ ->
            presenter.onOrderRateUpdated()
        }
    }

    /**
     * Sets both rate widgets back to 0. Each getter returns the binding of the attached panel with
     * that tag, or inflates a new detached panel, so both calls run whichever panel is shown.
     */
    override fun resetRate() {
        getClickCollectStatusStateBinding().apply {
            includeOrderRate.rateViewOrderStatus.setRate(0)
        }
        getDeliveryStatusStateBinding().apply {
            includeOrderRateDelivery.rateViewOrderStatus.setRate(0)
        }
    }

    /**
     * Fills the static order blocks. Each helper overwrites its own views, so calling this again
     * with new details replaces the old content rather than adding to it.
     */
    override fun setDetails(orderDetails: OrderDetails) {
        updateItemsList(orderDetails.items)
        // Formats the total through checkout_calculation_total_amount, with totalPrice and
        // currency as its two arguments.
        val totalToShow =
            requireContext().getString(
                R.string.checkout_calculation_total_amount,
                orderDetails.totalPrice,
                orderDetails.currency,
            )
        updateTotalPrice(totalToShow)

        updateOrderType(orderDetails.orderType)
        // The order type decides whether the delivery address fields or the store name and address
        // are shown.
        updateAddress(orderDetails.addressesData, orderDetails.orderType)
        updateDate(orderDetails.date, orderDetails.time)
        updateDateInToolbar(orderDetails.createdAt)
        updatePayment(orderDetails.payment)
        updateQueueNumber(orderDetails.queueNumber)
    }

    /**
     * Puts the click-and-collect panel into the container and binds every field of uiModel to it.
     */
    override fun updateClickCollectState(uiModel: ClickCollectUIModel) {
        val clickCollectStatusStateBinding =
            getClickCollectStatusStateBinding().also {
                // This tag is what getClickCollectStatusStateBinding searches for, so a panel
                // inflated on the first call is found and reused on later calls.
                it.root.tag = DeliveryTypeEnum.CLICK_COLLECT_TYPE
            }

        binding.flStatusStateContainer.apply {
            // Removing all views first keeps a single panel in the container. This panel was
            // fetched before the removal and is added back here, while a delivery panel, if
            // present, is dropped.
            removeAllViews()
            addView(clickCollectStatusStateBinding.root)
        }

        // Listeners are set again on every update because the cancel action depends on the current
        // isRescheduleButtonVisible value.
        setClickCollectStatusStateListeners(
            statusBinding = clickCollectStatusStateBinding,
            isRescheduleButtonVisible = uiModel.isRescheduleButtonVisible,
        )
        clickCollectStatusStateBinding.apply {
            orderLoadingProgress.root.visibility =
                if (uiModel.isUpdatingStatusLoaderVisible) View.VISIBLE else View.GONE
            // With a queue number, the badge gets the text and a 12dp right margin. Without one,
            // only the margin changes, to 0.
            if (uiModel.queueNumber.isNotEmpty()) {
                val resultQueue = "№ ${uiModel.queueNumber}"
                orderStatusState.tvQueueNumber.text = resultQueue
                orderStatusState.tvQueueNumber.applyMargins(rightDp = 12)
            } else {
                orderStatusState.tvQueueNumber.applyMargins(rightDp = 0)
            }
            orderStatusState.tvOrderStatusDescription.text =
                getClickCollectOrderInfoText(
                    uiModel = uiModel,
                )
            orderStatusState.tvOrderStatus.text = getString(uiModel.status.title)

            when (uiModel.status) {
                Status.READY,
                Status.COLLECTED,
                -> {
                    // Если заказ завершен - статус всегда подсвечен зеленым.
                    OrderStatusUIHelper.setReadyStatus(orderStatusState.tvOrderStatus)
                }

                // ERROR and CANCELED both take the canceled style; every status not listed falls
                // to the default style.
                Status.ERROR,
                Status.CANCELED,
                -> {
                    OrderStatusUIHelper.setCanceledStatus(orderStatusState.tvOrderStatus)
                }

                else -> {
                    OrderStatusUIHelper.setOtherStatus(orderStatusState.tvOrderStatus)
                }
            }

            // Hides the box only when both the pin and the cells are blank. A single non-blank
            // value shows the box, with the blank one as empty text.
            includeFutureStoreOrderInfo.root.visibility =
                if (uiModel.pinCode.isBlank() && uiModel.cells.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            includeFutureStoreOrderInfo.tvCellNumber.text = uiModel.cells
            includeFutureStoreOrderInfo.tvPinNumber.text = uiModel.pinCode

            tvStoreAddress.text = uiModel.storeAddress

            orderStatusStateButtons.btnRoute.visibility =
                if (uiModel.isRouteButtonVisible) View.VISIBLE else View.GONE

            orderStatusStateButtons.btnCancel.visibility =
                if (uiModel.isCancelOrderButtonVisible) View.VISIBLE else View.GONE

            orderStatusStateButtons.btnSupport.visibility =
                if (uiModel.isSupportButtonVisible) View.VISIBLE else View.GONE
            // supportButtonText is a string resource id resolved here on each update.
            orderStatusStateButtons.btnSupport.text = getString(uiModel.supportButtonText)

            // Apologies appear only for a late order whose status is not ERROR, CANCELED or
            // UNPAID; see isVisibleApologies.
            orderStatusState.tvOrderApologies.visibility =
                if (isVisibleApologies(uiModel.status, uiModel.isOrderCompletedOnTime)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The rate block and the address block exclude each other: while rating is offered,
            // the address title and its container are hidden.
            includeOrderRate.root.isVisible = uiModel.isRateOrderVisible
            tvAddressTitleClickCollect.isVisible = !uiModel.isRateOrderVisible

            // The rate and close listeners are attached only when rateOrderData is present. Each
            // chosen rate is sent with that order's ids, its delivery type and its survey id.
            uiModel.rateOrderData?.let { rateData ->
                includeOrderRate.rateViewOrderStatus.setOnSelectRateClickListener { rate ->
                    presenter.onRateSelected(
                        orderId = rateData.orderId,
                        storeId = rateData.storeId,
                        deliveryType = rateData.deliveryType,
                        surveyId = (rateData.surveyId),
                        rate = rate,
                    )
                }
                includeOrderRate.ivCloseRate.setOnClickListener {
                    // Closing the rate block notifies the presenter through the same call that the
                    // update fragment result uses.
                    presenter.onOrderRateUpdated()
                }
            }
            llAddressItemContainerClickCollect.isVisible = !uiModel.isRateOrderVisible
        }

        // Click-and-collect uses the plain total header, while the delivery panel sets the header
        // that includes delivery.
        binding.orderStatusItems.tvTotalHeader.text =
            getString(R.string.order_status_total_header)
    }

    /**
     * Follows the same flow as updateClickCollectState for the delivery panel, with these
     * differences. The status description is hidden for ERROR, CANCELED, UNPAID and RETURNED, the
     * route button is always hidden, and the address comes from the delivery fields.
     */
    override fun updateDeliveryState(uiModel: DeliveryUIModel) {
        val deliveryStatusStateBinding =
            getDeliveryStatusStateBinding().also {
                it.root.tag = DeliveryTypeEnum.DELIVERY_TYPE
            }

        binding.flStatusStateContainer.apply {
            removeAllViews()
            addView(deliveryStatusStateBinding.root)
        }

        // Delivery listeners take nothing from the model, so cancel always opens the yes/no
        // confirmation.
        setDeliveryStatusStateListeners(
            statusBinding = deliveryStatusStateBinding,
        )
        deliveryStatusStateBinding.apply {
            orderStatusStateInfo.tvOrderStatusDescription.text =
                getDeliveryOrderInfoText(
                    uiModel = uiModel,
                )
            orderStatusStateInfo.tvOrderStatusDescription.visibility =
                when (uiModel.status) {
                    Status.ERROR,
                    Status.CANCELED,
                    Status.UNPAID,
                    Status.RETURNED,
                    -> View.GONE

                    else -> View.VISIBLE
                }
            orderLoadingProgress.root.isVisible = uiModel.isUpdatingStatusLoaderVisible
            if (uiModel.queueNumber.isNotEmpty()) {
                val resultQueue = "№ ${uiModel.queueNumber}"
                orderStatusStateInfo.tvQueueNumber.text = resultQueue
                orderStatusStateInfo.tvQueueNumber.applyMargins(rightDp = 12)
            } else {
                orderStatusStateInfo.tvQueueNumber.applyMargins(rightDp = 0)
            }
            orderStatusStateInfo.tvOrderStatus.text = getString(uiModel.status.title)
            when (uiModel.status) {
                Status.READY,
                Status.COLLECTED,
                -> {
                    OrderStatusUIHelper.setReadyStatus(orderStatusStateInfo.tvOrderStatus)
                }

                Status.ERROR,
                Status.CANCELED,
                -> {
                    OrderStatusUIHelper.setCanceledStatus(orderStatusStateInfo.tvOrderStatus)
                }

                else -> {
                    OrderStatusUIHelper.setOtherStatus(orderStatusStateInfo.tvOrderStatus)
                }
            }

            // Passes the DELIVERY title, so getAddress always takes its delivery branch here.
            tvDeliveryAddress.text = getAddress(uiModel.addressesData, TakeawayTypeEnum.DELIVERY.title)

            orderStatusStateButtons.btnCancel.visibility =
                if (uiModel.isCancelOrderButtonVisible) View.VISIBLE else View.GONE

            orderStatusStateButtons.btnSupport.visibility =
                if (uiModel.isSupportButtonVisible) View.VISIBLE else View.GONE
            orderStatusStateButtons.btnSupport.text = getString(uiModel.supportButtonText)

            orderStatusStateButtons.btnRoute.visibility = View.GONE

            orderStatusStateInfo.tvOrderApologies.visibility =
                if (isVisibleApologies(uiModel.status, uiModel.isOrderCompletedOnTime)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            includeOrderRateDelivery.root.isVisible = uiModel.isRateOrderVisible
            tvAddressTitleDelivery.isVisible = !uiModel.isRateOrderVisible

            uiModel.rateOrderData?.let { rateData ->
                includeOrderRateDelivery.rateViewOrderStatus.setOnSelectRateClickListener { rate ->
                    presenter.onRateSelected(
                        orderId = rateData.orderId,
                        storeId = rateData.storeId,
                        deliveryType = rateData.deliveryType,
                        surveyId = (rateData.surveyId),
                        rate = rate,
                    )
                }
                includeOrderRateDelivery.ivCloseRate.setOnClickListener {
                    presenter.onOrderRateUpdated()
                }
            }
            llAddressItemContainerDelivery.isVisible = !uiModel.isRateOrderVisible
        }

        binding.orderStatusItems.tvTotalHeader.text =
            getString(R.string.order_status_total_with_delevery_header)
    }

    /**
     * Creates placeholder dialogs so the lateinit fields are set. The support and reschedule
     * alerts share one layout.
     */
    private fun initAlerts() {
        cancelAlert =
            createAlert(
                R.layout.order_status_cancel_alert_layout,
            )

        supportAlert =
            createAlert(
                R.layout.order_support_alert_layout,
            )
        rescheduleSupportAlert =
            createAlert(
                R.layout.order_support_alert_layout,
            )
    }

    /**
     * This view is only a placeholder. Each show* call creates the dialog again and sets a fresh
     * binding through setView.
     */
    private fun createAlert(layoutRes: Int): AlertDialog =
        AlertDialog
            .Builder(
                requireContext(),
            ).setView(
                LayoutInflater
                    .from(context)
                    .inflate(layoutRes, null),
            ).create()

    override fun showDataLoading() {
        binding.loaderFullscreenBlocking.flBlockingLoader.visibility = View.VISIBLE
    }

    override fun hideDataLoading() {
        binding.loaderFullscreenBlocking.flBlockingLoader.visibility = View.GONE
    }

    override fun showDataContainer() {
        binding.llStatusMainContainer.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE, unlike GONE, keeps the container's space in the layout while it is hidden.
     */
    override fun hideDataContainer() {
        binding.llStatusMainContainer.visibility = View.INVISIBLE
    }

    /**
     * Returns early while a support alert is already up, so repeated requests do not stack
     * dialogs. Otherwise it replaces the field with a new dialog.
     */
    override fun showSupportAlert(additionNumber: String) {
        if (::supportAlert.isInitialized && supportAlert.isShowing) return

        supportAlert = createAlert(R.layout.order_support_alert_layout)
        supportAlert.apply {
            // The binding is inflated with the dialog's own inflater and set before show,
            // replacing the placeholder view.
            val supportAlertBinding = OrderSupportAlertLayoutBinding.inflate(this.layoutInflater)

            setView(supportAlertBinding.root)
            supportAlertBinding.apply {
                tvPhoneHeader.text = getString(R.string.order_status_support_alert_header)
                // Builds the info text, a space and the number, with only the appended number
                // colored red.
                tvPhoneInfo.text =
                    SpannableStringBuilder()
                        .append(
                            getString(
                                R.string.order_status_support_alert_info,
                            ),
                        ).append(" ")
                        .append(
                            additionNumber,
                            ForegroundColorSpan(
                                Color.RED,
                            ),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )

                btnCancelCall.setOnClickListener {
                    supportAlert.dismiss()
                }
                btnCall.setOnClickListener {
                    // Dismisses the dialog before notifying the presenter, so it is gone whatever
                    // the presenter does next.
                    supportAlert.dismiss()
                    presenter.onSupportAlertCallClicked()
                }
            }

            // A transparent window background means only the layout's own background is drawn.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /**
     * Works like showSupportAlert but with the reschedule header and text, and with phoneNumber in
     * red. Its Call button notifies the same presenter method.
     */
    override fun showDeliveryRescheduleSupportAlert(phoneNumber: String) {
        if (::rescheduleSupportAlert.isInitialized && rescheduleSupportAlert.isShowing) return

        rescheduleSupportAlert = createAlert(R.layout.order_support_alert_layout)
        rescheduleSupportAlert.apply {
            val supportAlertBinding = OrderSupportAlertLayoutBinding.inflate(this.layoutInflater)

            setView(supportAlertBinding.root)
            supportAlertBinding.apply {
                tvPhoneHeader.text = getString(R.string.label_change_title_delivery_alert)
                tvPhoneInfo.text =
                    SpannableStringBuilder()
                        .append(
                            getString(
                                R.string.label_change_delivery_alert,
                            ),
                        ).append(" ")
                        .append(
                            phoneNumber,
                            ForegroundColorSpan(
                                Color.RED,
                            ),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )

                btnCancelCall.setOnClickListener {
                    rescheduleSupportAlert.dismiss()
                }
                btnCall.setOnClickListener {
                    rescheduleSupportAlert.dismiss()
                    presenter.onSupportAlertCallClicked()
                }
            }

            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /**
     * The dialog is non-cancelable: back presses and outside taps are ignored, so only btnOk
     * closes it.
     */
    override fun showCancelAlert(
        cancelledByUser: Boolean,
        queueNumber: String,
    ) {
        if (::cancelAlert.isInitialized && cancelAlert.isShowing) return
        cancelAlert = createAlert(R.layout.order_status_cancel_alert_layout)
        cancelAlert.apply {
            val cancelAlertBinding = OrderStatusCancelAlertLayoutBinding.inflate(this.layoutInflater)
            setView(cancelAlertBinding.root)
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
            // For a cancel the user made, the header names the queue number and the info line is
            // hidden. Otherwise the layout's default texts stay.
            if (cancelledByUser) {
                cancelAlertBinding.apply {
                    tvCancelAlertHeader.text =
                        getString(
                            R.string.order_status_change_cancel_success,
                            queueNumber,
                        )
                    tvCancelAlertInfo.visibility = View.GONE
                }
            }
            cancelAlertBinding.btnOk.setOnClickListener {
                cancelAlert.dismiss()
            }
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /**
     * Hides the number, its header and the divider together when the queue number is empty. The
     * text is still set to the prefix alone but is not shown.
     */
    private fun updateQueueNumber(queueNumber: String) {
        binding.orderStatusDetails
            .apply {
                tvOrderNumber.visibility = if (queueNumber.isEmpty()) View.GONE else View.VISIBLE
                tvOrderNumber.text = "№ $queueNumber"
                tvOrderNumberHeader.visibility = if (queueNumber.isEmpty()) View.GONE else View.VISIBLE

                viewDividerNumber.visibility =
                    if (queueNumber.isEmpty()) View.GONE else View.VISIBLE
            }
    }

    private fun updateDateInToolbar(createAt: String) {
        binding.toolbar.title = createAt
    }

    /**
     * Rebuilds the items list from scratch. Clearing first means a repeated setDetails never
     * duplicates rows, and an empty list leaves the container empty.
     */
    private fun updateItemsList(
        items: List<CartItem>,
    ) {
        binding.orderStatusItems.llItemsContainer.removeAllViews()
        if (items.isEmpty()) return

        for (item in items) {
            LayoutInflater
                .from(
                    context,
                ).inflate(
                    R.layout.order_status_product_item,
                    binding.orderStatusItems.llItemsContainer,
                    false,
                ).let {
                    // Each item row gets its title, quantity text, price, image and modifiers
                    // before it is attached to the container.
                    val itemBinding = OrderStatusProductItemBinding.bind(it)
                    itemBinding.apply {
                        tvItemTitle.text = item.title
                        tvItemCount.text =
                            context?.getString(
                                R.string.order_status_item_quantity,
                                item.quantity,
                            )
                        setItemPrice(itemBinding, item)

                        if (item.imageSrc.isNotBlank()) {
                            Picasso.get().load(item.imageSrc).into(ivItem)
                        } else {
                            // A blank image source loads a transparent color resource, so the
                            // ImageView shows nothing.
                            Picasso.get().load(R.color.transparent).into(ivItem)
                        }
                    }

                    addModifiers(itemBinding, item)
                    binding.orderStatusItems.llItemsContainer.addView(it)
                }
        }
    }

    /**
     * For a discounted item, tvItemPrice shows price struck through, and tvItemPriceWithDiscount
     * shows priceTotal split over quantity by divisionWithRounding. For other items the
     * strike-through bit is cleared and the second field is emptied. Every shown price goes
     * through checkout_calculation_total_amount with the currency.
     */
    private fun setItemPrice(
        itemBinding: OrderStatusProductItemBinding,
        cartItem: CartItem,
    ) {
        val priceString = PriceHelper.formatPriceByCurrencySymbol(cartItem.price, cartItem.currency)
        if (cartItem.discountAmount != 0) {
            val priceWithoutDiscount =
                PriceHelper.formatPriceByCurrencySymbol(
                    PriceHelper.divisionWithRounding(
                        cartItem.priceTotal,
                        cartItem.quantity,
                    ),
                    cartItem.currency,
                )
            itemBinding.tvItemPrice.paintFlags =
                Paint
                    .STRIKE_THRU_TEXT_FLAG
            itemBinding.tvItemPriceWithDiscount.text =
                itemBinding.root.context.getString(
                    R.string.checkout_calculation_total_amount,
                    priceWithoutDiscount,
                    cartItem.currency,
                )
        } else {
            // ANDing with the inverted flag clears only the strike-through bit and keeps any other
            // paint flags.
            itemBinding.tvItemPrice.paintFlags =
                itemBinding
                    .tvItemPrice.paintFlags and
                Paint
                    .STRIKE_THRU_TEXT_FLAG
                    .inv()
            itemBinding.tvItemPriceWithDiscount.text = ""
        }
        itemBinding.tvItemPrice.text =
            itemBinding.root.context.getString(
                R.string.checkout_calculation_total_amount,
                priceString,
                cartItem.currency,
            )
    }

    /**
     * Lists modifiers in three passes. Each modifier outside the ADDED and DELETED groups gets its
     * own row, then one row collects all DELETED modifiers and one row collects all ADDED
     * modifiers. Example: ADDED Cheese with quantity 1 and Sauce with quantity 2 give a single
     * checkout_add_modifier row built from "Cheese, 2x Sauce".
     */
    private fun addModifiers(
        parentBinding: OrderStatusProductItemBinding,
        cartItem: CartItem,
    ) {
        parentBinding.llModifiersContainer.removeAllViews()

        if (cartItem.modifiers.isEmpty()) return

        cartItem.modifiers
            .filter {
                it.groupType != ModifierType.ADDED.modifierString &&
                    it.groupType != ModifierType.DELETED.modifierString
            }.forEach { modifier ->
                LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.checkout_cart_item_modifier,
                        parentBinding.llModifiersContainer,
                        false,
                    ).let {
                        CheckoutCartItemModifierBinding.bind(it).apply {
                            // A plain modifier with quantity above 1 uses the
                            // order_status_add_modifier format with title and quantity; quantity 1
                            // or less shows the bare title.
                            tvModifierTitle.text =
                                if (modifier.quantity > 1) {
                                    context?.getString(
                                        R.string.order_status_add_modifier,
                                        modifier.title,
                                        modifier.quantity,
                                    )
                                } else {
                                    modifier.title
                                }
                        }
                        parentBinding.llModifiersContainer.addView(it)
                    }
            }

        val containerForModifiers = parentBinding.llModifiersContainer

        cartItem.modifiers.addModifiersInGroup(
            parent = containerForModifiers,
            messageResource = R.string.checkout_remove_modifier,
        ) { it.groupType == ModifierType.DELETED.modifierString }

        cartItem.modifiers.addModifiersInGroup(
            parent = containerForModifiers,
            messageResource = R.string.checkout_add_modifier,
        ) { it.groupType == ModifierType.ADDED.modifierString }
    }

    /**
     * Gathers the modifiers that match filter into one comma-separated line and adds a single row
     * with that line wrapped in messageResource. Nothing is added when none match. Quantity 1
     * prints the title alone, and any other quantity, 0 included, prints as "Nx title".
     */
    private inline fun List<ModifierModel>.addModifiersInGroup(
        parent: ViewGroup,
        @StringRes messageResource: Int,
        filter: (ModifierModel) -> Boolean,
    ) {
        val textModifiers =
            filter(filter).map {
                if (it.quantity == 1) {
                    it.title
                } else {
                    "${it.quantity}x ${it.title}"
                }
            }
        if (textModifiers.isEmpty()) return
        LayoutInflater
            .from(context)
            .inflate(
                R.layout.checkout_cart_item_modifier,
                parent,
                false,
            ).let {
                CheckoutCartItemModifierBinding.bind(it).apply {
                    tvModifierTitle.text =
                        context?.getString(
                            messageResource,
                            textModifiers.joinToString(),
                        )
                }
                parent.addView(it)
            }
    }

    private fun updateTotalPrice(totalPrice: String) {
        binding.orderStatusItems.tvTotalPrice.text = totalPrice
    }

    /**
     * Hides the payment block when there is no payment or its name is blank. Otherwise it shows
     * the name and an icon chosen from methodType and optionsList.
     */
    private fun updatePayment(payment: PaymentMethodModel?) {
        if (payment == null || payment.methodName.isBlank()) {
            binding.orderStatusDetails.llMainPaymentContainer.visibility = View.GONE
        } else {
            binding.orderStatusDetails.llMainPaymentContainer.visibility = View.VISIBLE
            binding.orderStatusDetails.tvPayment.text =
                getPaymentMethodName(
                    payment,
                )
            binding.orderStatusDetails.ivPayment.setImageResource(
                PaymentTypeEnum.toPaymentTypeEnumItem(payment.methodType, payment.optionsList).toResource(),
            )
        }
    }

    /**
     * Google Pay gets a localized label instead of methodName, and a detached fragment yields an
     * empty string.
     */
    private fun getPaymentMethodName(payment: PaymentMethodModel): String =
        if (payment.methodType == PaymentTypeEnum.GOOGLE_PAY.toMethodType()) {
            context?.getString(R.string.checkout_promocode_payment_google_pay) ?: ""
        } else {
            payment.methodName
        }

    /**
     * Matches the raw order type against the TakeawayTypeEnum titles; null or any unmatched value
     * shows an empty text.
     */
    private fun updateOrderType(orderType: String?) {
        binding.orderStatusDetails.tvOrderMethod.text =
            when (orderType) {
                TakeawayTypeEnum.INHOUSE.title -> getString(R.string.order_status_order_type_inhouse)
                TakeawayTypeEnum.TAKEAWAY.title -> getString(R.string.order_status_order_type_takeaway)
                TakeawayTypeEnum.DELIVERY.title -> getString(R.string.order_status_order_type_delivery)
                else -> ""
            }
    }

    private fun updateAddress(
        addressesData: AddressesData?,
        orderType: String,
    ) {
        val address = getAddress(addressesData, orderType)
        binding.orderStatusDetails.tvOrderAddress.text = address
    }

    /**
     * Delivery orders format street, porch, floor, flat and comment. Every other type joins the
     * store name and the store address. A null addressesData passes null for each part.
     */
    private fun getAddress(
        addressesData: AddressesData?,
        orderType: String,
    ) = AddressBuilder(context)
        .run {
            if (orderType == TakeawayTypeEnum.DELIVERY.title) {
                formatAddress(
                    street = addressesData?.deliveryAddress,
                    porch = addressesData?.deliveryPorch,
                    floor = addressesData?.deliveryFloor,
                    flat = addressesData?.deliveryFlat,
                    comment = addressesData?.customerComment,
                )
            } else {
                AddressBuilder.joinAddress(
                    order = addressesData?.storeName,
                    userAddress = addressesData?.storeAddress,
                )
            }
        }

    private fun updateDate(
        date: String,
        time: String,
    ) {
        binding.orderStatusDetails.tvDate.text =
            getString(
                R.string.order_status_created_at_date,
                date,
                time,
            )
    }

    /**
     * Returns true only when the order is late and its status is not ERROR, CANCELED or UNPAID.
     * Example: READY and not on time gives !(false || false) = true, while CANCELED gives false
     * whatever the timing.
     */
    private fun isVisibleApologies(
        status: Status,
        isOrderCompletedOnTime: Boolean,
    ): Boolean {
        val isVisible = when (status) {
            Status.ERROR,
            Status.CANCELED,
            Status.UNPAID,
            -> false
            else -> true
        }
        return !(isOrderCompletedOnTime || !isVisible)
    }

    /**
     * Swaps the main container for the error view. Its close button leaves through router.exit,
     * which needs router to have been injected in onCreate.
     */
    override fun showFatalErrorState() {
        binding.llStatusMainContainer.visibility = View.GONE
        binding.errorView.root.visibility = View.VISIBLE

        binding.errorView.apply {
            orderStatusItem.ivStatusItemImage.setImageResource(R.drawable.ic_order_status_error)
            tvErrorMessage.text = getString(R.string.order_status_error_message_full)
            btnCloseErrorView.setOnClickListener {
                router.exit()
            }
        }
    }
    /**
     * Opens the time picker with RESCHEDULE as its reason argument, unless a fragment with this
     * tag is already in childFragmentManager.
     */
    override fun showSelectTimeModal() {
        val tag = "SelectTimeModalFragment"
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val dialogFragment = SelectTimeModalFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "ARG_SELECT_TIME_REASON",
                        SelectTimeReasonEnum.RESCHEDULE
                    )
                }
            }
            dialogFragment.show(childFragmentManager, tag)
        }
    }

    /**
     * Reverses showFatalErrorState by showing the main container and hiding the error view.
     */
    override fun hideFatalErrorState() {
        binding.llStatusMainContainer.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE
    }

    /**
     * The loading text wins first. Next, a late order with a known deadline gets the late text.
     * Otherwise the text depends on the status ordinal.
     */
    private fun getClickCollectOrderInfoText(uiModel: ClickCollectUIModel): String =
        if (uiModel.isUpdatingStatusLoaderVisible) {
            getLoadingStatusSpan()
        } else if (!uiModel.isOrderCompletedOnTime && uiModel.orderDeadlineTime.isNotEmpty()) {
            getString(
                R.string.order_status_description_click_and_collect_late_time,
                uiModel.orderDeadlineTime,
            )
        } else {
            // Selected by the ordinal of the order status
            when (uiModel.status.ordinal) {
                // Ordinals 1, 2 and 4 show the deadline text, and when rescheduling is available
                // every "~" is removed from it. Reordering Status changes which statuses land
                // here.
                1, 2, 4 -> {
                    getString(
                        R.string.order_status_description_click_and_collect,
                        uiModel.orderDeadlineTime,
                    ).let {
                        if (uiModel.isRescheduleButtonVisible) {
                            it.replace("~", "")
                        } else {
                            it
                        }
                    }
                }
                // Ordinals 0, 5 and 6 show the ready text; every other ordinal shows nothing.
                0, 5, 6 -> {
                    getString(
                        R.string.order_status_description_click_and_collect_ready,
                    )
                }
                else -> {
                    ""
                }
            }
        }

    /**
     * Uses the same loading and late rules as the click-and-collect text, including its late
     * string. Otherwise it picks order_status_description_delivery when rescheduling is available
     * and the _stric variant when not, both filled with the deadline.
     */
    private fun getDeliveryOrderInfoText(uiModel: DeliveryUIModel): String =
        if (uiModel.isUpdatingStatusLoaderVisible) {
            getLoadingStatusSpan()
        } else if (!uiModel.isOrderCompletedOnTime && uiModel.orderDeadlineTime.isNotEmpty()) {
            getString(
                R.string.order_status_description_click_and_collect_late_time,
                uiModel.orderDeadlineTime,
            )
        } else {
            getString(
                if (uiModel.isRescheduleButtonVisible) {
                    R.string.order_status_description_delivery
                } else {
                    R.string.order_status_description_delivery_stric
                },
                uiModel.orderDeadlineTime,
            )
        }

    /**
     * Joins the two loading lines, each uppercased in the default locale, with a newline. It
     * returns a plain String without spans.
     */
    private fun getLoadingStatusSpan(): String {
        val processingOrder =
            getString(
                R.string.order_status_loading_top,
            ).uppercase(Locale.getDefault())
        val weAreOnIt =
            getString(
                R.string.order_status_loading_bottom,
            ).uppercase(Locale.getDefault())

        return "$processingOrder\n$weAreOnIt"
    }

    /**
     * Looks up the attached delivery panel by its tag. If none is found, it inflates a new,
     * unattached one, and the caller decides whether to add it.
     */
    private fun getDeliveryStatusStateBinding(): OrderStatusStateDeliveryBinding =
        OrderStatusStateDeliveryBinding.bind(
            (
                binding.flStatusStateContainer
                    .findViewWithTag<View>(DeliveryTypeEnum.DELIVERY_TYPE)
                    ?: createStatusStateView(DeliveryTypeEnum.DELIVERY_TYPE)
            ),
        )

    private fun getClickCollectStatusStateBinding(): OrderStatusStateClickCollectBinding =
        OrderStatusStateClickCollectBinding.bind(
            binding.flStatusStateContainer
                .findViewWithTag<View>(DeliveryTypeEnum.CLICK_COLLECT_TYPE)
                ?: createStatusStateView(DeliveryTypeEnum.CLICK_COLLECT_TYPE),
        )

    /**
     * Inflates with the container as parent only for layout params and does not attach the view.
     */
    private fun createStatusStateView(deliveryTypeEnum: DeliveryTypeEnum): View =
        LayoutInflater
            .from(context)
            .inflate(
                when (deliveryTypeEnum) {
                    DeliveryTypeEnum.DELIVERY_TYPE -> R.layout.order_status_state_delivery
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> R.layout.order_status_state_click_collect
                },
                binding.flStatusStateContainer,
                false,
            )

    private fun setDeliveryStatusStateListeners(statusBinding: OrderStatusStateDeliveryBinding) {
        statusBinding.apply {
            orderStatusStateButtons.btnCancel.setOnItemClickListener {
                showAcceptCancelOrderAlert()
            }
            orderStatusStateButtons.btnSupport.setOnItemClickListener {
                presenter.onSupportButtonClicked()
            }
        }
    }

    /**
     * Cancel opens ChangeOrderDetailsModal when rescheduling is available and the yes/no
     * confirmation when it is not. The value is captured when the listener is set.
     */
    private fun setClickCollectStatusStateListeners(
        statusBinding: OrderStatusStateClickCollectBinding,
        isRescheduleButtonVisible: Boolean,
    ) {
        statusBinding.apply {
            orderStatusStateButtons.btnCancel.setOnItemClickListener {
                if (isRescheduleButtonVisible) {
                    showOrderCancellationModal(deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE)
                } else {
                    showAcceptCancelOrderAlert()
                }
            }
            orderStatusStateButtons.btnSupport.setOnItemClickListener {
                presenter.onSupportButtonClicked()
            }
            orderStatusStateButtons.btnRoute.setOnItemClickListener {
                presenter.onButtonRouteClicked()
            }
        }
    }

    /**
     * Shows the modal with the delivery type as its argument, unless a fragment with this tag is
     * already attached.
     */
    private fun showOrderCancellationModal(deliveryTypeEnum: DeliveryTypeEnum) {
        val tag = "ChangeOrderDetailsModal"
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val dialogFragment = ChangeOrderDetailsModal().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_DELIVERY_TYPE", deliveryTypeEnum)
                }
            }
            dialogFragment.show(childFragmentManager, tag)
        }
    }

    /**
     * Callback path into the same confirmation dialog that the delivery cancel button opens.
     */
    override fun onCancelOrderButtonClicked() {
        showAcceptCancelOrderAlert()
    }
    /**
     * Builds a new confirmation dialog on every call. Only Yes reaches the presenter, and only
     * after the dialog is dismissed.
     */
    private fun showAcceptCancelOrderAlert() {
        val acceptOrderDialogBinding =
            AcceptCancelOrderLayoutBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.accept_cancel_order_layout, null),
            )
        val acceptOrderDialog =
            AlertDialog.Builder(
                requireContext(),
            ).setView(
                acceptOrderDialogBinding.root,
            ).show()
        acceptOrderDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        acceptOrderDialogBinding.apply {
            btnNo.setOnClickListener {
                acceptOrderDialog.dismiss()
            }
            btnYes.setOnClickListener {
                acceptOrderDialog.dismiss()
                presenter.onCancelButtonClicked()
            }
        }
    }

    /**
     * Callback forwarded unchanged to the presenter.
     */
    override fun onRescheduleOrderButtonClicked() {
        presenter.onRescheduleOrderButtonClicked()
    }


    /**
     * Switches the repeat-order button between its progress look and its normal look.
     */
    override fun updateRepeatOrderLoadingState(repeatOrderInProgress: Boolean) {
        binding.orderStatusItems.btnRepeatOrder.setProgress(repeatOrderInProgress)
    }

    override fun closeModal() {
        dismiss()
    }

    companion object {
        fun newInstance(): OrderStatusFragment = OrderStatusFragment()

        /**
         * The getter returns the same constant string on every read.
         */
        val tag: String
            get() = "OrderStatusFragment"
    }
}
