/*
 * Shows the checkout screen as a passive MVP view. The presenter pushes a CheckoutModel and
 * separate updates through the CheckoutView methods: times, delivery cost, payment method, promo
 * state, loaders and dialogs. The fragment turns these into view visibility, styled text and modal
 * sheets. User actions on buttons, list rows, the takeaway switch, the e-mail field and the promo
 * view go back to the presenter, while map, auth and payment navigation go through the injected
 * router. The binding exists only between onCreateView and onDestroyView. The buy button, payment
 * row and takeaway switch get their listeners when state is pushed, not in onViewCreated.
 */
package com.cymero.modules.checkout.presentation.ui.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.CheckoutBottomSheetFragmentBinding
import com.cymero.databinding.CheckoutErrorDialogLayoutBinding
import com.cymero.databinding.ClearItemsDialogLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.disableForTime
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.entity.event.cart.ChangeDeliveryMethod
import com.cymero.kfc_analytics_module.entity.event.promocode.StartPromocodeEnteringEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.checkout.di.CheckoutScreenComponent
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.PaymentTypeEnum
import com.cymero.modules.checkout.domain.models.TakeawayTypeEnum
import com.cymero.modules.checkout.domain.models.delivery.DeliveryModel
import com.cymero.modules.checkout.domain.models.delivery.InactiveDeliveryModel
import com.cymero.modules.checkout.domain.models.error_processor.KnownCartErrorMap
import com.cymero.modules.checkout.domain.models.payment.OpenPaymentModalFrom
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.modules.checkout.presentation.presenters.CheckoutPresenter
import com.cymero.modules.checkout.presentation.ui.adapters.checkout.CartItemRecyclerAdapter
import com.cymero.modules.checkout.presentation.ui.adapters.checkout.RecommendationRecyclerAdapter
import com.cymero.modules.checkout.presentation.ui.fragments.inactive_delivery.InactiveDeliveryModalFragment
import com.cymero.modules.checkout.presentation.ui.fragments.payment.PaymentModalFragment
import com.cymero.modules.checkout.presentation.ui.fragments.promocodes.PromoCodeConditionsFragment
import com.cymero.modules.checkout.presentation.ui.fragments.scheduling.SelectTimeModalFragment
import com.cymero.modules.checkout.presentation.ui.fragments.scheduling.SelectTimeReasonEnum
import com.cymero.modules.checkout.presentation.ui.fragments.unavailable_dishes.UnavailableDishesModalFragment
import com.cymero.modules.checkout.presentation.views.CheckoutView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.TextClickableHelper
import com.cymero.utils.ui_helpers.order.AddressBuilder
import javax.inject.Inject

class CheckoutFragment : BaseFragment(), CheckoutView {

    /**
     * Read right after super.onCreate in onCreate, so it must already be bound by then. The
     * adapter lambdas below read it only when a row is tapped, so they do not need it at
     * construction.
     */
    @InjectPresenter
    lateinit var presenter: CheckoutPresenter

    /**
     * Builds the presenter from the app component's checkout screen component. It stores that
     * component on the presenter so onCreate can later inject the router, address builder and
     * analytics service into this fragment through it. Injector.appComponent must be set before
     * the first call, or the !! throws.
     */
    @ProvidePresenter
    fun providePresenter(): CheckoutPresenter {
        val mainComponent = Injector.appComponent!!

        val checkoutPresenter = mainComponent.legacyModuleCheckoutScreenComponent().let { checkoutScreenComponent ->
            checkoutScreenComponent.checkoutPresenter.also {
                it.component = checkoutScreenComponent
            }
        }
        return checkoutPresenter
    }

    /**
     * Set only by inject in onCreate. If presenter.component is not a CheckoutScreenComponent,
     * this field and the two below stay uninitialised, and any later use throws.
     */
    @Inject
    lateinit var router: KfcRouter

    @Inject
    lateinit var addressBuilder: AddressBuilder

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Belongs to the fragment instance, not to the view, so it is reused when the view is
     * recreated. Its four callbacks map, in order, to item click, delete, increase and reduce, and
     * each passes the CartItem straight to the presenter.
     */
    private val recyclerAdapter =
        CartItemRecyclerAdapter(
            { cartItem ->
                presenter.onCartItemClicked(cartItem)
            },
            { cartItem ->
                presenter.onCartItemDeleteClicked(cartItem)
            },
            { cartItem ->
                presenter.onIncreaseCartItemClicked(cartItem)
            },
            { cartItem ->
                presenter.onReduceCartItemClicked(cartItem)
            }
        )

    /**
     * A recommendation is not a cart line, so the tap builds a CartItem from it before it reaches
     * the presenter. That item has id "0", quantity 1 and no modifiers.
     */
    private val recommendationRecyclerAdapter = RecommendationRecyclerAdapter { recommendedItemsModel ->
        presenter.onRecommendedItemClicked(
            recommendedItemsModel.let {
                CartItem(
                    id = "0",
                    productId = it.productId,
                    productType = it.productType,
                    isCoupon = it.isCoupon,
                    title = it.title,
                    price = it.amount,
                    quantity = 1,
                    modifiers = emptyList()
                )
            }
        )
    }

    private var _binding: CheckoutBottomSheetFragmentBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window. Code that may run after the view is
     * gone, such as the posted scroll runnable and the touch handler, uses _binding?. instead.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter.component as? CheckoutScreenComponent)?.inject(this)

        // Payment starts as soon as the fragment is first created with need_pay = true, and not
        // again when it is recreated from saved state with the same arguments.
        if (savedInstanceState == null && arguments?.getBoolean("need_pay") == true) {
            presenter.paymentOnCheckout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the old view hierarchy while it has no
        // view. Any access through binding after this point throws.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when leaving the screen, then calls onStopInvoke. That call is paired
        // with onStartInvoke in onStart.
        view?.let { hideKeyboard(it) }
        presenter.onStopInvoke()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStartInvoke()
    }

    /**
     * Wires only listeners that need no checkout data. The payment row, buy button and takeaway
     * switch are wired later, in setCheckoutData or showNotChosenDeliveryState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initChangeDeliveryMethodButtons()
        initChangeTimeButtons()
        initCloseButton()
        initCartItemRecycler()
        initRecommendationItemRecycler()
        initClearProductCartButton()
        initReturnMenuButtonButton()
        initMapRedirectButton()
        initScrollRoot()
        initEmailEdit()
        // A time sheet with the pay button that came back with this screen after a recreation
        // reports to it again; the listener registered when the sheet was shown is not kept.
        if (childFragmentManager.findFragmentByTag("SelectTimeModalFragment")?.arguments?.getBoolean("ARG_SHOW_PAY_BUTTON") == true) {
            childFragmentManager.setFragmentResultListener(SET_INTERVAL_REQUEST_KEY, this) { key, _ ->
                if (key != SET_INTERVAL_REQUEST_KEY) return@setFragmentResultListener
                presenter.paymentOnCheckout()
                // Removing the listener after the first result makes the payment one-shot.
                childFragmentManager.clearFragmentResultListener(SET_INTERVAL_REQUEST_KEY)
            }
        }
    }

    /**
     * Optional host hook used only by the two close buttons. While it is null, taps on those
     * buttons do nothing.
     */
    private var mCheckoutFragmentCallback: CheckoutFragmentCallback? = null
    fun setCheckoutFragmentCallback(mCheckoutFragmentCallback: CheckoutFragmentCallback) {
        this.mCheckoutFragmentCallback = mCheckoutFragmentCallback
    }

    /**
     * The two blocks are always opposite. Delivery shows the address block and the delivery cost
     * row, while pickup shows only the restaurant block.
     */
    private fun setDeliveryLayoutState(isDelivery: Boolean) {
        if (isDelivery) {
            binding.deliveryLayout.root.visibility = View.VISIBLE
            binding.calculationLayout.deliveryCostLayout.visibility = View.VISIBLE
            binding.pickupLayout.root.visibility = View.GONE
        } else {
            binding.deliveryLayout.root.visibility = View.GONE
            binding.calculationLayout.deliveryCostLayout.visibility = View.GONE
            binding.pickupLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Horizontal list with nested scrolling on, unlike the vertical cart list below, which turns
     * it off.
     */
    private fun initRecommendationItemRecycler() {
        binding.recommendationItemLayout.recommendationListRecycler.apply {
            adapter = recommendationRecyclerAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = true
        }
    }

    private fun initCartItemRecycler() {
        binding.productListLayout.productListRecycler.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Attached last in changeTakeawayToggleState, after the switch position has been set. Only
     * user toggles reach onTakeawayToggleChecked.
     */
    private fun registerTakeawayToggleListener() {
        binding.packToggleLayout.packSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onTakeawayToggleChecked(isChecked)
        }
    }

    /**
     * The address line is "city, street house", and the city part is dropped when blank. For
     * example, ("Town", "Main St", "5") gives "Town, Main St 5", and a blank city gives "Main St
     * 5". The details line is hidden when the formatted extras are blank.
     */
    private fun initDeliveryLayout(
        cityName: String,
        streetName: String,
        houseNumber: String,
        extendedAddressDetails: String
    ) {
        binding.deliveryLayout.deliveryAddress.text =
            buildString {
                if (cityName.isNotBlank()) {
                    append("$cityName, ")
                }
                append("$streetName $houseNumber")
            }
        binding.deliveryLayout.addressDetails.text = extendedAddressDetails
        binding.deliveryLayout.addressDetails.visibility =
            if (extendedAddressDetails.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * The builder starts empty, so the red span covers 0 to restaurant.length, the whole name.
     * TextClickableHelper then makes that same text open the map, and the address row hides when
     * blank.
     */
    private fun initPickupLayout(restaurant: String, address: String) {
        binding.pickupLayout.pickupRestaurant.text =
            SpannableStringBuilder().apply {
                val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red))
                var startLength = length
                append(restaurant)
                setSpan(color, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        TextClickableHelper.setClickableSpan(
            binding.pickupLayout.pickupRestaurant,
            restaurant
        ) { openMap() }
        binding.pickupLayout.pickupAddress.text = address
        binding.pickupLayout.pickupAddress.visibility = if (address.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Both the delivery and the pickup address blocks share one listener. It logs
     * ChangeDeliveryMethod and then opens the map screen.
     */
    private fun initChangeDeliveryMethodButtons() {
        val changeButtonClickListener = View.OnClickListener {
            analyticsService.logEvents(ChangeDeliveryMethod)
            openMap()
        }
        binding.deliveryLayout.llDeliveryAddressContainer.setOnClickListener(changeButtonClickListener)
        binding.pickupLayout.llPickupAddressContainer.setOnClickListener(changeButtonClickListener)
    }

    private fun openMap() {
        router.navigateTo(Screens.map())
    }

    /**
     * Both time rows open the same sheet. Calling without an argument uses the default value for
     * showPayButton declared in CheckoutView.
     */
    private fun initChangeTimeButtons() {
        binding.deliveryLayout.changeDeliveryTime.setOnClickListener {
            showSelectTimeModal()
        }
        binding.pickupLayout.changePickupTime.setOnClickListener {
            showSelectTimeModal()
        }
    }

    /**
     * Returns early if a sheet with this tag already exists, which also stops a second payment
     * listener from being registered. With showPayButton, a one-shot listener on
     * SET_INTERVAL_REQUEST_KEY is registered first, so a result the sheet posts to
     * childFragmentManager starts payment. The sheet receives the checkout reason, the pay-button
     * flag and the current total price string. onViewCreated reads the flag back after a
     * recreation.
     */
    override fun showSelectTimeModal(showPayButton: Boolean) {
        if (childFragmentManager.findFragmentByTag("SelectTimeModalFragment") != null) return
        if (showPayButton) {
            childFragmentManager.setFragmentResultListener(SET_INTERVAL_REQUEST_KEY, this) { key, _ ->
                if (key != SET_INTERVAL_REQUEST_KEY) return@setFragmentResultListener
                presenter.paymentOnCheckout()
                // Without this removal, a later result on the same key would start payment again.
                // That includes a result from a sheet opened without the pay button.
                childFragmentManager.clearFragmentResultListener(SET_INTERVAL_REQUEST_KEY)
            }
        }
        SelectTimeModalFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_SELECT_TIME_REASON", SelectTimeReasonEnum.CHECKOUT)
                putBoolean("ARG_SHOW_PAY_BUTTON", showPayButton)
                putString("price_string_arg", presenter.totalPriceString)
            }
        }.show(childFragmentManager, "SelectTimeModalFragment")
    }

    /**
     * Both the content close button and the empty-state close button defer to the host callback.
     */
    private fun initCloseButton() {
        binding.closeButton.setOnClickListener {
            mCheckoutFragmentCallback?.onCloseButtonClicked()
        }
        binding.emptyStateCloseButton.setOnClickListener {
            mCheckoutFragmentCallback?.onCloseButtonClicked()
        }
    }

    private fun initClearProductCartButton() {
        binding.productListLayout.clearCart.setOnClickListener {
            presenter.onClearCartButtonClicked()
        }
    }

    private fun initReturnMenuButtonButton() {
        binding.returnMenuButton.setOnClickListener {
            presenter.onReturnMenuButtonClicked()
        }
    }

    private fun initMapRedirectButton() {
        binding.layoutChooseDelivery.btnChooseDeliveryType.setOnClickListener {
            openMap()
        }
    }

    /**
     * A press or drag on the scroll view while the e-mail field has focus clears that focus and
     * hides the keyboard. Returning false leaves the event unconsumed, so the scroll view still
     * scrolls.
     */
    private fun initScrollRoot() {
        binding.svRoot.setOnTouchListener { _, event ->
            val listActionType = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE)
            // Uses _binding because touch events are read defensively rather than through the
            // throwing accessor.
            val isFocused = _binding?.includeCartEmail?.edtEmail?.hasFocus() ?: false
            if (listActionType.contains(event?.action) && isFocused) {
                _binding?.includeCartEmail?.edtEmail?.clearFocus()
                view?.let { hideKeyboard(it) }
            }
            false
        }
    }

    /**
     * The Ready and clear buttons are visible only while the field has focus. Gaining focus sends
     * the current text to the presenter and, after SCROLL_DELAY ms, scrolls down so the Ready
     * button is in view.
     */
    private fun initEmailEdit() {
        binding.includeCartEmail.apply {
            edtEmail.setOnFocusChangeListener { _, hasFocus ->
                btnReady.isVisible = hasFocus
                ivClearEmail.isVisible = hasFocus
                if (hasFocus) {
                    presenter.onEmailChanged(edtEmail.text.toString())
                    binding.svRoot.postDelayed(
                        {
                            // The runnable runs later, so it reads _binding. If the view has been
                            // destroyed in the meantime, nothing happens.
                            _binding?.svRoot?.let { svRoot ->
                                val scrollToPosition = (svRoot.scrollY + btnReady.height * 1.5).toInt()
                                svRoot.smoothScrollTo(0, scrollToPosition)
                            }
                        },
                        SCROLL_DELAY
                    )
                }
            }
            edtEmail.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Spaces are not allowed. If any are present, the text is replaced with a copy
                    // without them and the cursor is moved. setText fires this watcher again, but
                    // the new text has no spaces, so that nested pass takes the else branch and
                    // reports the cleaned text if the field is focused.
                    override fun afterTextChanged(s: Editable?) {
                        val hasSpace = edtEmail.editableText.isNotEmpty() &&
                                edtEmail.editableText.contains(" ")
                        if (hasSpace) {
                            val newText = edtEmail.editableText.toString().replace(" ", "")
                            // If the cursor was at the end, it stays at the end of the cleaned
                            // text. Otherwise it moves back by the spaces removed before it.
                            val selection =
                                if (edtEmail.editableText?.length == edtEmail.selectionEnd) {
                                    newText.length
                                } else {
                                    // Counts the non-space characters before the cursor. For
                                    // example, in "a bc d" with selectionEnd 3, "a b" holds 2 of
                                    // them, so the cursor lands at 2 in "abcd", between b and c.
                                    // coerceAtLeast(0) covers a selectionEnd of -1.
                                    edtEmail.editableText.take(edtEmail.selectionEnd.coerceAtLeast(0)).count { it != ' ' }
                                }
                            edtEmail.setText(newText)
                            // Clamped so the new cursor position cannot fall outside the cleaned
                            // text.
                            edtEmail.setSelection(selection.coerceIn(0, newText.length))
                        } else {
                            // Only edits made while the field is focused are reported. Text
                            // written by setEmailBtnText into an unfocused field is not sent back
                            // to the presenter.
                            if (edtEmail.hasFocus()) {
                                presenter.onEmailChanged(s.toString())
                            }
                        }
                    }
                }
            )
            // Focus is cleared first, so the focus listener hides the Ready and clear buttons. The
            // keyboard is then hidden and the presenter is told to apply the e-mail.
            btnReady.setOnClickListener {
                edtEmail.clearFocus()
                view?.let { hideKeyboard(it) }
                presenter.onSetEmailClicked()
            }
            ivClearEmail.setOnClickListener {
                presenter.onEmailClearClicked()
            }
        }
    }

    private fun setPromoCountAmountVisibility(visible: Boolean) {
        binding.calculationLayout.promoCountLayout.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Re-attached on every setCheckoutData call. The row only notifies the presenter, and the
     * sheet itself opens through showPaymentsBottomSheet.
     */
    private fun initPaymentLayout() {
        binding.paymentLayout.setOnClickListener {
            presenter.onPaymentClicked()
        }
    }

    /**
     * Shown at most once per tag in childFragmentManager. It receives the checkout origin and the
     * presenter's current total price string.
     */
    private fun openPayments() {
        if (childFragmentManager.findFragmentByTag("PaymentModalFragment") == null) {
            PaymentModalFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "ARG_OPEN_FROM",
                            OpenPaymentModalFrom.CHECKOUT
                        )
                        putString(
                            "price_string_arg",
                            presenter.totalPriceString
                        )
                    }
                }
                .show(childFragmentManager, "PaymentModalFragment")
        }
    }

    /**
     * The sum, discount and total text are each built from a string resource that receives the
     * formatted amount and the currency symbol. Promo display is then handed to setPromoCodeState.
     */
    private fun initCalculationLayout(
        sumAmount: String,
        promoAmount: String,
        isShowPromoCountAmount: Boolean,
        isActive: Boolean,
        cartDiscountId: Int,
        promoCode: String,
        inactiveCode: String,
        conditionsList: List<String>,
        discountDescription: String,
        expirationDate: String,
        totalAmount: String,
        currencySymbol: String
    ) {
        binding.calculationLayout.sumAmount.text = requireContext()
            .getString(R.string.checkout_calculation_sum_amount, sumAmount, currencySymbol)
        binding.calculationLayout.promoAmount.text = requireContext()
            .getString(R.string.checkout_calculation_promo_amount, promoAmount, currencySymbol)
        binding.calculationLayout.totalAmount.text = requireContext()
            .getString(R.string.checkout_calculation_total_amount, totalAmount, currencySymbol)
        setPromoCodeState(
            cartDiscountId,
            isShowPromoCountAmount,
            isActive,
            promoCode,
            inactiveCode,
            conditionsList,
            discountDescription,
            expirationDate
        )
    }

    /**
     * Shown in the parent fragment's child manager, not this fragment's. When there is no parent
     * fragment, nothing is shown. The factory tag prevents a second copy.
     */
    private fun showPromoCodeConditionsModal(
        conditionsList: List<String>,
        discountDescription: String,
        expirationDate: String
    ) {
        val promoCodeFactory = PromoCodeConditionsFragment.Factory(
            discountDescription,
            conditionsList,
            expirationDate
        )
        val conditionsFragment = promoCodeFactory.newInstance()
        parentFragment?.childFragmentManager
            ?.let { fragmentManager ->
                if (fragmentManager.findFragmentByTag(promoCodeFactory.getTag()) == null) {
                    conditionsFragment.show(fragmentManager, promoCodeFactory.getTag())
                }
            }
    }

    /**
     * Puts the payment action back on the buy button, replacing the openMap listener that
     * showNotChosenDeliveryState attaches to the same button.
     */
    private fun initBuyButton() {
        binding.buyButton.setOnClickListener { presenter.paymentOnCheckout() }
    }

    /**
     * All promo view callbacks are re-assigned on each data update, so removal and the conditions
     * modal use the latest cartDiscountId and condition texts. Priority: an active discount shows
     * the applied code. Otherwise, a non-empty inactiveCode shows the code with a message looked
     * up in KnownCartErrorMap. Otherwise the empty input state is shown.
     */
    private fun setPromoCodeState(
        cartDiscountId: Int,
        isShowCountLayout: Boolean,
        isActive: Boolean,
        promoCode: String,
        inactiveCode: String,
        conditionsList: List<String>,
        discountDescription: String,
        expirationDate: String
    ) {
        setPromoCountAmountVisibility(isShowCountLayout)

        binding.calculationLayout.promoView.apply {
            focusListener = {
                analyticsService.logEvents(StartPromocodeEnteringEvent)
            }
            applyClickListener = { enteredPromoCode ->
                presenter.onApplyPromoCodeClicked(enteredPromoCode)
                this@CheckoutFragment.hideKeyboard(this)
            }
            removeClickListener = {
                presenter.onRemovePromoCodeClicked(cartDiscountId)
            }
            conditionsClickListener = {
                showPromoCodeConditionsModal(
                    conditionsList,
                    discountDescription,
                    expirationDate
                )
            }
            authorizeClickListener = {
                it.disableForTime(1000L)
                presenter.onAuthorizeClicked()
            }

            if (isActive) {
                setAppliedState(promoCode)
            } else if (inactiveCode.isNotEmpty()) {
                // An unknown code is reported through logSentry and falls back to the generic
                // inactive message, so the view still shows text.
                val inactiveText = KnownCartErrorMap.map[inactiveCode]
                if (inactiveText == null) {
                    logSentry(LOG_TAG, "Not exist error res in map", null)
                }
                val inactiveMessage = inactiveText
                    ?.let { getString(it) }
                    ?: getString(R.string.checkout_promocode_inactive_default)
                setInactiveState(promoCode, inactiveMessage)
            } else {
                setEmptyState()
            }
        }
    }

    override fun setPromoCodeError(errorMessageRes: Int) {
        binding.calculationLayout.promoView.setErrorState(getString(errorMessageRes))
    }

    override fun setPromoCodeNeedAuthorize(promo: String) {
        binding.calculationLayout.promoView.setNotAuthorizedState(
            promo,
            getString(R.string.checkout_promocode_unauthorized)
        )
    }

    override fun updateEmailBtnState(isActive: Boolean) {
        binding.includeCartEmail.btnReady.setEnable(isActive)
    }

    /**
     * Writes into the e-mail field itself. The text watcher sees this change too, strips any
     * spaces and notifies the presenter only if the field is focused.
     */
    override fun setEmailBtnText(text: String) {
        binding.includeCartEmail.edtEmail.setText(text)
    }

    override fun showPromoApplied() {
        showInfoToast(R.string.user_promo_applied_message, null)
    }

    private fun setPaymentMethodVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.paymentImage.visibility = View.VISIBLE
            binding.paymentTitle.visibility = View.VISIBLE
            binding.paymentChooseImage.visibility = View.VISIBLE
        } else {
            binding.paymentImage.visibility = View.GONE
            binding.paymentTitle.visibility = View.GONE
            binding.paymentChooseImage.visibility = View.GONE
        }
    }

    private fun showInactiveItemsModalFragment() {
        UnavailableDishesModalFragment().apply {
            arguments = Bundle().apply {
                putBoolean("open_from_checkout", true)
            }
        }
            .show(childFragmentManager, "UnavailableDishesModalFragment")
    }

    /**
     * Hides both the content and the empty state. hideLoading only hides the spinner, so a later
     * setCheckoutData, showEmptyCheckoutState or showNotChosenDeliveryState must make a state
     * visible again.
     */
    override fun showLoading() {
        binding.checkoutLinearLayout.visibility = View.GONE
        binding.cartEmptyLayout.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
    }

    /**
     * Unlike showLoading, leaves the visibility of content and empty state untouched.
     */
    override fun showBlockingLoader() {
        binding.blockingLoader.visibility = View.VISIBLE
    }

    override fun hideBlockingLoader() {
        binding.blockingLoader.visibility = View.GONE
    }

    /**
     * Holds the latest clear-cart dialog so hideClearCartAlert can close it. Each
     * showClearItemsDialog call overwrites it.
     */
    private var clearCartAlertDialog: AlertDialog? = null

    override fun hideClearCartAlert() {
        clearCartAlertDialog?.dismiss()
    }

    override fun hideLoading() {
        binding.loader.visibility = View.GONE
    }

    /**
     * A later setCheckoutData re-attaches a click listener, which makes the view clickable again.
     * isEnabled stays false, however, and a disabled view does not fire clicks.
     */
    override fun disablePaymentLayout() {
        binding.paymentLayout.isEnabled = false
        binding.paymentLayout.isClickable = false
    }

    override fun showInactiveItems() {
        showInactiveItemsModalFragment()
    }

    /**
     * Passes both flags to the auth phone screen.
     */
    override fun showAuth(returnToCart: Boolean, payCart: Boolean) {
        router.navigateTo(
            Screens.authEnterPhone(
                returnToCart,
                payCart
            )
        )
    }

    /**
     * Also hides the blocking loader, so any blocking state ends when the cart turns out empty.
     */
    override fun showEmptyCheckoutState() {
        binding.checkoutLinearLayout.visibility = View.GONE
        binding.blockingLoader.visibility = View.GONE
        binding.cartEmptyLayout.visibility = View.VISIBLE
    }

    /**
     * Keeps the cart content visible but hides delivery, pickup, takeaway, payment and buy, and
     * shows the choose-delivery prompt. setCheckoutData reverses each of these changes.
     */
    override fun showNotChosenDeliveryState() {
        binding.checkoutLinearLayout.visibility = View.VISIBLE
        binding.blockingLoader.visibility = View.GONE
        binding.cartEmptyLayout.visibility = View.GONE

        //уберем лайауты доставки и самовывоза
        binding.deliveryLayout.root.visibility = View.GONE
        binding.pickupLayout.root.visibility = View.GONE

        //уберем разделители списка продуктов и времени доставки
        binding.viewPackDivider.visibility = View.GONE
        binding.viewRecommendationsDivider.visibility = View.GONE

        //уберем переключатель навынос и соответствующий разделитель
        binding.packToggleLayout.root.visibility = View.GONE
        binding.viewPackDivider.visibility = if (binding.packToggleLayout.root.isVisible) View.VISIBLE else View.GONE

        //блокируем способ оплаты и кнопку заказать
        binding.paymentLayout.visibility = View.GONE
        binding.buyButton.visibility = View.GONE

        //покажем, что надо выбрать способ доставки
        binding.chooseDeliveryTypeLayout.visibility = View.VISIBLE
        // The button is hidden here but still gets an openMap listener. initBuyButton in
        // setCheckoutData replaces it with the payment action.
        binding.buyButton.setOnClickListener {
            openMap()
        }
    }

    /**
     * Main render path. It shows the full content state and fills both address blocks, of which
     * only one stays visible per isDelivery. It also filters recommendations, formats prices and
     * rebinds the payment, takeaway and buy listeners. Dividers are turned on first, and
     * changeTakeawayToggleState then hides the pack divider again if the toggle is hidden.
     */
    override fun setCheckoutData(checkoutModel: CheckoutModel, currentCityName: String) {
        binding.chooseDeliveryTypeLayout.visibility = View.GONE
        binding.cartEmptyLayout.visibility = View.GONE
        binding.checkoutLinearLayout.visibility = View.VISIBLE
        binding.paymentLayout.visibility = View.VISIBLE
        binding.buyButton.visibility = View.VISIBLE

        binding.viewPackDivider.visibility = View.VISIBLE
        binding.viewRecommendationsDivider.visibility = View.VISIBLE

        initDeliveryLayout(
            currentCityName,
            checkoutModel.logisticsModel.street,
            checkoutModel.logisticsModel.houseNumber,
            addressBuilder.formatAddress(
                null,
                checkoutModel.deliveryAddress.entrance,
                checkoutModel.deliveryAddress.floor,
                checkoutModel.deliveryAddress.flatNumber,
                checkoutModel.deliveryAddress.customerComment
            )
        )
        initPickupLayout(checkoutModel.restaurant, checkoutModel.restaurantAddress)
        setDeliveryLayoutState(checkoutModel.isDelivery)

        // Drops recommendations whose productId is already in the cart. For example, cart products
        // {A, B} and recommendations {B, C} leave only C. An empty result hides the section
        // through showRecommendedItems at the end.
        val recommendationItemList = checkoutModel.recommendedItems.filter { recommendedItem ->
            checkoutModel.menuList.find { cartItem ->
                cartItem.productId == recommendedItem.productId
            } == null
        }.toList()

        recommendationRecyclerAdapter.updateRecommendationItemsList(
            recommendationItemList,
            checkoutModel.currencySymbol
        )

        val sumAmount =
            PriceHelper.formatPriceByCurrencySymbol(checkoutModel.sum, checkoutModel.currencySymbol)

        val promoAmount = PriceHelper.formatPriceByCurrencySymbol(
            checkoutModel.discountModel.discountAmount,
            checkoutModel.currencySymbol
        )

        val totalAmount =
            PriceHelper.formatPriceByCurrencySymbol(checkoutModel.total, checkoutModel.currencySymbol)

        // The promo count row shows only for a positive discount amount, so an amount of zero
        // hides it.
        initCalculationLayout(
            sumAmount,
            promoAmount,
            checkoutModel.discountModel.discountAmount > 0,
            checkoutModel.discountModel.isActive,
            checkoutModel.discountModel.cartDiscountId,
            checkoutModel.discountModel.promoCodeTitle,
            checkoutModel.discountModel.inactiveCode,
            checkoutModel.discountModel.conditionList,
            checkoutModel.discountModel.discountDescription,
            checkoutModel.discountModel.expirationDate,
            totalAmount,
            checkoutModel.currencySymbol
        )
        initPaymentLayout()
        changeTakeawayToggleState(checkoutModel.takeawayType, checkoutModel.currentStoreId)
        initBuyButton()
        showRecommendedItems(recommendationItemList.isNotEmpty())
    }

    /**
     * Matches the status string against the enum titles. DELIVERY, null or any unknown value hides
     * the toggle. INHOUSE and TAKEAWAY show it only when currentStoreId is not blank, with the
     * switch off and on respectively. The pack divider then follows the toggle's visibility.
     */
    private fun changeTakeawayToggleState(takeawayStatus: String?, currentStoreId: String) {

        fun isTakeawayLayoutVisible(currentStoreId: String): Boolean = currentStoreId.isNotBlank()

        fun setTogglePosition(position: Boolean) {
            binding.packToggleLayout.packSwitch.isChecked = position
        }

        fun isVisibleDivider(): Boolean = binding.packToggleLayout.root.isVisible

        // The listener is detached so that setting the toggle position does not notify the presenter
        binding.packToggleLayout.packSwitch.setOnCheckedChangeListener(null)
        when {
            takeawayStatus == TakeawayTypeEnum.DELIVERY.title -> {
                binding.packToggleLayout.root.visibility = View.GONE
            }
            takeawayStatus == TakeawayTypeEnum.INHOUSE.title -> {
                binding.packToggleLayout.root.visibility = if (isTakeawayLayoutVisible(currentStoreId)) View.VISIBLE else View.GONE
                setTogglePosition(false)
            }
            takeawayStatus == TakeawayTypeEnum.TAKEAWAY.title -> {
                binding.packToggleLayout.root.visibility = if (isTakeawayLayoutVisible(currentStoreId)) View.VISIBLE else View.GONE
                setTogglePosition(true)
            }
            else -> {
                binding.packToggleLayout.root.visibility = View.GONE
            }
        }
        binding.viewPackDivider.visibility = if (isVisibleDivider()) View.VISIBLE else View.GONE
        registerTakeawayToggleListener()
    }

    override fun updateCartItemsList(newCartItems: List<CartItem>, currencySymbol: String) {
        recyclerAdapter.updateCartItemsList(
            newCartItems,
            currencySymbol
        )
    }

    /**
     * A blank interval shows the empty-time string. Otherwise the text is a bold label, a space,
     * then the interval in red. Length is recorded before each append so each span covers only its
     * own part. For example, an 8-character label gives bold 0..8, a space at 8, and red from 9 to
     * the end. The interval part then reopens the time sheet.
     */
    override fun setDeliveryTime(interval: String) {
        binding.deliveryLayout.run {
            if (interval.isBlank()) {
                deliveryTime.text = requireContext().getString(R.string.checkout_empty_time)
            } else {
                deliveryTime.text =
                    SpannableStringBuilder().apply {
                        val bold = StyleSpan(Typeface.BOLD)
                        var startLength = length
                        append(getString(R.string.checkout_delivery_time))
                        setSpan(bold, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        append(" ")

                        val timeColor =
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red
                                )
                            )
                        startLength = length
                        append(interval)
                        setSpan(timeColor, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                TextClickableHelper.setClickableSpan(
                    deliveryTime,
                    interval
                ) { showSelectTimeModal() }
            }
        }
    }

    /**
     * Same layout as setDeliveryTime, with three cases. A blank value shows the empty-time string.
     * A value equal to the fixed timestamp literal below, compared by exact string equality, shows
     * the "now" label with the "soon" text as the red clickable part instead of the raw value. Any
     * other value shows the pickup label and the interval.
     */
    override fun setClickCollectTime(interval: String) {
        binding.pickupLayout.run {
            if (interval.isBlank()) {
                pickupTime.text = requireContext().getString(R.string.checkout_empty_time)
            } else if (interval == "2021-01-01T00:00:00Z") {
                val textToLinkTo = getString(R.string.checkout_pickup_time_soon)
                binding.pickupLayout.pickupTime.text =
                    SpannableStringBuilder().apply {
                        val bold = StyleSpan(Typeface.BOLD)
                        var startLength = length
                        append(getString(R.string.checkout_pickup_time_now))
                        setSpan(bold, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        append(" ")

                        val timeColor =
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red
                                )
                            )
                        startLength = length
                        append(textToLinkTo)
                        setSpan(timeColor, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                TextClickableHelper.setClickableSpan(
                    binding.pickupLayout.pickupTime,
                    textToLinkTo
                ) { showSelectTimeModal() }
            } else {
                pickupTime.text =
                    SpannableStringBuilder().apply {
                        val bold = StyleSpan(Typeface.BOLD)
                        var startLength = length
                        append(getString(R.string.checkout_pickup_time))
                        setSpan(bold, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        append(" ")

                        val timeColor =
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red
                                )
                            )
                        startLength = length
                        append(interval)
                        setSpan(timeColor, startLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                TextClickableHelper.setClickableSpan(
                    pickupTime,
                    interval
                ) { showSelectTimeModal() }
            }
        }
    }

    /**
     * Zero cost shows the free-delivery string. When a ladder is available and the actual cost
     * differs from the original, the text is the actual price and symbol in red, a space, then the
     * original price and symbol struck through. In every other case, including a differing cost
     * without a ladder, the plain delivery-amount resource is used.
     */
    override fun setDeliveryCost(
        actualCost: Int,
        originalCost: Int,
        currencySymbol: String,
        isLadderAvailable: Boolean
    ) {
        val cost = PriceHelper.formatPriceByCurrencySymbol(actualCost, currencySymbol)
        if (actualCost == 0) {
            binding.calculationLayout.deliveryAmount.text = getString(R.string.delivery_price_free)
        } else {
            if (actualCost != originalCost && isLadderAvailable) {
                val printActualCost = PriceHelper.formatPriceByCurrencySymbol(actualCost, currencySymbol)
                val printCostToStrike = PriceHelper.formatPriceByCurrencySymbol(originalCost, currencySymbol)
                val priceBuilder = SpannableStringBuilder().apply {
                    val color = ContextCompat.getColor(requireContext(), R.color.red)
                    val colorSpan = ForegroundColorSpan(color)
                    val start = length
                    append("$printActualCost $currencySymbol")
                    setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                    val strike = StrikethroughSpan()
                    val lengthStrike = length
                    append("$printCostToStrike $currencySymbol")
                    setSpan(strike, lengthStrike, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                binding.calculationLayout.deliveryAmount.text = priceBuilder
            } else {
                binding.calculationLayout.deliveryAmount.text = getString(
                    R.string.checkout_calculation_delivery_amount,
                    cost,
                    currencySymbol
                )
            }
        }
    }

    /**
     * When unavailable, the ladder view is hidden without calling updateState, so it keeps its
     * previous content until shown again.
     */
    override fun updateDeliveryLadderView(data: DeliveryModel) {
        binding.calculationLayout.deliveryLadderView.apply {
            if (data.isAvailable) {
                visibility = View.VISIBLE
                updateState(data)
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun showInactiveItemsMessage() {
        showInfoToast(R.string.checkout_inactive_items_message, R.drawable.ic_thinking)
    }

    /**
     * If the modal already exists, it is updated in place with new arguments and
     * setInactiveDeliveryModel instead of being shown again. A new modal receives only the
     * arguments bundle, with header and message strings resolved from the model's resource ids.
     */
    override fun showInactiveOrderView(inactiveDeliveryModel: InactiveDeliveryModel) {
        val fragment = childFragmentManager.findFragmentByTag(
            "InactiveDeliveryModalFragment"
        ) as? InactiveDeliveryModalFragment

        val fragmentArgs = Bundle().apply {
            putString(
                "ARG_INACTIVE_HEADER",
                getString(inactiveDeliveryModel.headerTextRes),
            )
            putString(
                "ARG_INACTIVE_MESSAGE",
                getString(inactiveDeliveryModel.messageTextRes)
            )
        }

        if (fragment == null) {
            val modal = InactiveDeliveryModalFragment()
                .apply {
                    arguments = fragmentArgs
                }
            modal.show(childFragmentManager, "InactiveDeliveryModalFragment")
        } else {
            fragment.apply {
                arguments = fragmentArgs
                setInactiveDeliveryModel(inactiveDeliveryModel)
            }
        }
    }

    override fun hideInactiveOrderView() {
        val fragment = childFragmentManager.findFragmentByTag("InactiveDeliveryModalFragment")
                as? InactiveDeliveryModalFragment
        fragment?.dismiss()
    }

    /**
     * Each call builds a new dialog that no field keeps, so only its OK button closes it. The
     * window background is replaced with a transparent one, so only the inflated layout is drawn.
     */
    override fun showCheckoutErrorAlert(errorRes: Int) {
        val dialogBinding = CheckoutErrorDialogLayoutBinding
            .inflate(layoutInflater)
            .apply {
                tvMessage.text = getString(errorRes)
            }

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .show()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun showRecommendedItems(isVisible: Boolean) {
        binding.recommendationItemLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The icon comes from mapping the method type plus its options to a PaymentTypeEnum item. The
     * generic title is hidden while the image, name and choose image are shown.
     * showPaymentNotSelected does the exact reverse.
     */
    override fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel) {
        binding.paymentTitle.text = paymentMethod.methodName
        binding.paymentImage.setImageResource(
            PaymentTypeEnum.toPaymentTypeEnumItem(
                paymentMethod.methodType,
                paymentMethod.optionsList
            ).toResource()
        )

        binding.paymentLayoutTitle.visibility = View.GONE
        setPaymentMethodVisibility(true)
    }

    override fun showPaymentNotSelected() {
        binding.paymentLayoutTitle.visibility = View.VISIBLE
        setPaymentMethodVisibility(false)
    }

    override fun showPaymentsBottomSheet() {
        openPayments()
    }

    /**
     * Both variants include the price string. When needLogin is true, the login-and-buy wording is
     * used.
     */
    override fun setBuyButtonState(needLogin: Boolean, priceString: String) {
        binding.buyButton.text = if (needLogin) {
            getString(R.string.checkout_login_and_buy_button, priceString)
        } else {
            getString(R.string.checkout_buy_button_with_price, priceString)
        }
    }

    /**
     * The dialog buttons only notify the presenter and do not dismiss it. The dialog is closed
     * through hideClearCartAlert using the stored reference.
     */
    override fun showClearItemsDialog() {
        val dialogBinding = ClearItemsDialogLayoutBinding.inflate(layoutInflater)
        clearCartAlertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .show()?.also {
                it.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent
                        )
                    )
                )
            }
        dialogBinding.run {
            cancelButton.setOnClickListener {
                presenter.onDialogCancelButtonClicked()
            }
            clearButton.setOnClickListener {
                presenter.onDialogClearButtonClicked()
            }
        }
    }

    /**
     * Puts need_pay into the arguments. onCreate reads it only when there is no saved state. The
     * tag is LOG_TAG.
     */
    class Factory(private val needPay: Boolean) : FragmentFactory {

        override fun newInstance(): CheckoutFragment =
            CheckoutFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("need_pay", needPay)
                }
            }

        override fun getTag(): String = LOG_TAG
    }

    override fun showPaymentScreen() {
        router.replaceScreen(Screens.payment())
    }

    companion object {
        const val LOG_TAG = "CheckoutFragment"

        /**
         * Result key shared with the time sheet. Both payment listeners check that an incoming
         * result uses it.
         */
        const val SET_INTERVAL_REQUEST_KEY = "setIntervalKey"
        /**
         * Delay in milliseconds before the e-mail focus scroll, as passed to postDelayed.
         */
        const val SCROLL_DELAY = 400L
    }
}
