/*
 * Shows one order's status and details in a bottom-sheet dialog that an MVP presenter drives
 * through the OrderStatusView methods. providePresenter builds the presenter from a DI screen
 * component, and onCreate injects the router from that component, so the presenter must exist
 * before injection. The presenter pushes order data through setDetails. It pushes the live status
 * through updateClickCollectState or updateDeliveryState, each of which swaps its own tagged
 * layout into flStatusStateContainer and finds it again by that tag on later calls. Button taps,
 * rating, fragment results and alert actions all go back to the presenter. The view binding is
 * only usable between onCreateView and onDestroyView.
 */
package com.cymero.ui.fragments.order.status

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
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.databinding.AcceptCancelOrderLayoutBinding
import com.cymero.databinding.CheckoutCartItemModifierBinding
import com.cymero.databinding.OrderStatusCancelAlertLayoutBinding
import com.cymero.databinding.OrderStatusMainViewBinding
import com.cymero.databinding.OrderStatusProductItemBinding
import com.cymero.databinding.OrderStatusStateClickCollectBinding
import com.cymero.databinding.OrderStatusStateDeliveryBinding
import com.cymero.databinding.OrderSupportAlertLayoutBinding
import com.cymero.di.Injector
import com.cymero.di.component.OrderStatusScreenComponent
import com.cymero.domain.interactors.order.status.AddressesData
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.PaymentTypeEnum
import com.cymero.domain.models.checkout.TakeawayTypeEnum
import com.cymero.domain.models.checkout.cart_items.ModifierType
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import com.cymero.domain.models.user.orderhistory.Status
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.presentation.models.order_details.OrderDetails
import com.cymero.presentation.presenters.order.status.OrderStatusPresenter
import com.cymero.presentation.views.order.status.OrderStatusView
import com.cymero.ui.fragments.checkout.SelectTimeReasonEnum
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeModalFragment
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.order.AddressBuilder
import com.cymero.utils.ui_helpers.order.OrderStatusUIHelper
import com.squareup.picasso.Picasso
import java.util.Locale
import javax.inject.Inject

/**
 * onCancelOrderButtonClicked and onRescheduleOrderButtonClicked come from
 * OnChangeOrderDetailsModalCallback. The first opens this fragment's own confirmation alert, and
 * the second hands straight to the presenter.
 */
