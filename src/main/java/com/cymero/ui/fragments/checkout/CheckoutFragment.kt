/*
 * Shows the cart checkout screen as a Moxy view. The presenter pushes cart, address, time, price,
 * promo code and payment state in through the CheckoutView methods, and user taps go back to the
 * presenter, or to the router for the map, auth and payment screens. The presenter is built from a
 * checkout screen component that is stored on it, and onCreate uses that same component to inject
 * the router, analytics and address builder. Views exist only while the binding is set, from
 * onCreateView to onDestroyView, but both list adapters live as long as the fragment. Bottom
 * sheets are child fragments looked up by tag, and the time sheet and the resumed-checkout signal
 * report back through fragment result listeners.
 */
package com.cymero.ui.fragments.checkout

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.strikeThrough
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.CheckoutBottomSheetFragmentBinding
import com.cymero.databinding.CheckoutErrorDialogLayoutBinding
import com.cymero.databinding.ClearItemsDialogLayoutBinding
import com.cymero.di.Injector
import com.cymero.di.component.CheckoutScreenComponent
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.PaymentTypeEnum
import com.cymero.domain.models.checkout.TakeawayTypeEnum
import com.cymero.domain.models.checkout.delivery.DeliveryModel
import com.cymero.domain.models.checkout.delivery.InactiveDeliveryModel
import com.cymero.domain.models.checkout.error_processor.KnownCartErrorMap
import com.cymero.domain.models.checkout.payment.OpenPaymentModalFrom
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import com.cymero.extensions.disableForTime
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.entity.event.cart.ChangeDeliveryMethod
import com.cymero.kfc_analytics_module.entity.event.promocode.StartPromocodeEnteringEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.checkout.CheckoutPresenter
import com.cymero.presentation.views.checkout.CheckoutView
import com.cymero.ui.adapters.checkout.CartItemRecyclerAdapter
import com.cymero.ui.adapters.checkout.RecommendationRecyclerAdapter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.modal_fragments.InactiveDeliveryModalFragment
import com.cymero.ui.fragments.checkout.modal_fragments.PaymentModalFragment
import com.cymero.ui.fragments.checkout.modal_fragments.SelectTimeModalFragment
import com.cymero.ui.fragments.checkout.modal_fragments.UnavailableDishesModalFragment
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.TextClickableHelper
import com.cymero.utils.ui_helpers.order.AddressBuilder

import javax.inject.Inject

/**
 * Every CheckoutView callback writes through binding, so each one expects the view to exist. A
 * call outside the onCreateView to onDestroyView window throws on the non-null assertion in
 * binding.
 */