class OrderStatusFragment :
    MvpBottomSheetDialogFragment(),
    OrderStatusView,
    OnChangeOrderDetailsModalCallback {

    companion object {

        /**
         * Called on the class, as OrderStatusFragment.getTag(), and returns a fixed string. It is
         * separate from the instance getTag that Fragment inherits.
         */
        fun getTag() = "OrderStatusFragment"

        /**
         * Sets no arguments bundle, so nothing about which order to show travels through the
         * fragment itself.
         */
        fun newInstance(): OrderStatusFragment {
            return OrderStatusFragment()
        }
    }

    /**
     * Filled by setter injection in onCreate and read only by the close button of the fatal error
     * view.
     */
    @set:Inject
    lateinit var router: KfcRouter

    /**
     * onCreate reads presenter.component, so this must already be set when super.onCreate returns.
     */
    @InjectPresenter
    lateinit var presenter: OrderStatusPresenter

    private var _binding: OrderStatusMainViewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    /**
     * The three alerts are lateinit and replaced by a new dialog each time they are shown. The
     * isInitialized checks in onDestroyView and the show methods guard reads before the first
     * assignment.
     */
    lateinit var supportAlert: AlertDialog
    lateinit var rescheduleSupportAlert: AlertDialog
    lateinit var cancelAlert: AlertDialog

    @ProvidePresenter
    fun providePresenter(): OrderStatusPresenter {
        // The double-bang throws if the app component has not been set up yet. A new screen
        // component is requested on each call.
        val screenComponent = Injector.appComponent!!.legacyOrderStatusScreenComponent()
        val presenter = screenComponent.getOrderStatusPresenter()
        // Stores the component on the presenter so onCreate can inject this fragment from the same
        // component instance that built the presenter.
        presenter.component = screenComponent
        return presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OrderStatusMainViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter.component as? OrderStatusScreenComponent)?.inject(this)
    }

    override fun onDestroyView() {
        // Dismisses any alert before the view goes away. The isInitialized checks cover the case
        // where onViewCreated never ran initAlerts.
        if (::cancelAlert.isInitialized) cancelAlert.dismiss()
        if (::supportAlert.isInitialized) supportAlert.dismiss()
        if (::rescheduleSupportAlert.isInitialized) rescheduleSupportAlert.dismiss()
        super.onDestroyView()
        // Cleared after super so the binding no longer holds the destroyed view hierarchy. Any
        // later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives all three alert fields a value before any show method or onDestroyView reads them.
        initAlerts()

        binding.ivCloseButton.setOnClickListener {
            dismiss()
        }
        binding.orderStatusItems.btnRepeatOrder.setOnClickListener {
            presenter.onRepeatOrderClick()
        }

        // Registered on every onViewCreated, so the listeners follow the current view lifetime.
        startListenFragmentResult()
    }

    private fun startListenFragmentResult() {
        // Uses the androidx Fragment extension, which listens on parentFragmentManager. Whatever
        // fragment sets a result under one of these keys triggers the presenter, and the result
        // bundle is ignored.
        setFragmentResultListener("REQUEST_KEY_CLOSE_RATE_ORDER") { _, _ ->
            presenter.onCloseRateOrderInvoke()
        }

        setFragmentResultListener("REQUEST_KEY_UPDATE_ORDERS") { _, _ ->
            presenter.onOrderRateUpdated()
        }
    }

    override fun resetRate() {
        // If a state layout is not in the container, its getter inflates a fresh detached view.
        // The reset then lands on a view that is not on screen.
        val csBinding = getClickCollectStatusStateBinding()
        val dsBinding = getDeliveryStatusStateBinding()

        csBinding.includeOrderRate.rateView.rate = 0
        // Sets the rating to 0 on both layouts, because the fragment does not track which one is
        // showing.
        dsBinding.includeOrderRateDelivery.rateView.rate = 0
    }

    override fun setDetails(orderDetails: OrderDetails) {
        updateItemsList(orderDetails.items)
        // Formats the total with the currency through a string resource. The total arrives already
        // as a value from OrderDetails, and nothing is computed here.
        updateTotalPrice(
            requireContext().getString(
                R.string.checkout_calculation_total_amount,
                orderDetails.totalPrice,
                orderDetails.currency
            )
        )
        updateOrderType(orderDetails.orderType)
        updateAddress(orderDetails.addressesData, orderDetails.orderType)
        updateDate(orderDetails.date, orderDetails.time)
        updateDateInToolbar(orderDetails.createdAt)
        updatePayment(orderDetails.payment)
        updateQueueNumber(orderDetails.queueNumber)
    }

    /**
     * Each call reuses the tagged click-and-collect layout if present and rebinds it. The call
     * clears the container, reattaches the layout, and then sets every field again from uiModel.
     */
    override fun updateClickCollectState(uiModel: ClickCollectUIModel) {
        val csBinding = getClickCollectStatusStateBinding()

        // The tag is how getClickCollectStatusStateBinding finds this view again on the next
        // update.
        csBinding.root.tag = DeliveryTypeEnum.CLICK_COLLECT_TYPE

        // Removes the delivery layout, if shown, so only one state layout sits in the container at
        // a time.
        binding.flStatusStateContainer.removeAllViews()
        binding.flStatusStateContainer.addView(csBinding.root)

        // Listeners are reset on every update so the cancel button captures the current
        // isRescheduleButtonVisible.
        setClickCollectStatusStateListeners(csBinding, uiModel.isRescheduleButtonVisible)

        csBinding.orderLoadingProgress.root.isVisible = uiModel.isUpdatingStatusLoaderVisible

        // A 12dp right margin is applied only when a queue number is shown, and 0 otherwise. For
        // example, queueNumber "42" shows "№ 42" with the margin.
        if (uiModel.queueNumber.isNotEmpty()) {
            csBinding.orderStatusState.tvQueueNumber.text = "№ ${uiModel.queueNumber}"
            csBinding.orderStatusState.tvQueueNumber.applyMargins(rightDp = 12)
        } else {
            csBinding.orderStatusState.tvQueueNumber.applyMargins(rightDp = 0)
        }

        csBinding.orderStatusState.tvOrderStatusDescription.text = getClickCollectOrderInfoText(uiModel)

        csBinding.orderStatusState.tvOrderStatus.text = getString(uiModel.status.title)

        // Maps status to colour: ERROR, UNPAID and CANCELED are red, READY and COLLECTED are
        // green, and every other status, including TAKEN, is orange.
        when(uiModel.status) {
            Status.ERROR,
            Status.UNPAID,
            Status.CANCELED -> {
                OrderStatusUIHelper.applyRedStyle(csBinding.orderStatusState.tvOrderStatus)
            }
            Status.READY,
            Status.COLLECTED -> {
                OrderStatusUIHelper.applyGreenStyle(csBinding.orderStatusState.tvOrderStatus)
            }
            else -> {
                OrderStatusUIHelper.applyOrangeStyle(csBinding.orderStatusState.tvOrderStatus)
            }
        }

        // Hidden only when both values are blank. For example, cells "5" with a blank pin still
        // shows the line, and the pin part is formatted empty.
        csBinding.tvCellsPinCode.isVisible = (uiModel.pinCode.isBlank() && uiModel.cells.isBlank()).not()

        csBinding.tvCellsPinCode.text = getString(R.string.order_status_cells_pin, uiModel.cells, uiModel.pinCode)

        csBinding.tvStoreAddress.text = uiModel.storeAddress
        csBinding.orderStatusStateButtons.btnRoute.isVisible = uiModel.isRouteButtonVisible
        csBinding.orderStatusStateButtons.btnCancel.isVisible = uiModel.isCancelOrderButtonVisible
        csBinding.orderStatusStateButtons.btnSupport.isVisible = uiModel.isSupportButtonVisible

        // supportButtonText is a string resource id chosen by the presenter.
        csBinding.orderStatusStateButtons.btnSupport.setText(getString(uiModel.supportButtonText))

        csBinding.orderStatusState.tvOrderApologies.isVisible = isVisibleApologies(uiModel.status, uiModel.isOrderCompletedOnTime)

        // The rating block and the address block swap. When rating is visible, the address title
        // and container hide.
        csBinding.includeOrderRate.root.isVisible = uiModel.isRateOrderVisible
        csBinding.tvAddressTitleClickCollect.isVisible = uiModel.isRateOrderVisible.not()

        // Rate listeners are set only when rateOrderData is non-null. Because the layout view is
        // reused, a listener set by an earlier call stays if this one passes null.
        uiModel.rateOrderData?.let { rateOrderData ->
            csBinding.includeOrderRate.rateView.setOnSelectRateClickListener { rate ->
                presenter.onRateSelected(rateOrderData.orderId, rateOrderData.surveyId, rate)
            }
            csBinding.includeOrderRate.btnCloseRate.setOnClickListener {
                presenter.onOrderRateUpdated()
            }
        }

        csBinding.llAddressItemContainerClickCollect.isVisible = uiModel.isRateOrderVisible.not()
        // Click-and-collect uses the plain total header, while the delivery state sets the header
        // that includes delivery.
        binding.orderStatusItems.tvTotalHeader.text = getString(
            R.string.order_status_total_header
        )
    }

    /**
     * Works like updateClickCollectState but on the delivery layout. Here the route button is
     * always hidden, and cancel always goes straight to the confirmation alert.
     */
    override fun updateDeliveryState(uiModel: DeliveryUIModel) {
        val dsBinding = getDeliveryStatusStateBinding()

        dsBinding.root.tag = DeliveryTypeEnum.DELIVERY_TYPE

        binding.flStatusStateContainer.removeAllViews()
        binding.flStatusStateContainer.addView(dsBinding.root)

        setDeliveryStatusStateListeners(dsBinding)

        dsBinding.orderStatusStateInfo.tvOrderStatusDescription.text = getDeliveryOrderInfoText(uiModel)

        // Description text is hidden for CANCELED, RETURNED, ERROR and UNPAID, and shown for every
        // other status.
        dsBinding.orderStatusStateInfo.tvOrderStatusDescription.isVisible = when(uiModel.status) {
            Status.CANCELED,
            Status.RETURNED,
            Status.ERROR,
            Status.UNPAID -> false
            else -> true
        }

        dsBinding.orderLoadingProgress.root.isVisible = uiModel.isUpdatingStatusLoaderVisible

        if (uiModel.queueNumber.isNotEmpty()) {
            dsBinding.orderStatusStateInfo.tvQueueNumber.text = "№ ${uiModel.queueNumber}"
            dsBinding.orderStatusStateInfo.tvQueueNumber.applyMargins(rightDp = 12)
        } else {
            dsBinding.orderStatusStateInfo.tvQueueNumber.applyMargins(rightDp = 0)
        }

        dsBinding.orderStatusStateInfo.tvOrderStatus.text = getString(uiModel.status.title)

        when(uiModel.status) {
            Status.ERROR,
            Status.UNPAID,
            Status.CANCELED -> {
                OrderStatusUIHelper.applyRedStyle(dsBinding.orderStatusStateInfo.tvOrderStatus)
            }
            Status.READY,
            Status.COLLECTED -> {
                OrderStatusUIHelper.applyGreenStyle(dsBinding.orderStatusStateInfo.tvOrderStatus)
            }
            else -> {
                OrderStatusUIHelper.applyOrangeStyle(dsBinding.orderStatusStateInfo.tvOrderStatus)
            }
        }

        // Passing the DELIVERY title makes getAddress take the delivery branch, which includes
        // porch, floor, flat and comment.
        dsBinding.tvDeliveryAddress.text = getAddress(
            uiModel.addressesData,
            TakeawayTypeEnum.DELIVERY.title
        )

        dsBinding.orderStatusStateButtons.btnCancel.isVisible = uiModel.isCancelOrderButtonVisible
        dsBinding.orderStatusStateButtons.btnSupport.isVisible = uiModel.isSupportButtonVisible

        dsBinding.orderStatusStateButtons.btnSupport.setText(getString(uiModel.supportButtonText))

        dsBinding.orderStatusStateButtons.btnRoute.isVisible = false

        dsBinding.orderStatusStateInfo.tvOrderApologies.isVisible = isVisibleApologies(uiModel.status, uiModel.isOrderCompletedOnTime)

        dsBinding.includeOrderRateDelivery.root.isVisible = uiModel.isRateOrderVisible
        dsBinding.tvAddressTitleDelivery.isVisible = uiModel.isRateOrderVisible.not()

        uiModel.rateOrderData?.let { rateOrderData ->
            dsBinding.includeOrderRateDelivery.rateView.setOnSelectRateClickListener { rate ->
                presenter.onRateSelected(rateOrderData.orderId, rateOrderData.surveyId, rate)
            }
            dsBinding.includeOrderRateDelivery.btnCloseRate.setOnClickListener {
                presenter.onOrderRateUpdated()
            }
        }

        dsBinding.llAddressItemContainerDelivery.isVisible = uiModel.isRateOrderVisible.not()
        binding.orderStatusItems.tvTotalHeader.text = getString(
            R.string.order_status_total_with_delevery_header
        )
    }

    private fun initAlerts() {
        // Each dialog is first created here. The dialogs are created again each time they are
        // shown, and their content is set by setView before showing.
        cancelAlert = createAlert(R.layout.order_status_cancel_alert_layout)
        supportAlert = createAlert(R.layout.order_support_alert_layout)
        rescheduleSupportAlert = createAlert(R.layout.order_support_alert_layout)
    }

    /**
     * Builds the dialog with a default inflated layout. The show methods later replace that
     * content with setView on a fresh binding before showing. requireContext throws if the
     * fragment is detached.
     */
    private fun createAlert(@LayoutRes view: Int): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setView(LayoutInflater.from(context).inflate(view, null))
            .create()
    }

    override fun showDataLoading() {
        binding.loaderFullscreenBlocking.flBlockingLoader.visibility = View.VISIBLE
    }

    override fun hideDataLoading() {
        binding.loaderFullscreenBlocking.flBlockingLoader.visibility = View.GONE
    }

    /**
     * hideDataContainer below uses INVISIBLE, so the container keeps its layout space while
     * hidden. The loader above switches to GONE instead.
     */
    override fun showDataContainer() {
        binding.llStatusMainContainer.visibility = View.VISIBLE
    }

    override fun hideDataContainer() {
        binding.llStatusMainContainer.visibility = View.INVISIBLE
    }

    /**
     * Returns early while a support alert is showing, so repeated calls never stack dialogs.
     * Otherwise a new dialog replaces the field.
     */
    override fun showSupportAlert(additionNumber: String?) {
        if (::supportAlert.isInitialized && supportAlert.isShowing) return

        this.supportAlert = createAlert(R.layout.order_support_alert_layout)
        // The local val pins this call's dialog. The button listeners therefore dismiss this
        // dialog even if the field is reassigned later.
        val supportAlert = this.supportAlert

        val alertBinding = OrderSupportAlertLayoutBinding.inflate(supportAlert.layoutInflater)
        supportAlert.setView(alertBinding.root)

        alertBinding.tvPhoneHeader.text = getString(R.string.order_status_support_alert_header)

        val spannable = SpannableStringBuilder()
            .append(getString(R.string.order_status_support_alert_info))
            .append(" ")

        // The red span covers only the appended number. For example, an info text of 8 characters
        // plus the space puts start at 9, and a 3-character number spans 9 to 12.
        val start = spannable.length
        spannable.append(additionNumber)

        spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            start,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        alertBinding.tvPhoneInfo.text = spannable

        alertBinding.btnCancelCall.setOnClickListener {
            supportAlert.dismiss()
        }
        alertBinding.btnCall.setOnClickListener {
            // Dismisses first and then lets the presenter handle the call action.
            supportAlert.dismiss()
            presenter.onSupportAlertCallClicked()
        }
        // The transparent window background removes the default dialog frame, so only the inflated
        // layout's own background shows.
        supportAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        supportAlert.show()
    }

    /**
     * Same flow as showSupportAlert, but with reschedule header and text, tracked in its own
     * field. Its call button also goes to onSupportAlertCallClicked.
     */
    override fun showDeliveryRescheduleSupportAlert(phoneNumber: String?) {
        if (::rescheduleSupportAlert.isInitialized && rescheduleSupportAlert.isShowing) return

        this.rescheduleSupportAlert = createAlert(R.layout.order_support_alert_layout)
        val supportAlert = this.rescheduleSupportAlert

        val alertBinding = OrderSupportAlertLayoutBinding.inflate(supportAlert.layoutInflater)
        supportAlert.setView(alertBinding.root)

        alertBinding.tvPhoneHeader.text = getString(R.string.label_change_title_delivery_alert)

        val spannable = SpannableStringBuilder()
            .append(getString(R.string.label_change_delivery_alert))
            .append(" ")

        val start = spannable.length
        spannable.append(phoneNumber)

        spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            start,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        alertBinding.tvPhoneInfo.text = spannable

        alertBinding.btnCancelCall.setOnClickListener {
            supportAlert.dismiss()
        }
        alertBinding.btnCall.setOnClickListener {
            supportAlert.dismiss()
            presenter.onSupportAlertCallClicked()
        }
        supportAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        supportAlert.show()
    }

    /**
     * A new cancel alert is created only when none is showing. It cannot be closed by back press
     * or an outside touch, only by the OK button.
     */
    override fun showCancelAlert(cancelledByUser: Boolean, queueNumber: String?) {
        if (::cancelAlert.isInitialized && cancelAlert.isShowing) return

        cancelAlert = createAlert(R.layout.order_status_cancel_alert_layout)
        val alert = cancelAlert

        val alertBinding = OrderStatusCancelAlertLayoutBinding.inflate(alert.layoutInflater)
        alert.setView(alertBinding.root)

        alert.setCancelable(false)
        alert.setCanceledOnTouchOutside(false)
        // For a user cancel, the header shows a success text with the queue number and the info
        // line hides. Otherwise the layout's default texts stay.
        if (cancelledByUser) {
            alertBinding.tvCancelAlertHeader.text = getString(R.string.order_status_change_cancel_success, queueNumber)
            alertBinding.tvCancelAlertInfo.isVisible = false
        }

        alertBinding.btnOk.setOnClickListener {
            // Dismisses the dialog that the field holds at click time. Since a new one is only
            // assigned while none is showing, that is the dialog shown here.
            cancelAlert.dismiss()
        }

        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alert.show()
    }

    private fun updateQueueNumber(queueNumber: String) {
        // The number, its header and its divider show or hide together, all based on whether
        // queueNumber is empty.
        binding.orderStatusDetails.tvOrderNumber.isVisible = queueNumber.isNotEmpty()
        binding.orderStatusDetails.tvOrderNumber.text = "№ $queueNumber"
        binding.orderStatusDetails.tvOrderNumberHeader.isVisible = queueNumber.isNotEmpty()
        binding.orderStatusDetails.viewDividerNumber.isVisible = queueNumber.isNotEmpty()
    }

    private fun updateDateInToolbar(createAt: String) {
        binding.tvOrderDate.text = createAt
    }

    private fun updateItemsList(items: List<CartItem>) {
        // Clearing first keeps repeated setDetails calls from duplicating rows. An empty list
        // leaves the container empty.
        binding.orderStatusItems.llItemsContainer.removeAllViews()

        if (items.isEmpty()) return

        // Inflates one row per item, with attachToRoot false so the row gets the container's
        // layout params and is added explicitly at the end.
        items.forEach { item ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.order_status_product_item,
                binding.orderStatusItems.llItemsContainer,
                false
            )

            val productBinding = OrderStatusProductItemBinding.bind(view)

            productBinding.tvItemTitle.text = item.title
            productBinding.tvItemCount.text = context?.getString(R.string.order_status_item_quantity, item.quantity)

            setItemPrice(productBinding, item)

            // A blank imageSrc loads the transparent colour resource instead of a URL, leaving the
            // image view empty.
            if (item.imageSrc.isNotBlank()) {
                Picasso.get().load(item.imageSrc).into(productBinding.ivItem)
            } else {
                Picasso.get().load(R.color.transparent).into(productBinding.ivItem)
            }

            // Modifier rows go into the product row's own container, nested under that item.
            addModifiers(productBinding, item)

            binding.orderStatusItems.llItemsContainer.addView(view)
        }
    }

    /**
     * The base price always shows cartItem.price. Any non-zero discountAmount also shows a
     * discounted unit price, from PriceHelper.divisionWithRounding of priceTotal by quantity, and
     * strikes through the base price.
     */
    private fun setItemPrice(itemBinding: OrderStatusProductItemBinding, cartItem: CartItem) {
        val itemPrice = PriceHelper.formatPriceByCurrencySymbol(cartItem.price, cartItem.currency)

        if (cartItem.discountAmount != 0) {
            val priceWithDiscount = PriceHelper.divisionWithRounding(cartItem.priceTotal, cartItem.quantity)
            val priceWithDiscountFormatted = PriceHelper.formatPriceByCurrencySymbol(priceWithDiscount, cartItem.currency)
            // Adds the strike-through bit and keeps the other paint flags on this view.
            itemBinding.tvItemPrice.paintFlags = itemBinding.tvItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemBinding.tvItemPriceWithDiscount.text = itemBinding.root
                .context
                .getString(
                    R.string.checkout_calculation_total_amount,
                    priceWithDiscountFormatted,
                    cartItem.currency
                )
        } else {
            // Clears only the strike-through bit and leaves the other paint flags, with an empty
            // discount text.
            itemBinding.tvItemPrice.paintFlags = itemBinding.tvItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            itemBinding.tvItemPriceWithDiscount.text = ""
        }
        itemBinding.tvItemPrice.text = itemBinding.root
            .context
            .getString(
                R.string.checkout_calculation_total_amount,
                itemPrice,
                cartItem.currency
            )
    }

    /**
     * Rebuilds the modifier rows for one product. The container is cleared first, and nothing is
     * added for an empty list.
     */
    private fun addModifiers(parentBinding: OrderStatusProductItemBinding, cartItem: CartItem) {
        parentBinding.llModifiersContainer.removeAllViews()

        if (cartItem.modifiers.isEmpty()) return

        cartItem.modifiers.forEach { model ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.checkout_cart_item_modifier,
                parentBinding.llModifiersContainer,
                false
            )

            val itemBinding = CheckoutCartItemModifierBinding.bind(view)
            // A group type equal to DELETED's modifierString shows as a removal with the title
            // only. Every other modifier shows the title with its quantity.
            itemBinding.tvModifierTitle.text =
                if (model.groupType == ModifierType.DELETED.modifierString) {
                    context?.getString(R.string.checkout_remove_modifier, model.title)
                } else {
                    context?.getString(R.string.order_status_add_modifier, model.title, model.quantity)
                }

            parentBinding.llModifiersContainer.addView(view)
        }
    }

    private fun updateTotalPrice(totalPrice: String) {
        binding.orderStatusItems.tvTotalPrice.text = totalPrice
    }

    private fun updatePayment(payment: PaymentMethodModel?) {
        // The payment row is hidden when payment is null or its method name is blank.
        if (payment == null || payment.methodName.isBlank()) {
            binding.orderStatusDetails.llMainPaymentContainer.visibility = View.GONE
        } else {
            binding.orderStatusDetails.llMainPaymentContainer.visibility = View.VISIBLE
            binding.orderStatusDetails.tvPayment.text = getPaymentMethodName(payment)
            // The icon comes from PaymentTypeEnum, which maps the method type and its options
            // list.
            binding.orderStatusDetails.ivPayment.setImageResource(
                PaymentTypeEnum.toPaymentTypeEnumItem(
                    payment.methodType,
                    payment.optionsList
                ).toResource()
            )
        }
    }

    private fun getPaymentMethodName(payment: PaymentMethodModel): String {
        // Google Pay gets a localized label in place of methodName. If the fragment has no
        // context, the label is empty.
        return if (payment.methodType == PaymentTypeEnum.GOOGLE_PAY.toMethodType()) {
            context?.getString(R.string.checkout_promocode_payment_google_pay) ?: ""
        } else {
            payment.methodName
        }
    }

    private fun updateOrderType(orderType: String) {
        // orderType is matched against TakeawayTypeEnum titles, and any other value shows empty
        // text.
        binding.orderStatusDetails.tvOrderMethod.text = when (orderType) {
            TakeawayTypeEnum.INHOUSE.title -> {
                getString(R.string.order_status_order_type_inhouse)
            }

            TakeawayTypeEnum.TAKEAWAY.title -> {
                getString(R.string.order_status_order_type_takeaway)
            }

            TakeawayTypeEnum.DELIVERY.title -> {
                getString(R.string.order_status_order_type_delivery)
            }
            else -> {
                ""
            }
        }
    }

    private fun updateAddress(addressesData: AddressesData?, orderType: String) {
        binding.orderStatusDetails.tvOrderAddress.text = getAddress(addressesData, orderType)
    }

    private fun getAddress(addressesData: AddressesData?, orderType: String): String {
        val addressBuilder = AddressBuilder(context)
        // Null addressesData passes nulls to either builder. Only the DELIVERY order type uses the
        // flat-level delivery format, while every other type joins the store name and address.
        val address = if (orderType == TakeawayTypeEnum.DELIVERY.title) {
            addressBuilder.formatAddress(
                addressesData?.deliveryAddress,
                addressesData?.deliveryPorch,
                addressesData?.deliveryFloor,
                addressesData?.deliveryFlat,
                addressesData?.customerComment
            )
        } else {
            AddressBuilder.joinAddress(addressesData?.storeName, addressesData?.storeAddress)
        }
        return address
    }

    private fun updateDate(date: String, time: String) {
        binding.orderStatusDetails.tvDate.text = getString(R.string.order_status_created_at_date, date, time)
    }
    /**
     * Apologies show only when the order was not completed on time and the status is not CANCELED,
     * UNPAID or ERROR. For example, COOKING with isOrderCompletedOnTime false gives true.
     */
    private fun isVisibleApologies(status: Status, isOrderCompletedOnTime: Boolean): Boolean {
        val isNotErrorStatus = when(status) {
            Status.CANCELED,
            Status.UNPAID,
            Status.ERROR -> false
            else -> true
        }
        return isNotErrorStatus && isOrderCompletedOnTime.not()
    }

    /**
     * Replaces the main content with the error view. Its close button leaves through router.exit()
     * rather than dismiss().
     */
    override fun showFatalErrorState() {
        binding.llStatusMainContainer.isVisible = false

        binding.errorView.root.isVisible = true

        binding.errorView.orderStatusItem.ivStatusItemImage.setImageResource(R.drawable.ic_order_status_error)

        binding.errorView.tvErrorMessage.text = getString(R.string.order_status_error_message_full)

        binding.errorView.btnCloseErrorView.setOnClickListener {
            router.exit()
        }
    }

    override fun showSelectTimeModal() {
        val fragmentTag = "SelectTimeModalFragment"
        // Looks up the tag in childFragmentManager first, so a second call while the modal exists
        // shows nothing new.
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null) {
            val dialog = SelectTimeModalFragment()
            val args = Bundle()
            // The RESCHEDULE reason tells SelectTimeModalFragment which flow it serves, under the
            // ARG_SELECT_TIME_REASON key.
            args.putSerializable(
                "ARG_SELECT_TIME_REASON",
                SelectTimeReasonEnum.RESCHEDULE
            )
            dialog.arguments = args
            dialog.show(childFragmentManager, fragmentTag)
        }
    }

    /**
     * Restores the main container and hides the error view. The error view's image and listener
     * stay as set.
     */
    override fun hideFatalErrorState() {
        binding.llStatusMainContainer.isVisible = true
        binding.errorView.root.isVisible = false
    }

    /**
     * Branches are checked in order: loading text first, then late text when not on time and a
     * deadline exists, then status-based text. For example, a visible loader wins even for a late
     * order.
     */
    private fun getClickCollectOrderInfoText(uiModel: ClickCollectUIModel): String {
        return when {
            uiModel.isUpdatingStatusLoaderVisible -> getLoadingStatusSpan()
            uiModel.isOrderCompletedOnTime.not() && uiModel.orderDeadlineTime.isNotEmpty() -> {
                getString(R.string.order_status_description_click_and_collect_late_time, uiModel.orderDeadlineTime)
            }
            else -> {
                when (uiModel.status) {
                    Status.CREATED,
                    Status.COOKING,
                    Status.PAID -> {
                        val deliveryOrderInfo = getString(R.string.order_status_description_click_and_collect, uiModel.orderDeadlineTime)
                        if (uiModel.isRescheduleButtonVisible) {
                            // With the reschedule button visible, every "~" is removed from the
                            // formatted text.
                            deliveryOrderInfo.replace("~", "")
                        } else {
                            deliveryOrderInfo
                        }
                    }
                    Status.READY,
                    Status.COLLECTED,
                    Status.TAKEN  -> {
                        getString(R.string.order_status_description_click_and_collect_ready)
                    }
                    else -> ""
                }
            }
        }
    }

    /**
     * Shares the first two branches with click-and-collect, including the click-and-collect late
     * string. Otherwise it picks between two delivery texts by isRescheduleButtonVisible alone,
     * whatever the status.
     */
    private fun getDeliveryOrderInfoText(uiModel: DeliveryUIModel): String {
        return when {
            uiModel.isUpdatingStatusLoaderVisible -> getLoadingStatusSpan()
            uiModel.isOrderCompletedOnTime.not() && uiModel.orderDeadlineTime.isNotEmpty() -> {
                getString(R.string.order_status_description_click_and_collect_late_time, uiModel.orderDeadlineTime)
            }
            else -> {
                val deliveryOrderInfo = if (uiModel.isRescheduleButtonVisible) {
                    getString(R.string.order_status_description_delivery, uiModel.orderDeadlineTime)
                } else {
                    getString(R.string.order_status_description_delivery_stric, uiModel.orderDeadlineTime)
                }
                deliveryOrderInfo
            }
        }
    }

    /**
     * Returns plain text rather than a span: both loading strings uppercased in the default locale
     * and joined by a newline.
     */
    private fun getLoadingStatusSpan(): String {
        val topPartText = getString(R.string.order_status_loading_top)
            .uppercase(Locale.getDefault())
        val bottomPartText = getString(R.string.order_status_loading_bottom)
            .uppercase(Locale.getDefault())
        return  "$topPartText\n$bottomPartText"
    }

    private fun getDeliveryStatusStateBinding(): OrderStatusStateDeliveryBinding {
        // Finds the layout by the tag that updateDeliveryState sets. If it is absent, this
        // inflates a new detached view, which only becomes visible once updateDeliveryState adds
        // it.
        val view = binding.flStatusStateContainer.findViewWithTag<View>(DeliveryTypeEnum.DELIVERY_TYPE)
            ?: createStatusStateView(DeliveryTypeEnum.DELIVERY_TYPE)

        return OrderStatusStateDeliveryBinding.bind(view)
    }

    private fun getClickCollectStatusStateBinding(): OrderStatusStateClickCollectBinding {
        // Same lookup as the delivery getter, keyed by the click-and-collect tag.
        val view = binding.flStatusStateContainer.findViewWithTag<View>(DeliveryTypeEnum.CLICK_COLLECT_TYPE)
            ?: createStatusStateView(DeliveryTypeEnum.CLICK_COLLECT_TYPE)

        return OrderStatusStateClickCollectBinding.bind(view)
    }

    private fun createStatusStateView(deliveryTypeEnum: DeliveryTypeEnum): View {
        val layoutRes = when(deliveryTypeEnum) {
            DeliveryTypeEnum.DELIVERY_TYPE -> R.layout.order_status_state_delivery
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> R.layout.order_status_state_click_collect
        }

        // Inflates with the container as parent only for layout params. It is not attached, so the
        // callers decide when to add it.
        return LayoutInflater.from(context)
            .inflate(layoutRes, binding.flStatusStateContainer, false)
    }

    private fun setDeliveryStatusStateListeners(statusBinding: OrderStatusStateDeliveryBinding) {
        // Delivery cancel always asks for confirmation and never opens the change-order modal.
        statusBinding.orderStatusStateButtons.btnCancel.setOnItemClickListener {
            showAcceptCancelOrderAlert()
        }
        statusBinding.orderStatusStateButtons.btnSupport.setOnItemClickListener {
            presenter.onSupportButtonClicked()
        }
    }

    private fun setClickCollectStatusStateListeners(
        statusBinding: OrderStatusStateClickCollectBinding,
        isRescheduleButtonVisible: Boolean
    ) {
        // The reschedule flag is captured when the listener is set, so it reflects the most recent
        // updateClickCollectState.
        statusBinding.orderStatusStateButtons.btnCancel.setOnItemClickListener {
            if (isRescheduleButtonVisible) {
                showOrderCancellationModal(DeliveryTypeEnum.CLICK_COLLECT_TYPE)
            } else {
                showAcceptCancelOrderAlert()
            }
        }
        statusBinding.orderStatusStateButtons.btnSupport.setOnItemClickListener {
            presenter.onSupportButtonClicked()
        }
        statusBinding.orderStatusStateButtons.btnRoute.setOnItemClickListener {
            presenter.onButtonRouteClicked()
        }
    }

    /**
     * Shows the modal only if none with this tag exists in childFragmentManager, and passes the
     * delivery type under ARG_DELIVERY_TYPE.
     */
    private fun showOrderCancellationModal(deliveryType: DeliveryTypeEnum) {
        val fragmentTag = "ChangeOrderDetailsModal"
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null) {
            val dialog = ChangeOrderDetailsModal()
            val args = Bundle()
            args.putSerializable("ARG_DELIVERY_TYPE", deliveryType)
            dialog.arguments = args
            dialog.show(childFragmentManager, fragmentTag)
        }
    }

    override fun onCancelOrderButtonClicked() {
        showAcceptCancelOrderAlert()
    }

    private fun showAcceptCancelOrderAlert() {
        // This local binding shadows the fragment's binding property inside this method.
        val binding = AcceptCancelOrderLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.accept_cancel_order_layout, null)
        )

        // Builder.show() creates and shows the dialog in one step. It is not kept in any field,
        // and each call shows a new one.
        val alert = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .show()

        alert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnNo.setOnClickListener {
            alert.dismiss()
        }
        binding.btnYes.setOnClickListener {
            // Dismisses before asking the presenter to cancel, so the confirmation closes whatever
            // the outcome.
            alert.dismiss()
            presenter.onCancelButtonClicked()
        }
    }

    override fun onRescheduleOrderButtonClicked() {
        presenter.onRescheduleOrderButtonClicked()
    }

    override fun updateRepeatOrderLoadingState(repeatOrderInProgress: Boolean) {
        // Toggles the repeat button's progress state while the presenter repeats the order.
        binding.orderStatusItems.btnRepeatOrder.setProgress(repeatOrderInProgress)
    }
}