class CheckoutFragment : BaseFragment(), CheckoutView {
    companion object {
        /**
         * Used both as the Sentry tag for unknown promo errors and as the fragment tag that
         * Factory reports.
         */
        const val LOG_TAG = "CheckoutFragment"
        /**
         * Listened for on the activity's fragment manager, so any fragment in the activity can
         * post this result to make the presenter run its start logic again.
         */
        const val RESUME_CHECKOUT_RESULT_KEY = "RESUME_CHECKOUT_RESULT"
        /**
         * Listened for on this fragment's child fragment manager, where the select-time sheet
         * lives.
         */
        const val SET_INTERVAL_REQUEST_KEY = "setIntervalKey"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy.
     */
    private var _binding: CheckoutBottomSheetFragmentBinding? = null

    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: CheckoutPresenter

    private var mCheckoutFragmentCallback: CheckoutFragmentCallback? = null

    /**
     * Created with the fragment rather than with the view, so the same adapter, and the items it
     * already holds, is attached again each time onViewCreated runs. The three callbacks forward a
     * tap on an item (by its id), a quantity increase and a quantity decrease to the presenter.
     */
    private val recyclerAdapter: CartItemRecyclerAdapter =
        CartItemRecyclerAdapter(
            {
                presenter.onCartItemClicked(it.id)
            },
            { id ->
                presenter.onIncreaseCartItemClicked(id)
            },
            { id ->
                presenter.onReduceCartItemClicked(id)
            }
        )
    /**
     * A tapped recommendation becomes a new CartItem with quantity 1 and no modifiers. Its price
     * is taken from the recommendation's amount, and the presenter handles adding it.
     */
    private val recommendationRecyclerAdapter: RecommendationRecyclerAdapter =
        RecommendationRecyclerAdapter { item ->
            presenter.onRecommendedItemClicked(
                CartItem(
                    id = "0",
                    productId = item.productId,
                    productType = item.productType,
                    title = item.title,
                    price = item.amount,
                    quantity = 1,
                    modifiers = emptyList(),
                )
            )
        }

    /**
     * Kept only for the clear-cart dialog so that hideClearCartAlert can dismiss it. Error alerts
     * are not stored here.
     */
    private var clearCartAlertDialog: AlertDialog? = null

    @set:Inject
    lateinit var analyticsService: AnalyticsService

    @set:Inject
    lateinit var router: KfcRouter

    @set:Inject
    lateinit var addressBuilder: AddressBuilder

    /**
     * Moxy calls this to create the presenter. It needs Injector.appComponent to be set, or the
     * non-null assertion throws. The screen component is stored on the presenter so that onCreate
     * can inject this fragment from the same component and share its bindings.
     */
    @ProvidePresenter
    fun providePresenter(): CheckoutPresenter {
        val res: CheckoutPresenter
        val appComponent = Injector.appComponent
        val checkoutScreenComponent = appComponent!!.legacyUiCheckoutScreenComponent()
        res = checkoutScreenComponent.getCheckoutPresenter()!!
        res.component = checkoutScreenComponent
        return res
    }

    /**
     * The cast is a safe cast: if presenter.component is not a CheckoutScreenComponent, injection
     * is silently skipped. The lateinit router, analyticsService and addressBuilder would then
     * throw on first use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter.component as? CheckoutScreenComponent)?.inject(this)
        // The need_pay flag is set by Factory. Payment starts when the fragment is first created
        // with it, before the view exists, and not again when it is re-created from saved state.
        if (savedInstanceState == null && arguments?.getBoolean("need_pay") == true) {
            presenter.paymentOnCheckout()
        }
        // Registered in onCreate with this fragment as lifecycle owner, so it is bound to the
        // fragment's lifecycle and not to the view's.
        setupFragmentResultListener()
    }

    private fun setupFragmentResultListener() {
        // Uses the activity's manager rather than the child manager, so the result can come from a
        // screen outside this fragment. Results are delivered only while this fragment is at least
        // started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            RESUME_CHECKOUT_RESULT_KEY,
            this@CheckoutFragment
        ) { requestKey: String, _: Bundle ->
            when (requestKey) {
                RESUME_CHECKOUT_RESULT_KEY -> {
                    // This runs in addition to the call in onStart, so the presenter's start logic
                    // can run more than once while the fragment stays started.
                    presenter.onStartInvoke()
                }
                else -> return@setFragmentResultListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * onStart and onStop form a pair that tells the presenter when the screen becomes visible and
     * when it stops being visible.
     */
    override fun onStop() {
        super.onStop()
        presenter.onStopInvoke()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStartInvoke()
    }

    /**
     * The binding is new each time the view is created, so every click listener and recycler setup
     * is applied again here. The payment row and buy button are wired later, in setCheckoutData.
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
        // A time sheet with the pay button that came back with this screen after a recreation
        // reports to it again; the listener registered when the sheet was shown is not kept.
        if (childFragmentManager.findFragmentByTag("SelectTimeModalFragment")?.arguments?.getBoolean("ARG_SHOW_PAY_BUTTON") == true) {
            // This listener handles only the first result and then removes itself, so a sheet
            // triggers payment at most once.
            childFragmentManager.setFragmentResultListener(SET_INTERVAL_REQUEST_KEY, this) { key, _ ->
                if (key != SET_INTERVAL_REQUEST_KEY) return@setFragmentResultListener
                presenter.paymentOnCheckout()
                childFragmentManager.clearFragmentResultListener(SET_INTERVAL_REQUEST_KEY)
            }
        }
    }

    /**
     * The callback is used only by the two close buttons. Without one set, tapping them does
     * nothing.
     */
    fun setCheckoutFragmentCallback(checkoutFragmentCallback: CheckoutFragmentCallback) {
        mCheckoutFragmentCallback = checkoutFragmentCallback
    }

    /**
     * Delivery shows the address block and the delivery cost row. Pickup hides both and shows the
     * restaurant block instead.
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
     * Recommendations scroll horizontally. The cart list below has nested scrolling turned off.
     */
    private fun initRecommendationItemRecycler() {
        with(binding.recommendationItemLayout.recommendationListRecycler) {
            adapter = recommendationRecyclerAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = true
        }
    }

    private fun initCartItemRecycler() {
        binding.productListLayout.productListRecycler.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Called again after each programmatic change to the switch, because changeTakeawayToggleState
     * removes the listener first.
     */
    private fun registerTakeawayToggleListener() {
        binding.packToggleLayout.packSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onTakeawayToggleChecked(isChecked)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDeliveryLayout(
        city: String,
        street: String,
        houseNumber: String,
        addressDetails: String
    ) = with(binding.deliveryLayout) {
        // A blank city drops the city and its comma. For example, city "C", street "S" and house
        // "5" give "C, S 5", and a blank city gives "S 5".
        deliveryAddress.text = buildString {
            if (city.isNotBlank()) append("$city, ")
            append("$street $houseNumber")
        }
        this.addressDetails.text = addressDetails
        // The details line is hidden when blank, so no empty row is left behind.
        this.addressDetails.visibility = if (addressDetails.isBlank()) View.GONE else View.VISIBLE
    }

    private fun initPickupLayout(restaurantName: String, restaurantAddress: String) =
        with(binding.pickupLayout) {
            // The restaurant name is drawn in red, and the same text is made clickable to open the
            // map, where the pickup point can be changed.
            pickupRestaurant.text = SpannableStringBuilder().apply {
                color(ContextCompat.getColor(requireContext(), R.color.red)) {
                    append(restaurantName)
                }
            }
            TextClickableHelper.setClickableSpan(pickupRestaurant, restaurantName) {
                openMap()
            }
            with(pickupAddress) {
                text = restaurantAddress
                visibility = if (restaurantAddress.isBlank()) View.GONE else View.VISIBLE
            }
        }

    /**
     * Both the delivery and the pickup address containers share one listener. It logs the
     * change-delivery-method event before opening the map.
     */
    private fun initChangeDeliveryMethodButtons() = with(binding) {
        val out = View.OnClickListener {
            analyticsService.logEvents(ChangeDeliveryMethod)
            openMap()
        }
        deliveryLayout.llDeliveryAddressContainer.setOnClickListener(out)
        pickupLayout.llPickupAddressContainer.setOnClickListener(out)
    }

    private fun openMap() = router.navigateTo(Screens.map())

    /**
     * These calls use the default for showPayButton, so the time sheet opened from here does not
     * start payment.
     */
    private fun initChangeTimeButtons() = with(binding) {
        deliveryLayout.changeDeliveryTime.setOnClickListener {
            showSelectTimeModal()
        }
        pickupLayout.changePickupTime.setOnClickListener {
            showSelectTimeModal()
        }
    }

    /**
     * Returns at once if a time sheet is already showing. When showPayButton is false, no result
     * listener is registered, so choosing a time does not pay.
     */
    override fun showSelectTimeModal(showPayButton: Boolean) {
        if (childFragmentManager.findFragmentByTag("SelectTimeModalFragment") != null) return
        if (showPayButton) {
            childFragmentManager.setFragmentResultListener(
                SET_INTERVAL_REQUEST_KEY,
                this@CheckoutFragment
            ) { requestKey, _ ->
                when (requestKey) {
                    SET_INTERVAL_REQUEST_KEY -> {
                        // The listener is cleared after the first result, so a later time change
                        // from another sheet does not start a second payment.
                        presenter.paymentOnCheckout()
                        childFragmentManager.clearFragmentResultListener(SET_INTERVAL_REQUEST_KEY)
                    }
                    else -> return@setFragmentResultListener
                }
            }
        }
        val fragment = SelectTimeModalFragment()
        val args = Bundle().apply {
            putSerializable(
                "ARG_SELECT_TIME_REASON",
                SelectTimeReasonEnum.CHECKOUT
            )
            putBoolean("ARG_SHOW_PAY_BUTTON", showPayButton)
            // The price is read from the presenter when the sheet is built, so the sheet keeps
            // that value even if the total changes while it is open.
            putString("price_string_arg", presenter.totalPriceString)
        }
        fragment.arguments = args
        fragment.show(childFragmentManager, "SelectTimeModalFragment")
    }

    /**
     * Both the normal close button and the empty-cart close button go to the host callback, not to
     * the presenter.
     */
    private fun initCloseButton() = with(binding) {
        closeButton.setOnClickListener {
            mCheckoutFragmentCallback?.onCloseButtonClicked()
        }
        emptyStateCloseButton.setOnClickListener {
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

    private fun setPromoCountAmountVisibility(
        isVisible: Boolean
    ) = with(binding.calculationLayout) {
        promoCountLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun initPaymentLayout() =
        binding.paymentLayout.setOnClickListener {
            presenter.onPaymentClicked()
        }

    /**
     * The tag check prevents a second payment sheet on repeated taps. The sheet is told it was
     * opened from checkout and is given the current price string.
     */
    private fun openPayments() {
        if (childFragmentManager.findFragmentByTag("PaymentModalFragment") == null) {
            val paymentModalFragment = PaymentModalFragment()
            val args = Bundle()
            args.putSerializable(
                "ARG_OPEN_FROM",
                OpenPaymentModalFrom.CHECKOUT
            )
            args.putString("price_string_arg", presenter.totalPriceString)
            paymentModalFragment.arguments = args
            paymentModalFragment.show(
                childFragmentManager,
                "PaymentModalFragment"
            )
        }
    }

    /**
     * Sum, promo amount and total are each put into their own string resource together with the
     * currency symbol. The promo row's visibility and the promo field state are set in
     * setPromoCodeState.
     */
    @SuppressLint("SetTextI18n")
    private fun initCalculationLayout(
        sum: String,
        promoAmount: String,
        isPromoVisible: Boolean,
        isActive: Boolean,
        cartDiscountId: Int,
        promo: String,
        inactiveCode: String,
        conditionList: List<String>,
        discountDescription: String,
        expirationDate: String,
        totalPrice: String,
        currencySymbol: String
    ) = with(binding.calculationLayout) {
        sumAmount.text = requireContext().resources
            .getString(R.string.checkout_calculation_sum_amount, sum, currencySymbol)
        this.promoAmount.text = requireContext().resources
            .getString(R.string.checkout_calculation_promo_amount, promoAmount, currencySymbol)
        totalAmount.text = requireContext().resources
            .getString(R.string.checkout_calculation_total_amount, totalPrice, currencySymbol)
        setPromoCodeState(
            cartDiscountId,
            isPromoVisible,
            isActive,
            promo,
            inactiveCode,
            conditionList,
            discountDescription,
            expirationDate
        )
    }

    /**
     * The conditions sheet is shown through the parent fragment's child manager, not this
     * fragment's. With no parent fragment, nothing is shown. The tag check prevents duplicate
     * sheets.
     */
    private fun showPromoCodeConditionsModal(
        conditionList: List<String>,
        discountDescription: String,
        expirationDate: String
    ) {
        val factory = PromoCodeConditionsFragment.Factory(
            discountDescription,
            conditionList,
            expirationDate
        )
        val fragment = factory.newInstance()
        parentFragment?.childFragmentManager?.let {
            if (it.findFragmentByTag(PromoCodeConditionsFragment.Factory::class.java.name) == null) {
                fragment.show(it, PromoCodeConditionsFragment.Factory::class.java.name)
            }
        }
    }

    /**
     * Overwrites the open-map listener that showNotChosenDeliveryState may have set on the same
     * button.
     */
    private fun initBuyButton() {
        binding.buyButton.setOnClickListener {
            presenter.paymentOnCheckout()
        }
    }

    /**
     * The listeners are assigned again on every checkout update, so remove and conditions always
     * use the cartDiscountId, conditions and description from the latest model.
     */
    private fun setPromoCodeState(
        cartDiscountId: Int,
        isPromoVisible: Boolean,
        isActive: Boolean,
        promo: String,
        inactiveCode: String,
        conditionList: List<String>,
        discountDescription: String,
        expirationDate: String
    ) {
        setPromoCountAmountVisibility(isPromoVisible)
        binding.calculationLayout.promoView.apply {
            focusListener = {
                analyticsService.logEvents(StartPromocodeEnteringEvent)
            }
            applyClickListener = { promoCode ->
                presenter.onApplyPromoCodeClicked(promoCode)
            }
            removeClickListener = {
                presenter.onRemovePromoCodeClicked(cartDiscountId)
            }
            conditionsClickListener = {
                showPromoCodeConditionsModal(conditionList, discountDescription, expirationDate)
            }
            // The tapped view is disabled for 1000L first, so a quick double tap does not ask the
            // presenter to authorize twice.
            authorizeClickListener = {
                it.disableForTime(1000L)
                presenter.onAuthorizeClicked()
            }
            when {
                // Order matters: an active promo wins even if an inactive code is present, a
                // non-empty inactive code wins over the empty state, and only when neither applies
                // is the field cleared.
                isActive -> {
                    setAppliedState(promo)
                }
                inactiveCode.isNotEmpty() -> {
                    // A code missing from KnownCartErrorMap is reported to Sentry and shown with
                    // the generic inactive text, rather than failing.
                    val errorTextRes = KnownCartErrorMap.map[inactiveCode]
                    val errorText = if (errorTextRes == null) {
                        logSentry(LOG_TAG, "Not exist error res in map", null)
                        getString(R.string.checkout_promocode_inactive_default)
                    } else {
                        getString(errorTextRes)
                    }
                    setInactiveState(promo, errorText)
                }
                else -> {
                    setEmptyState()
                }
            }
        }
    }

    override fun setPromoCodeError(errorMessageRes: Int) {
        binding.calculationLayout.promoView.setErrorState(
            getString(errorMessageRes)
        )
    }

    override fun setPromoCodeNeedAuthorize(promo: String) {
        binding.calculationLayout.promoView.setNotAuthorizedState(
            promo, getString(R.string.checkout_promocode_unauthorized)
        )
    }

    override fun showPromoApplied() {
        showInfoToast(R.string.user_promo_applied_message, null)
    }

    /**
     * The method icon, name and chooser arrow are shown or hidden together, as one unit.
     */
    private fun setPaymentMethodVisibility(isVisible: Boolean) = with(binding) {
        if (isVisible) {
            paymentImage.visibility = View.VISIBLE
            paymentTitle.visibility = View.VISIBLE
            paymentChooseImage.visibility = View.VISIBLE
        } else {
            paymentImage.visibility = View.GONE
            paymentTitle.visibility = View.GONE
            paymentChooseImage.visibility = View.GONE
        }
    }

    /**
     * Unlike the other sheets, this one has no tag check, so each call adds a new sheet.
     */
    private fun showInactiveItemsModalFragment() {
        val args = Bundle()
        val unavailableDishesModalFragment =
            UnavailableDishesModalFragment()
        args.putBoolean("open_from_checkout", true)
        unavailableDishesModalFragment.arguments = args
        unavailableDishesModalFragment.show(
            childFragmentManager,
            "UnavailableDishesModalFragment"
        )
    }

    /**
     * Hides content and the empty state together. hideLoading removes only the spinner, so one of
     * setCheckoutData, showEmptyCheckoutState or showNotChosenDeliveryState must then make content
     * visible.
     */
    override fun showLoading() = with(binding) {
        checkoutLinearLayout.visibility = View.GONE
        cartEmptyLayout.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }

    /**
     * The blocking loader is separate from loader and does not hide content. The empty and
     * no-delivery states also hide it.
     */
    override fun showBlockingLoader() = with(binding) {
        blockingLoader.visibility = View.VISIBLE
    }

    override fun hideBlockingLoader() = with(binding) {
        blockingLoader.visibility = View.GONE
    }

    override fun hideClearCartAlert() {
        clearCartAlertDialog?.dismiss()
    }

    override fun hideLoading() = with(binding) {
        loader.visibility = View.GONE
    }

    /**
     * Turns off both enabled and clickable on the payment row.
     */
    override fun disablePaymentLayout() {
        binding.paymentLayout.apply {
            isEnabled = false
            isClickable = false
        }
    }

    override fun showInactiveItems() {
        showInactiveItemsModalFragment()
    }

    override fun showAuth(returnToCart: Boolean, payCart: Boolean) {
        router.navigateTo(Screens.authEnterPhone(returnToCart, payCart))
    }

    /**
     * Checkout content and the blocking loader are hidden, leaving only the empty-cart layout with
     * its own close button.
     */
    override fun showEmptyCheckoutState() = with(binding) {
        checkoutLinearLayout.visibility = View.GONE
        blockingLoader.visibility = View.GONE
        cartEmptyLayout.visibility = View.VISIBLE
    }

    /**
     * Everything tied to a delivery type is hidden, leaving the choose-delivery prompt.
     * setCheckoutData later undoes each of these visibilities and sets the buy button back to
     * paying.
     */
    override fun showNotChosenDeliveryState() = with(binding) {
        checkoutLinearLayout.visibility = View.VISIBLE
        blockingLoader.visibility = View.GONE
        cartEmptyLayout.visibility = View.GONE
        deliveryLayout.root.visibility = View.GONE
        pickupLayout.root.visibility = View.GONE
        viewPackDivider.visibility = View.GONE
        viewRecommendationsDivider.visibility = View.GONE
        packToggleLayout.root.visibility = View.GONE
        paymentLayout.visibility = View.GONE
        buyButton.visibility = View.GONE
        chooseDeliveryTypeLayout.visibility = View.VISIBLE
        // The buy button is hidden in this state, but its listener is pointed at the map until
        // setCheckoutData sets it back.
        buyButton.setOnClickListener {
            openMap()
        }
    }

    /**
     * Applies a full model in a set order: visibilities, then address and restaurant blocks, then
     * delivery or pickup mode, then recommendations, prices, the promo field, payment, the
     * takeaway switch and the buy button.
     */
    @SuppressLint("SetTextI18n")
    override fun setCheckoutData(
        checkoutModel: CheckoutModel,
        currentCityName: String
    ) = with(checkoutModel) {
        binding.chooseDeliveryTypeLayout.visibility = View.GONE
        binding.cartEmptyLayout.visibility = View.GONE
        binding.checkoutLinearLayout.visibility = View.VISIBLE
        binding.paymentLayout.visibility = View.VISIBLE
        binding.buyButton.visibility = View.VISIBLE
        binding.viewPackDivider.visibility = View.VISIBLE
        binding.viewRecommendationsDivider.visibility = View.VISIBLE
        initDeliveryLayout(
            currentCityName, logisticsModel.street, logisticsModel.houseNumber, addressBuilder
                .formatAddress(
                    null, checkoutModel.deliveryAddress.entrance,
                    checkoutModel.deliveryAddress.floor,
                    checkoutModel.deliveryAddress.flatNumber,
                    checkoutModel.deliveryAddress.customerComment
                )
        )
        initPickupLayout(restaurant, restaurantAddress)
        setDeliveryLayoutState(isDelivery)
        // Recommend only products that are not already in the cart
        val filteredRecommendedItems =
            recommendedItems.filter { d -> menuList.all { it.productId != d.productId } }
        // For example, with cart products A and B and recommendations B and C, only C is listed.
        // If nothing is left, showRecommendedItems at the end hides the block.
        recommendationRecyclerAdapter.updateRecommendationItemsList(
            filteredRecommendedItems,
            currencySymbol
        )
        // Local names shadow the model's sum; each amount becomes a display string before
        // initCalculationLayout adds the currency symbol again in its resources.
        val sum = PriceHelper.formatPriceByCurrencySymbol(sum, currencySymbol)
        val promoAmount =
            PriceHelper.formatPriceByCurrencySymbol(discountModel.discountAmount, currencySymbol)
        val totalPrice = PriceHelper.formatPriceByCurrencySymbol(total, currencySymbol)
        initCalculationLayout(
            sum,
            promoAmount,
            discountModel.discountAmount > 0,
            discountModel.isActive,
            discountModel.cartDiscountId,
            discountModel.promoCodeTitle,
            discountModel.inactiveCode,
            discountModel.conditionList,
            discountModel.discountDescription,
            discountModel.expirationDate,
            totalPrice,
            currencySymbol
        )
        initPaymentLayout()
        changeTakeawayToggleState(takeawayType, currentStoreId)
        initBuyButton()
        showRecommendedItems(filteredRecommendedItems.isNotEmpty())
    }

    /**
     * The switch listener is removed before isChecked is set and added back afterwards. This way a
     * programmatic update does not report a toggle back to the presenter.
     */
    private fun changeTakeawayToggleState(takeawayStatus: String, currentStoreId: String) {
        with(binding.packToggleLayout) {
            with(packSwitch) {
                setOnCheckedChangeListener(null)
                // Matched against the enum titles. Delivery or an unknown value hides the switch.
                // In-house (off) and takeaway (on) show it only when a store id is set.
                when (takeawayStatus) {
                    TakeawayTypeEnum.DELIVERY.title -> {
                        root.visibility = View.GONE
                    }
                    TakeawayTypeEnum.INHOUSE.title
                    -> {
                        root.visibility =
                            if (currentStoreId.isNotBlank()) View.VISIBLE else View.GONE
                        isChecked = false
                    }

                    TakeawayTypeEnum.TAKEAWAY.title
                    -> {
                        root.visibility =
                            if (currentStoreId.isNotBlank()) View.VISIBLE else View.GONE
                        isChecked = true
                    }
                    else -> {
                        root.visibility = View.GONE
                    }
                }
            }
        }
        registerTakeawayToggleListener()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateCartItemsList(newList: List<CartItem>, currencySymbol: String) {
        recyclerAdapter.updateCartItemsList(newList, currencySymbol)
    }

    /**
     * A blank time shows the empty-time text with no clickable span. Otherwise the time is red and
     * tapping it opens the time sheet without the pay button.
     */
    @SuppressLint("SetTextI18n")
    override fun setDeliveryTime(deliveryTime: String) {
        with(binding.deliveryLayout) {
            if (deliveryTime.isBlank()) {
                this.deliveryTime.text = requireContext().getString(R.string.checkout_empty_time)
            } else {
                this.deliveryTime.text = SpannableStringBuilder().apply {
                    bold { append(getString(R.string.checkout_delivery_time)) }
                    append(" ")
                    color(ContextCompat.getColor(requireContext(), R.color.red)) {
                        append(deliveryTime)
                    }
                }
                TextClickableHelper.setClickableSpan(this.deliveryTime, deliveryTime) {
                    showSelectTimeModal()
                }
            }
        }
    }

    /**
     * There are three cases: blank shows the empty-time text; the placeholder value shows the
     * soonest-pickup wording; any other value is shown as it is. In the last two cases, tapping
     * the red part opens the time sheet.
     */
    @SuppressLint("SetTextI18n")
    override fun setClickCollectTime(clickCollectTime: String) {
        with(binding.pickupLayout) {
            if (clickCollectTime.isBlank()) {
                this.pickupTime.text = requireContext().getString(R.string.checkout_empty_time)
            } else if (clickCollectTime == "2021-01-01T00:00:00Z") {
                // Placeholder interval meaning the order is picked up as soon as possible
                val waitTime = getString(R.string.checkout_pickup_time_soon)
                this.pickupTime.text = SpannableStringBuilder().apply {
                    bold { append(getString(R.string.checkout_pickup_time_now)) }
                    append(" ")
                    color(ContextCompat.getColor(requireContext(), R.color.red)) {
                        append(waitTime)
                    }
                }
                TextClickableHelper.setClickableSpan(this.pickupTime, waitTime) {
                    showSelectTimeModal()
                }
            } else {
                this.pickupTime.text = SpannableStringBuilder().apply {
                    bold { append(getString(R.string.checkout_pickup_time)) }
                    append(" ")
                    color(ContextCompat.getColor(requireContext(), R.color.red)) {
                        append(clickCollectTime)
                    }
                }
                TextClickableHelper.setClickableSpan(this.pickupTime, clickCollectTime) {
                    showSelectTimeModal()
                }
            }
        }
    }

    /**
     * Zero is checked first, so a cost of 0 is always free even when a ladder applies. For
     * example, cost 150 with 200 without the ladder, and the ladder available, shows a red 150
     * next to a struck-through 200. Cost 150 with the ladder unavailable shows plain 150.
     */
    @SuppressLint("SetTextI18n")
    override fun setDeliveryCost(
        deliveryCost: Int,
        deliveryWithoutLadder: Int,
        currencySymbol: String,
        isLadderAvailable: Boolean
    ) {
        with(binding.calculationLayout) {
            val formatted =
                PriceHelper.formatPriceByCurrencySymbol(deliveryCost, currencySymbol)
            when {
                deliveryCost == 0 -> {
                    deliveryAmount.text = getString(R.string.delivery_price_free)
                }
                deliveryCost != deliveryWithoutLadder && isLadderAvailable -> {
                    val withDiscountText =
                        PriceHelper.formatPriceByCurrencySymbol(deliveryCost, currencySymbol)
                    val noDiscountText =
                        PriceHelper.formatPriceByCurrencySymbol(deliveryWithoutLadder, currencySymbol)
                    deliveryAmount.text = SpannableStringBuilder().apply {
                        color(ContextCompat.getColor(requireContext(), R.color.red)) {
                            append("$withDiscountText $currencySymbol")
                        }
                        append(" ")
                        strikeThrough {
                            append("$noDiscountText $currencySymbol")
                        }
                    }
                }
                else -> {
                    deliveryAmount.text =
                        getString(
                            R.string.checkout_calculation_delivery_amount,
                            formatted,
                            currencySymbol
                        )
                }
            }
        }
    }

    /**
     * The ladder view is shown and given the model only when the model says it is available.
     * Otherwise it is hidden and not updated.
     */
    override fun updateDeliveryLadderView(data: DeliveryModel) {
        with(binding.calculationLayout.deliveryLadderView) {
            if (data.isAvailable) {
                visibility = View.VISIBLE
                updateState(data)
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun showInactiveItemsMessage() {
        binding.inactiveItemsMessage.visibility = View.VISIBLE
    }

    override fun hideInactiveItemsMessage() {
        binding.inactiveItemsMessage.visibility = View.GONE
    }

    /**
     * If the sheet is already showing, it is updated in place, with its arguments and model
     * replaced. A new sheet gets only the header and message strings as arguments.
     */
    override fun showInactiveOrderView(inactiveDeliveryModel: InactiveDeliveryModel) {
        val fragment =
            childFragmentManager.findFragmentByTag("InactiveDeliveryModalFragment") as? InactiveDeliveryModalFragment
        val args = Bundle()
        args.putString(
            "ARG_INACTIVE_HEADER",
            getString(inactiveDeliveryModel.headerTextRes)
        )
        args.putString(
            "ARG_INACTIVE_MESSAGE",
            getString(inactiveDeliveryModel.messageTextRes)
        )
        if (fragment == null) {
            InactiveDeliveryModalFragment().let {
                it.arguments = args
                it.show(childFragmentManager, "InactiveDeliveryModalFragment")
            }
        } else {
            fragment.arguments = args
            fragment.setInactiveDeliveryModel(inactiveDeliveryModel)
        }
    }

    override fun hideInactiveOrderView() {
        (childFragmentManager.findFragmentByTag("InactiveDeliveryModalFragment") as? InactiveDeliveryModalFragment)?.dismiss()
    }

    /**
     * Each call creates a new dialog that is not stored. It is closed only by its own OK button.
     * The transparent window lets the inflated layout draw its own background.
     */
    override fun showCheckoutErrorAlert(errorId: Int) {
        val errorBinding = CheckoutErrorDialogLayoutBinding.inflate(layoutInflater)
        errorBinding.tvMessage.text = getString(errorId)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(errorBinding.root)
            .show()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorBinding.btnOk.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun showRecommendedItems(isRecommendedItems: Boolean) {
        with(binding.recommendationItemLayout) {
            root.visibility = if (isRecommendedItems) View.VISIBLE else View.GONE
        }
    }

    /**
     * The icon is chosen from both the method type and its options list. The generic payment title
     * is hidden while a method is shown.
     */
    override fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel) = with(binding) {
        paymentTitle.text = paymentMethod.methodName
        paymentImage.setImageResource(
            PaymentTypeEnum.toPaymentTypeEnumItem(
                paymentMethod.methodType,
                paymentMethod.optionsList
            ).toResource()
        )
        paymentLayoutTitle.visibility = View.GONE
        setPaymentMethodVisibility(true)
    }

    override fun showPaymentNotSelected() = with(binding) {
        paymentLayoutTitle.visibility = View.VISIBLE
        setPaymentMethodVisibility(false)
    }

    override fun showPaymentsBottomSheet() {
        openPayments()
    }

    /**
     * The price string goes into one of two resources, depending on whether the user still has to
     * log in before buying.
     */
    override fun setBuyButtonState(haveToAuth: Boolean, totalPrice: String) = with(binding) {
        buyButton.text = if (haveToAuth) {
            getString(R.string.checkout_login_and_buy_button, totalPrice)
        } else {
            getString(R.string.checkout_buy_button_with_price, totalPrice)
        }
    }

    /**
     * The dialog's buttons only notify the presenter and do not dismiss it. It stays open until
     * hideClearCartAlert is called.
     */
    override fun showClearItemsDialog() {
        val clearItemsDialogViewBinding = ClearItemsDialogLayoutBinding.inflate(layoutInflater)
        val dialogView = clearItemsDialogViewBinding.root
        clearCartAlertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .show()
        clearCartAlertDialog?.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent))
        )
        clearItemsDialogViewBinding.cancelButton.setOnClickListener {
            presenter.onDialogCancelButtonClicked()
        }
        clearItemsDialogViewBinding.clearButton.setOnClickListener {
            presenter.onDialogClearButtonClicked()
        }
    }

    /**
     * Replaces this screen in the router stack rather than pushing on top of it.
     */
    override fun showPaymentScreen() {
        router.replaceScreen(Screens.payment())
    }

    /**
     * needPay is stored under "need_pay", which onCreate reads to start payment on first creation.
     */
    class Factory(private val needPay: Boolean) :
        FragmentFactory {
        override fun newInstance(): CheckoutFragment {
            val f = CheckoutFragment()
            val args = Bundle()
            args.putBoolean("need_pay", needPay)
            f.arguments = args
            return f
        }

        override fun getTag(): String {
            return LOG_TAG
        }
    }
}
