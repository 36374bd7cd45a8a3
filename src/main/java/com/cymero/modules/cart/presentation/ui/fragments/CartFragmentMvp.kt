/*
 * Renders the cart screen as a passive view: the MVP presenter decides what to show and calls the
 * CartView methods here, which write into the view binding. Every click, switch, focus and text
 * listener set up here sends user input back to that presenter. onStart asks the presenter to load
 * the cart, so the screen is refilled each time it becomes visible. Bottom sheets and dialogs go
 * into the child fragment manager under fixed tags, which also stops a second copy from being
 * shown. Their outcomes come back through fragment-result listeners keyed by request strings.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.databinding.CartBottomSheetFragmentBinding
import com.cymero.databinding.CartEmailLayoutBinding
import com.cymero.databinding.CartErrorDialogLayoutBinding
import com.cymero.databinding.ClearItemsDialogLayoutBinding
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logWarning
import com.cymero.model.Currency
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.PaymentTypeEnum
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.InactiveDeliveryModel
import com.cymero.model.cart.discount.DiscountModel
import com.cymero.model.cart.payment.OpenPaymentModalFrom
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.one_ruble_promo.ui.ConditionStatus
import com.cymero.model.one_ruble_promo.ui.OneRubleCartModel
import com.cymero.model.promocodes.OneRublePromoCodeType
import com.cymero.modules.cart.di.CartScreenComponent
import com.cymero.modules.cart.domain.error_processor.KnownCartErrorMap
import com.cymero.modules.cart.presentation.presenters.CartPresenter
import com.cymero.modules.cart.presentation.ui.adapters.checkout.CartItemRecyclerAdapter
import com.cymero.modules.cart.presentation.ui.adapters.checkout.RecommendationRecyclerAdapter
import com.cymero.modules.cart.presentation.ui.fragments.inactive_delivery.InactiveDeliveryFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.inactive_delivery.InactiveDeliveryModalFragment
import com.cymero.modules.cart.presentation.ui.fragments.payment.PaymentModalFragment
import com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation.ReceiptConfirmationModalFragment
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeModalFragment
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeReasonEnum
import com.cymero.modules.cart.presentation.ui.fragments.unavailable_dishes.UnavailableDishesModalFragment
import com.cymero.modules.cart.presentation.views.CartView
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.ui.view.checkout.CartPromoCodeView
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import com.cymero.utils.checkout.PriceHelper
import com.cymero.modules.authorization.utils.phone_number_formatter.helpers.doAfterTextWithClearedSpacesChanged
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.dpToPx
import com.cymero.utils.ui_helpers.TextClickableHelper
import com.cymero.utils.ui_helpers.order.AddressBuilder
import com.squareup.picasso.Picasso
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class CartFragmentMvp : MvpBaseFragment(), CartView {
    /**
     * Created by the MVP library through this annotation. onCreate reads its screenComponent to
     * inject the fields below, so the presenter must exist before injection runs.
     */
    @InjectPresenter
    lateinit var presenter: CartPresenter

    /**
     * Built when the fragment is constructed, but each lambda reads presenter only when a row is
     * tapped, which happens after the presenter exists. Every row action (delete, open, portion
     * switch, plus and minus) goes straight to the presenter with the tapped CartItem.
     */
    private val cartItemAdapter = CartItemRecyclerAdapter(
        onCartItemDeleteClickListener = { cartItem -> presenter.deleteItem(cartItem) },
        onCartItemClickListener = { cartItem -> presenter.openItem(cartItem) },
        onLoyaltyItemSwitchClicked = { cartItem -> presenter.changePortion(cartItem) },
        onIncreaseCartItemCountClickListener = { cartItem -> presenter.increaseQuantity(cartItem) },
        onDecreaseCartItemCountClickListener = { cartItem -> presenter.decreaseQuantity(cartItem) }
    )
    /**
     * A tapped recommendation becomes a new CartItem for the presenter. Product id, type, coupon
     * flag, image, title and currency are copied, price is taken from the recommendation's amount,
     * quantity is 1 and there are no modifiers.
     */
    private val recommendationAdapter = RecommendationRecyclerAdapter { item ->
        presenter.addRecommendation(
            CartItem(
                id = "0",
                productId = item.productId,
                productType = item.productType,
                isCoupon = item.isCoupon,
                image = item.image,
                price = item.amount,
                title = item.title,
                currency = item.currency,
                quantity = 1,
                modifiers = emptyList(),
            )
        )
    }

    /**
     * Non-null only from onCreateView until the end of onDestroyView. The view methods dereference
     * it with !!, so any of them called while no view exists throws a NullPointerException.
     */
    var binding: CartBottomSheetFragmentBinding? = null

    /**
     * This field and the two below are filled in onCreate by CartScreenComponent.inject. If the
     * presenter's component is of another type, the safe cast gives null, nothing is injected, and
     * the first read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vibrationManager: VibrationManager

    @Inject
    lateinit var addressBuilder: AddressBuilder

    @Inject
    lateinit var analyticsService: AnalyticsService
    /**
     * Holds the dialog from showClearItemsDialog so that its cancel button and hideClearCartAlert
     * can dismiss it. Each new showClearItemsDialog call replaces the reference.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Starts false. Only hasLoyaltyProductsInCart reads and writes it, and it stores the value
     * that method was last called with.
     */
    private var isAuthorized = false
    var callback: CartFragmentCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter.screenComponent as? CartScreenComponent)?.inject(this)

        // Registered on the parent manager with this fragment as lifecycle owner. The result from
        // the auth web view is delivered only while this fragment is at least STARTED, and the
        // registration ends when the fragment is destroyed.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_CLOSE_AUTH_WEB_VIEW", this) { _, _ ->
            presenter.onAuthWebViewClosed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CartBottomSheetFragmentBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        // The touch listener set in onViewCreated is cleared first. The binding is nulled only
        // after super.onDestroyView, so later view calls fail fast instead of touching views that
        // are gone.
        binding!!.cartErrorDialog.setOnTouchListener(null)
        binding!!.cartErrorDialog.removeCallbacks(null)
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so coming back from another screen or activity
        // reloads the cart from the presenter.
        presenter.loadCart()
    }

    override fun onStop() {
        super.onStop()
        // view can already be null here, so the keyboard is hidden only if a view exists, and
        // before the presenter is told the screen stopped.
        view?.let {
            hideKeyboard(it)
        }
        presenter.onStop()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error code arrives through Factory arguments. Only the empty-email code triggers
        // presenter.onInvalidEmail, and any other code or no code is ignored. Arguments survive
        // recreation, so this runs again each time the view is rebuilt.
        arguments?.getString("checkout_start_error_code")?.let {
            if (it == "cart.validation.empty_email") {
                presenter.onInvalidEmail()
            }
        }
        // One listener is shared by the address rows of both the delivery and the pickup blocks,
        // so either row opens the same delivery-type list.
        val deliveryTypeClickListener = View.OnClickListener {
            presenter.openDeliveryTypeList()
        }
        with(binding!!) {
            this.deliveryLayout.llDeliveryAddressContainer.setOnClickListener(deliveryTypeClickListener)
            this.pickupLayout.llPickupAddressContainer.setOnClickListener(deliveryTypeClickListener)

            // The time sheet is opened without the pay button, so no interval result listener is
            // registered for it.
            this.deliveryLayout.changeDeliveryTime.setOnClickListener {
                showSelectTimeModal(false)
            }

            this.pickupLayout.changePickupTime.setOnClickListener {
                showSelectTimeModal(false)
            }

            this.closeButton.setOnClickListener {
                presenter.onCloseClick()
            }

            this.emptyStateCloseButton.setOnClickListener {
                presenter.onCloseClick()
            }

            this.productListLayout.productListRecycler.adapter = cartItemAdapter
            this.productListLayout.productListRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Nested scrolling is off so the vertical product list moves with the enclosing scroll
            // view instead of scrolling on its own.
            this.productListLayout.productListRecycler.isNestedScrollingEnabled = false

            this.recommendationItemLayout.recommendationListRecycler.adapter =
                recommendationAdapter
            this.recommendationItemLayout.recommendationListRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // The horizontal recommendation carousel keeps nested scrolling so sideways swipes
            // scroll the row itself.
            this.recommendationItemLayout.recommendationListRecycler.isNestedScrollingEnabled =
                true

            this.tvClearCart.setOnClickListener {
                presenter.handleClearItemsClick()
            }

            this.returnMenuButton.setOnClickListener {
                presenter.handleEmptyCtaClick()
            }

            this.layoutChooseDelivery.btnChooseDeliveryType.setOnClickListener {
                presenter.onDeliveryTypeChooseClick()
            }

            // Any touch on the scroll area hides the keyboard
            val sectionClickListener = View.OnTouchListener { touchedView, _ ->
                hideKeyboard(touchedView)
                // Returning false leaves the touch unconsumed, so the touched view still handles
                // it after the keyboard is hidden.
                false
            }
            // Cleared again in onDestroyView.
            this.cartErrorDialog.setOnTouchListener(sectionClickListener)

            val emailLayout = this.includeCartEmail
            // Only the given resource text inside the subtitle becomes a clickable span, and
            // tapping it calls presenter.onEmailSubtitleClick.
            TextClickableHelper.setClickableSpan(
                emailLayout.tvEmailSubtitleClickable,
                getString(R.string.checkout_billing_email_subtitle_clickable)
            ) {
                presenter.onEmailSubtitleClick()
            }

            val onCheckedClick = View.OnFocusChangeListener { _, isFocused ->
                presenter.onEmailFocusChanged(isFocused)
            }
            emailLayout.edtEmail.onFocusChangeListener = onCheckedClick

            // Each edit of the e-mail field reports the value produced by this helper to the
            // presenter, which then drives updateEmailState and updateEmailBtnState.
            emailLayout.edtEmail.doAfterTextWithClearedSpacesChanged {
                presenter.onEmailChanged(it)
            }

            // The Done button sends the field's current raw text as it stands, not the value
            // produced by the change helper.
            val onSaveEmailClickListener = {
                presenter.onSaveEmailClick(emailLayout.edtEmail.text.toString())
            }
            emailLayout.btnReady.setOnClickListener(onSaveEmailClickListener)

            emailLayout.ivClearEmail.setOnClickListener {
                presenter.onClearEmailClick()
            }

            // The ladder view reports a flag, and a medium vibration is played only when that flag
            // is true.
            this.calculationLayout.deliveryLadderView.setVibrationListener { isVibrated ->
                if (isVibrated) {
                    vibrationManager.vibrateMedium()
                }
            }

            val onInformationClick = {
                presenter.onLoyaltyInfoClick()
            }
            this.lpvCartLoyalty.setOnAboutInfoClickListener(onInformationClick)
        }
        // Both receipt-sheet results arrive through the child manager. The positive button goes to
        // the presenter, and closing the sheet reloads the whole cart.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_RECEIPT_POSITIVE_CLICKED", this) { _, _ ->
            presenter.onReceiptPositiveClick()
        }
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_RECEIPT_CLOSE_CLICKED", this) { _, _ ->
            presenter.loadCart()
        }
        // A time sheet with the pay button that came back with this screen after a recreation
        // reports to it again; the listener registered when the sheet was shown is not kept.
        if (childFragmentManager.findFragmentByTag("SelectTimeModalFragment")?.arguments?.getBoolean("ARG_SHOW_PAY_BUTTON") == true) {
            // Same listener as the one showSelectTimeModal registers. Setting a listener for a key
            // replaces any earlier one for that key, so results are not delivered twice.
            childFragmentManager.setFragmentResultListener("setIntervalKey", this) { _, _ ->
                presenter.onIntervalSelected()
            }
        }
    }

    /**
     * An error swaps in the red-bordered field background, and no error restores the plain
     * background.
     */
    override fun updateEmailState(isError: Boolean) {
        val backgroundDrawable = if (isError) {
            R.drawable.edit_text_background_12dp_border_red700
        } else {
            R.drawable.edit_text_background_12dp_faf8f7
        }
        binding!!.includeCartEmail.viewEditBg.background =
            ContextCompat.getDrawable(requireContext(), backgroundDrawable)
    }

    /**
     * Only the text colour of the receipt-to-e-mail label changes; the switch state is left as it
     * is.
     */
    override fun updateReceiptToEmailState(isError: Boolean) {
        val textColor = if (isError) {
            ContextCompat.getColor(requireContext(), R.color.red)
        } else {
            ContextCompat.getColor(requireContext(), R.color.c_191817)
        }
        binding!!.includeCartEmail.tvSendBillToEmail.setTextColor(textColor)
    }

    override fun disablePaymentLayout() {
        // A disabled view does not react to clicks, so the payment row stays inert even though
        // setCartData attaches a click listener to it. Its visibility is left as it is.
        with(binding!!.paymentLayout) {
            this.isEnabled = false
            this.isClickable = false
        }
    }

    override fun hidePayment() {
        binding!!.paymentLayout.visibility = View.GONE
    }

    /**
     * Switches the screen into its full-cart state and fills it in. It sets the address or pickup
     * block, recommendations, totals, bonus points, promo state, pack or drive selector and the
     * buy button. checkIfNeeded is passed on as the isDeliveryEnabled argument of
     * changeTakeawayDriveState.
     */
    override fun setCartData(
        cartModel: CartModel,
        showLoyaltySum: Boolean,
        bonusPercentage: String,
        checkIfNeeded: Boolean,
    ) {
        // Also undoes showEmptyCartState and showNotChosenDeliveryState, which hide these same
        // views.
        binding!!.run {
            chooseDeliveryTypeLayout.visibility = View.GONE
            cartEmptyLayout.visibility = View.GONE
            cartLinearLayout.visibility = View.VISIBLE
            paymentLayout.visibility = View.VISIBLE
            buyButton.visibility = View.VISIBLE
            viewPackDivider.visibility = View.VISIBLE
            viewRecommendationsDivider.visibility = View.VISIBLE
        }
        val logistics = cartModel.logisticsModel
        val address = cartModel.deliveryAddress
        // The first argument is null, so only entrance, floor, flat and comment go into the
        // details line. A blank result hides that line below.
        val addressText = addressBuilder.formatAddress(
            null,
            address.entrance,
            address.floor,
            address.flatNumber,
            address.customerComment
        )
        // With city "A", street "B" and house "5" the text is "A, B 5". With a blank city the
        // prefix is dropped and the text is "B 5".
        binding!!.deliveryLayout.deliveryAddress.text = buildString {
            if (logistics.city.isNotBlank()) {
                append(logistics.city + ", ")
            }
            append(logistics.street + " " + logistics.houseNumber)
        }
        binding!!.deliveryLayout.addressDetails.apply {
            this.text = addressText
            this.visibility = if (addressText.isBlank()) View.GONE else View.VISIBLE
        }

        val pickupRestaurant = binding!!.pickupLayout.pickupRestaurant
        // The restaurant name is painted red, and then the same text is made a clickable span that
        // opens the restaurant details through the presenter.
        pickupRestaurant.text = SpannableStringBuilder()
            .color(ContextCompat.getColor(requireContext(), R.color.red)) {
                append(cartModel.restaurant)
            }
        TextClickableHelper.setClickableSpan(pickupRestaurant, cartModel.restaurant) {
            presenter.showAboutRestaurant()
        }
        binding!!.pickupLayout.pickupAddress.apply {
            this.text = cartModel.restaurantAddress
            this.visibility = if (cartModel.restaurantAddress.isBlank()) View.GONE else View.VISIBLE
        }
        // Exactly one of the delivery and pickup blocks is shown, and the delivery cost row
        // appears only with delivery.
        if (cartModel.isDelivery) {
            binding!!.deliveryLayout.root.visibility = View.VISIBLE
            binding!!.calculationLayout.deliveryCostLayout.visibility = View.VISIBLE
            binding!!.pickupLayout.root.visibility = View.GONE
        } else {
            binding!!.deliveryLayout.root.visibility = View.GONE
            binding!!.calculationLayout.deliveryCostLayout.visibility = View.GONE
            binding!!.pickupLayout.root.visibility = View.VISIBLE
        }

        // Recommendations that are already in the cart are not offered again
        val productsForRecommendation = cartModel.recommendedItems.filter { item ->
            cartModel.menuList.find { it.productId == item.productId } == null
        }
        recommendationAdapter.updateItems(productsForRecommendation, cartModel.currency)

        val price = cartModel.sum
        val discount = cartModel.discountModel

        // Sum, discount and total are each formatted by PriceHelper before being put into their
        // string templates together with the currency symbol.
        val tmpPrice = PriceHelper.formatAmount(price)
        val promo = PriceHelper.formatAmount(discount.discountAmount)
        val total = PriceHelper.formatAmount(cartModel.totalPrice)
        // Zero or negative bonus points give an empty string, and the empty string keeps the
        // points row hidden below. Positive values are divided by 100, so 250 is shown through
        // PriceHelper.divideRounded(250, 100).
        val bonus = if (cartModel.loyaltyEarnedBonus <= 0) {
            ""
        } else {
            PriceHelper.divideRounded(cartModel.loyaltyEarnedBonus, 100).toString()
        }
        // Quantities are summed rather than rows counted, so two rows of 3 and 1 give a count of 4
        // for the plural form.
        val fullCountText = cartModel.getProductsCount()
        // The title is the plural phrase for the product count, a space, and the formatted total
        // in the price placeholder.
        binding!!.tvCartTitle.text =
            resources.getQuantityString(R.plurals.cart_title_plural, fullCountText, fullCountText) +
                " " + getString(R.string.price_placeholder, total)
        val showCrossedTotal = discount.discountAmount > 0
        val currencySymbol = cartModel.currency.symbol

        binding!!.calculationLayout.apply {
            this.sumAmount.text =
                requireContext().getString(R.string.cart_calculation_sum_amount, tmpPrice, currencySymbol)
            this.promoAmount.text =
                requireContext().getString(R.string.cart_calculation_promo_amount, promo, currencySymbol)
            this.totalAmount.text =
                requireContext().getString(R.string.cart_calculation_total_amount, total, currencySymbol)
            // The points row needs both the caller's flag and a non-empty bonus string, so a zero
            // bonus hides it even when showLoyaltySum is true.
            if (showLoyaltySum && bonus.isNotBlank()) {
                pointsLayout.visibility = View.VISIBLE
                tvAccrualLevelsInfo.visibility = View.VISIBLE
                tvAccrualLevelsInfo.setOnClickListener {
                    presenter.onLoyaltyAccrualInfoClick()
                }
                // When the caller passes a percentage, the title includes it; otherwise a generic
                // earned-points title is used.
                pointsTitle.text = if (bonusPercentage.isNotBlank()) {
                    getString(R.string.loyalty_earned_points_holder, bonusPercentage)
                } else {
                    getString(R.string.loyalty_earned_points)
                }
                pointsAmount.text =
                    "$bonus ${resources.getString(R.string.points_symbol)}"
            } else {
                pointsLayout.visibility = View.GONE
                tvAccrualLevelsInfo.visibility = View.GONE
            }
        }
        binding!!.calculationLayout.promoCountLayout.visibility =
            if (showCrossedTotal) View.VISIBLE else View.GONE

        // The promo view is rebuilt from the discount on every call, including all of its
        // listeners.
        setPromoCodeState(
            discount = discount
        )

        // The tap opens the payment list only when the presenter allows it.
        binding!!.paymentLayout.setOnClickListener {
            if (presenter.canShowPaymentModal()) {
                presenter.openPaymentList()
            }
        }

        // With drive available, the three-card selector is shown. Otherwise the simpler pack
        // switch is shown, driven by the takeaway type.
        if (cartModel.isDriveAvailable) {
            changeTakeawayDriveState(
                cartModel.takeawayType,
                cartModel.currentStoreId,
                cartModel.isDriveThru,
                checkIfNeeded
            )
        } else {
            binding!!.packToggleLayout.llSwitch.visibility = View.VISIBLE
            binding!!.packToggleLayout.clChoose.visibility = View.GONE
            val packSwitch = binding!!.packToggleLayout.packSwitch
            val packRoot = binding!!.packToggleLayout.root
            packSwitch.setOnCheckedChangeListener(null)
            // The type string is matched against enum titles. Delivery or an unknown value hides
            // the switch. Inhouse shows it unchecked and takeaway shows it checked, but only when
            // a store id is present.
            when (cartModel.takeawayType) {
                TakeawayTypeEnum.DELIVERY.title -> {
                    packRoot.visibility = View.GONE
                }

                TakeawayTypeEnum.INHOUSE.title -> {
                    packRoot.visibility = if (cartModel.currentStoreId.isNotBlank()) View.VISIBLE else View.GONE
                    packSwitch.isChecked = false
                }

                TakeawayTypeEnum.TAKEAWAY.title -> {
                    packRoot.visibility = if (cartModel.currentStoreId.isNotBlank()) View.VISIBLE else View.GONE
                    packSwitch.isChecked = true
                }

                else -> {
                    packRoot.visibility = View.GONE
                }
            }
            // The divider follows the switch block, so it is hidden whenever that block is hidden.
            binding!!.viewPackDivider.visibility =
                if (packRoot.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding!!.packToggleLayout.packSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.onPackSwitchChanged(isChecked)
            }
        }

        // The listener is set again here because showNotChosenDeliveryState points the buy button
        // at delivery-type choice.
        binding!!.buyButton.setOnClickListener {
            presenter.performOrder()
        }
        recommendationSectionVisibility(recommendationVisibility = productsForRecommendation.isNotEmpty())
    }

    /**
     * The lambdas capture this call's discount, so remove and conditions always use the discount
     * id and title of the latest render. Each call overwrites the listeners of the previous one.
     */
    private fun setPromoCodeState(
        discount: DiscountModel
    ) {
        val promoView = binding!!.calculationLayout.promoView
        with(promoView) {
            this.focusListener = {
                presenter.setPromoCodeAppliedState(false)
            }
            this.applyClickListener = {
                presenter.applyPromoCode(promoView.getPromoText())
            }

            this.removeClickListener = {
                presenter.removePromoCode(discount.cartDiscountId)
            }

            val promoCodeText = discount.promoCodeTitle

            this.conditionsClickListener = {
                presenter.openDiscountConditionsList(promoCodeText)
            }

            this.authorizeClickListener = {
                presenter.onAuthorize()
            }

            // Checked in order: an active discount with a title shows as applied; otherwise a
            // non-empty inactive code picks an error path; otherwise the view is reset to empty.
            if (discount.isActive && promoCodeText.isNotBlank()) {
                this.setAppliedState(promoCodeText)
            } else if (discount.inactiveCode.isNotEmpty()) {
                when (discount.inactiveCode) {
                    "discount.unauthorized" -> {
                        // For the unauthorized code, the presenter decides what to show; it is
                        // expected to call back into setPromoCodeNeedAuthorize or a similar view
                        // method.
                        presenter.performNeedAuthorize(promoCodeText)
                    }

                    "cart.discount.not_found",
                    "discount.not_found" -> {
                        // Both not-found codes are handled the same way, with the second argument
                        // true.
                        presenter.checkPromoCtaAuthorize(promoCodeText, true)
                    }

                    else -> {
                        // Text is looked up by promoCodeStatus first, then by inactiveCode. If
                        // both codes have messages, the status message wins. If neither has one, a
                        // warning is logged and a default inactive text is used.
                        val errors = KnownCartErrorMap.errorMessagesByCode
                        val codeRes = errors[discount.inactiveCode]
                        val reasonRes = errors[discount.promoCodeStatus]
                        val text = if (reasonRes != null) {
                            getString(reasonRes)
                        } else if (codeRes != null) {
                            getString(codeRes)
                        } else {
                            logWarning("CartFragment", "Not exist error res in map")
                            getString(R.string.cart_promocode_inactive_default)
                        }
                        this.setInactiveState(promoCodeText, text)
                    }
                }
            } else {
                this.resetToEmpty()
            }
        }
    }

    override fun updateCartItemsList(newCartItems: List<CartItem>, currency: Currency) {
        // The animator is removed while the adapter updates and put back afterwards, so this
        // update is not animated while later ones still are.
        val changeAnimation = binding!!.productListLayout.productListRecycler.itemAnimator
        binding!!.productListLayout.productListRecycler.itemAnimator = null
        cartItemAdapter.updateItems(newCartItems, currency)
        binding!!.productListLayout.productListRecycler.itemAnimator = changeAnimation
    }

    /**
     * Three cards are drawn instead of a switch. The selected card gets a 3 dp stroke and the
     * others 0 dp. A true showClickCollect selects the drive card whatever takeawayStatus says.
     * When isDeliveryEnabled is false, no card is marked and the info text is hidden.
     */
    override fun changeTakeawayDriveState(
        takeawayStatus: String,
        storeId: String,
        showClickCollect: Boolean,
        isDeliveryEnabled: Boolean
    ) {
        val takeawayDriveLayout = binding!!.packToggleLayout

        // A blank store id hides the whole selector and returns before any card listeners are
        // attached.
        if (storeId.isBlank()) {
            takeawayDriveLayout.root.visibility = View.GONE
            return
        }

        takeawayDriveLayout.root.visibility = View.VISIBLE
        takeawayDriveLayout.llSwitch.visibility = View.GONE
        takeawayDriveLayout.clChoose.visibility = View.VISIBLE
        val takeAwayCard = takeawayDriveLayout.takeAwayCard
        val inHouseCard = takeawayDriveLayout.inHouseCard
        val driveCard = takeawayDriveLayout.driveCard
        val textView = takeawayDriveLayout.cartPackInfo
        if (isDeliveryEnabled) {
            if (showClickCollect) {
                driveCard.strokeWidth = requireContext().dpToPx(3)
                inHouseCard.strokeWidth = requireContext().dpToPx(0)
                takeAwayCard.strokeWidth = requireContext().dpToPx(0)
                textView.visibility = View.VISIBLE
                textView.text = getString(R.string.checkout_drive)
            } else {
                when (takeawayStatus) {
                    // The delivery type hides the selector but leaves strokes and text as they
                    // were. The listeners below are still attached.
                    TakeawayTypeEnum.DELIVERY.title -> {
                        takeawayDriveLayout.root.visibility = View.GONE
                    }

                    TakeawayTypeEnum.INHOUSE.title -> {
                        inHouseCard.strokeWidth = requireContext().dpToPx(3)
                        driveCard.strokeWidth = requireContext().dpToPx(0)
                        takeAwayCard.strokeWidth = requireContext().dpToPx(0)
                        textView.visibility = View.VISIBLE
                        textView.text = getString(R.string.checkout_pack_take_away)
                    }

                    TakeawayTypeEnum.TAKEAWAY.title -> {
                        takeAwayCard.strokeWidth = requireContext().dpToPx(3)
                        driveCard.strokeWidth = requireContext().dpToPx(0)
                        inHouseCard.strokeWidth = requireContext().dpToPx(0)
                        textView.visibility = View.VISIBLE
                        textView.text = getString(R.string.checkout_pack_take_away)
                    }

                    else -> {
                        driveCard.strokeWidth = requireContext().dpToPx(0)
                        inHouseCard.strokeWidth = requireContext().dpToPx(0)
                        takeAwayCard.strokeWidth = requireContext().dpToPx(0)
                    }
                }
            }
        } else {
            driveCard.strokeWidth = requireContext().dpToPx(0)
            inHouseCard.strokeWidth = requireContext().dpToPx(0)
            takeAwayCard.strokeWidth = requireContext().dpToPx(0)
            textView.visibility = View.GONE
        }

        // Card taps go to the presenter on every call, replacing earlier listeners.
        with(binding!!.packToggleLayout) {
            this.driveCard.setOnClickListener {
                presenter.onDriveCardClick()
            }
            this.inHouseCard.setOnClickListener {
                presenter.onInHouseCardClick()
            }
            this.takeAwayCard.setOnClickListener {
                presenter.onTakeAwayCardClick()
            }
        }
    }

    /**
     * The chosen row index goes to the presenter: 0 is the tray option, 1 the package and 2 the
     * drive, following the array order. Cancel only closes the dialog.
     */
    override fun showTakeawayDriveDialog() {
        val options = arrayOf(
            getString(R.string.checkout_tray_dialog),
            getString(R.string.checkout_package_dialog),
            getString(R.string.checkout_drive_dialog)
        )
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.checkout_selector_title_dialog)
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setItems(options) { _, which ->
                presenter.onTakeawayDriveIndexClicked(which)
            }
            .show()
    }

    override fun showPaymentNotSelected() {
        // The placeholder title is shown and the method icon, name and chevron are hidden.
        // setChosenPaymentMethod does the reverse.
        binding!!.paymentLayoutTitle.visibility = View.VISIBLE
        paymentLayoutVisibility(paymentVisibility = false)
    }

    override fun showChickenClubClosedError() {
        binding!!.lpvCartLoyalty.showErrorState()
    }

    override fun updateLoyaltyPoints(points: Int) {
        binding!!.lpvCartLoyalty.setPoints(points)
    }

    override fun setPromoUnavailableByLoyalty(promo: String) {
        binding!!.calculationLayout.promoView.setPromoUnavailableByLoyalty(
            promo,
            getString(R.string.loyalty_discount_not_available)
        )
    }

    /**
     * errorRes is resolved here with getString, so it must be a string resource.
     */
    override fun setPromoCodeNotFoundState(errorRes: Int, promoCodeName: String) {
        binding!!.calculationLayout.promoView.setPromoCodeNotFound(
            promoCodeName,
            getString(errorRes)
        )
    }

    override fun setPromoCodeNeedAuthorize(promo: String) {
        binding!!.calculationLayout.promoView.setPromoCodeUnautorized(
            promo,
            getString(R.string.cart_promocode_unauthorized)
        )
    }

    override fun setPromoCodeError(errorRes: Int) {
        binding!!.calculationLayout.promoView.setErrorState(getString(errorRes))
    }

    /**
     * The listener is detached while the state is set, so the presenter is not told about its own
     * update. It is then attached again.
     */
    override fun updateReceiptToEmailToggle(value: Boolean) {
        binding!!.includeCartEmail.swBillToEmail.apply {
            setOnCheckedChangeListener(null)
            isChecked = value
            setOnCheckedChangeListener { _, isChecked ->
                presenter.onReceiptSwitchChanged(isChecked)
            }
        }
        // the e-mail field and its Done show while the receipt goes to the e-mail
        binding!!.includeCartEmail.edtEmail.visibility = if (value) View.VISIBLE else View.GONE
        binding!!.includeCartEmail.btnReady.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * In the required form the titles say the e-mail is needed and the clickable subtitle is
     * hidden. Otherwise the optional texts come back with the clickable part shown.
     */
    override fun updateCartEmailText(showReceipt: Boolean) {
        val emailLayout = binding!!.includeCartEmail
        if (showReceipt) {
            emailLayout.tvEmailTitle.text =
                getString(R.string.checkout_billing_email_required)
            emailLayout.tvEmailSubtitle.text =
                getString(R.string.checkout_billing_email_subtitle_required)
            emailLayout.tvEmailSubtitleClickable.visibility = View.GONE
        } else {
            emailLayout.tvEmailTitle.text = getString(R.string.checkout_billing_email)
            emailLayout.tvEmailSubtitle.text =
                getString(R.string.checkout_billing_email_subtitle)
            emailLayout.tvEmailSubtitleClickable.visibility = View.VISIBLE
        }
    }

    override fun updateEmailBtnState(showReceiptToEmailEnable: Boolean) {
        binding!!.includeCartEmail.btnReady.setEnable(showReceiptToEmailEnable)
    }

    override fun setEmailBtnText(text: String) {
        // Replaces the whole content of the e-mail field with the given text.
        binding!!.includeCartEmail.edtEmail.setText(text)
    }

    override fun setBuyButtonState(priceString: String, showButtonLoading: Boolean) {
        val currentBinding = binding!!
        // The flag only picks the string template: true gives the log-in-and-buy wording and false
        // the buy-with-price wording, both with the same price string.
        val buyString = if (showButtonLoading) {
            getString(R.string.cart_login_and_buy_button, priceString)
        } else {
            getString(R.string.cart_buy_button_with_price, priceString)
        }
        currentBinding.buyButton.text = buyString
    }

    override fun showBlockingLoader() {
        // The blocking loader overlays the content without hiding it, unlike showLoading.
        binding!!.blockingLoader.visibility = View.VISIBLE
    }

    override fun hideBlockingLoader() {
        binding!!.blockingLoader.visibility = View.GONE
    }

    override fun showLoading() {
        // Hides both the cart and the empty state while loading. hideLoading removes only the
        // loader; the presenter must then call setCartData or showEmptyCartState to bring content
        // back.
        binding!!.run {
            cartLinearLayout.visibility = View.GONE
            cartEmptyLayout.visibility = View.GONE
            loader.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        binding!!.loader.visibility = View.GONE
    }

    override fun showPromoApplied() {
        showInfoToast(R.string.user_promo_applied_message, null)
    }

    override fun setDeliveryCost(promo: Int, price: Int, currency: Currency, showCost: Boolean) {
        val calculationLayout = binding!!.calculationLayout
        val promoFormat = PriceHelper.formatAmount(promo)
        // A promo price of 0 always shows the free text and returns, whatever the regular price or
        // flag.
        if (promo == 0) {
            calculationLayout.deliveryAmount.text = getString(R.string.delivery_price_free)
            return
        }
        // Example: promo 150, price 200 and showCost true show 150 in red followed by 200 struck
        // through. Equal prices or showCost false fall to the plain branch, which shows only the
        // promo price.
        if (promo != price && showCost) {
            val newPrice = PriceHelper.formatAmount(promo)
            val oldPrice = PriceHelper.formatAmount(price)
            // New price in red, followed by the crossed-out old price
            val spannable = SpannableStringBuilder()
                .color(ContextCompat.getColor(requireContext(), R.color.red)) {
                    append("$newPrice $currency")
                }
                .append(" ")
                .strikeThrough {
                    append("$oldPrice $currency")
                }
            calculationLayout.deliveryAmount.text = spannable
        } else {
            calculationLayout.deliveryAmount.text = getString(
                R.string.cart_calculation_delivery_amount,
                promoFormat,
                currency.symbol
            )
        }
    }

    override fun showInactiveItems() {
        showInfoToast(R.string.cart_inactive_items_message, R.drawable.ic_thinking)
    }

    override fun hideClearCartAlert() {
        // Dismisses only the clear-items dialog. It does nothing if that dialog was never shown.
        alertDialog?.dismiss()
    }

    override fun setDeliveryTime(interval: String) {
        val deliveryLayout = binding!!.deliveryLayout
        // A blank interval shows the empty-time text with no clickable span. Otherwise the label
        // is bold and the interval red, and tapping the interval opens the time sheet without the
        // pay button.
        if (interval.isBlank()) {
            deliveryLayout.deliveryTime.text =
                requireContext().getString(R.string.cart_empty_time)
        } else {
            deliveryLayout.deliveryTime.text = SpannableStringBuilder()
                .bold { append(getString(R.string.cart_delivery_time)) }
                .append(" ")
                .color(ContextCompat.getColor(requireContext(), R.color.red)) {
                    append(interval)
                }
            TextClickableHelper.setClickableSpan(deliveryLayout.deliveryTime, interval) {
                showSelectTimeModal(false)
            }
        }
    }

    override fun setClickCollectTime(interval: String, isSoon: Boolean) {
        val pickupLayout = binding!!.pickupLayout
        // Three cases: a blank interval gives the empty-time text; isSoon replaces the interval
        // with a fixed soon text; otherwise the interval itself is shown. Only the red part is
        // clickable, and it opens the time sheet.
        if (interval.isBlank()) {
            pickupLayout.pickupTime.text =
                requireContext().getString(R.string.cart_empty_time)
        } else if (isSoon) {
            val text = getString(R.string.cart_pickup_time_soon)
            pickupLayout.pickupTime.text = SpannableStringBuilder()
                .bold { append(getString(R.string.cart_pickup_time_now)) }
                .append(" ")
                .color(ContextCompat.getColor(requireContext(), R.color.red)) {
                    append(text)
                }
            TextClickableHelper.setClickableSpan(pickupLayout.pickupTime, text) {
                showSelectTimeModal(false)
            }
        } else {
            pickupLayout.pickupTime.text = SpannableStringBuilder()
                .bold { append(getString(R.string.cart_pickup_time)) }
                .append(" ")
                .color(ContextCompat.getColor(requireContext(), R.color.red)) {
                    append(interval)
                }
            TextClickableHelper.setClickableSpan(pickupLayout.pickupTime, interval) {
                showSelectTimeModal(false)
            }
        }
    }

    override fun showDistanceLabel(distance: String, distanceState: DistanceStates, distanceValue: DistanceValue) {
        val isNotEmpty = distance.isNotBlank()
        // Text is updated only for a non-blank distance. The background is always set from the
        // state, and a blank distance hides the label so no earlier text stays visible.
        if (isNotEmpty) {
            val currentRes = when (distanceValue) {
                DistanceValue.KILOMETERS -> R.string.restaurant_distance_km
                DistanceValue.METERS -> R.string.restaurant_distance_m
            }
            binding!!.pickupLayout.distanceLabel.text =
                getString(
                    currentRes,
                    distance
                )
        }
        binding!!.pickupLayout.distanceLabel.setBackgroundResource(
            when (distanceState) {
                DistanceStates.NEARBY -> R.drawable.background_corner_12dp_green
                DistanceStates.MEDIUM -> R.drawable.background_corner_12dp_yellow
                DistanceStates.LONG -> R.drawable.background_corner_12dp_red
            }
        )
        binding!!.pickupLayout.distanceLabel.visibility = when (isNotEmpty) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Uses a custom layout and a transparent window background so that only the layout's own shape
     * is seen.
     */
    override fun showClearItemsDialog() {
        val dialogButtonsBinding =
            ClearItemsDialogLayoutBinding.inflate(layoutInflater)
        val alertDialogBuilder = AlertDialog.Builder(requireContext()).setView(
            dialogButtonsBinding.root
        )
        alertDialog = alertDialogBuilder.show().apply {
            window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
            )
        }

        dialogButtonsBinding.cancelButton.setOnClickListener {
            alertDialog?.dismiss()
        }

        // Clear does not dismiss the dialog itself; the presenter is expected to close it through
        // hideClearCartAlert.
        dialogButtonsBinding.clearButton.setOnClickListener {
            presenter.clearCart()
        }
    }

    override fun showCartErrorAlert(errorStringRes: Int) {
        val dialogBinding =
            CartErrorDialogLayoutBinding.inflate(layoutInflater)
        dialogBinding.tvMessage.text = getString(errorStringRes)
        // The dialog is not stored in a field, so only its OK button or a normal cancel closes it.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun showSelectTimeModal(showPayButton: Boolean) {
        val fragmentTag = "SelectTimeModalFragment"
        // If a sheet with this tag already exists, the call is ignored, including its
        // showPayButton flag.
        if (childFragmentManager.findFragmentByTag(fragmentTag) != null) return

        // Only the pay-button variant reports a chosen interval. The listener is registered before
        // the sheet is shown, so its result goes to presenter.onIntervalSelected. onViewCreated
        // registers it again after recreation by reading this argument back.
        if (showPayButton) {
            childFragmentManager.setFragmentResultListener("setIntervalKey", this) { _, _ ->
                presenter.onIntervalSelected()
            }
        }

        SelectTimeModalFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_SELECT_TIME_REASON", SelectTimeReasonEnum.CART)
                putBoolean("ARG_SHOW_PAY_BUTTON", showPayButton)
                // The price string is read from the presenter at the moment the sheet is created.
                putString("price_string_arg", presenter.priceString)
            }
        }.show(childFragmentManager, fragmentTag)
    }

    override fun hasLoyaltyProductsInCart(value: Boolean) {
        // When the new value is false and the stored flag is true, a promo blocked by loyalty with
        // non-empty text is applied again. The new value is then stored for the next call.
        if (value.not() && isAuthorized) {
            if (binding!!.calculationLayout.promoView.state == CartPromoCodeView.PromoViewState.UNAVAILABLE_BY_LOYALTY) {
                if (binding!!.calculationLayout.promoView.getPromoText().isNotBlank()) {
                    presenter.applyPromoCode(binding!!.calculationLayout.promoView.getPromoText())
                }
            }
        }
        isAuthorized = value
    }

    override fun updateDeliveryLadderView(data: DeliveryModel) {
        binding!!.calculationLayout.deliveryLadderView.apply {
            // The ladder is shown and given data only when the model is available; otherwise it is
            // hidden with its old data.
            if (data.isAvailable) {
                visibility = View.VISIBLE
                updateData(data)
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun showInactiveItemsMessage() {
        val fragment = UnavailableDishesModalFragment()
        val bundle = Bundle()
        // The sheet is told it was opened from checkout.
        bundle.putBoolean("open_from_checkout", true)
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "UnavailableDishesModalFragment")
    }

    /**
     * The loyalty view and the clear-cart delimiter are never shown together: each of these two
     * methods shows one and hides the other.
     */
    override fun showLoyaltySection() {
        binding!!.lpvCartLoyalty.visibility = View.VISIBLE
        binding!!.clearCartDelimiter.visibility = View.GONE
    }

    override fun hideLoyaltySection() {
        binding!!.lpvCartLoyalty.visibility = View.GONE
        binding!!.clearCartDelimiter.visibility = View.VISIBLE
    }

    override fun showLoyaltyDefault() {
        binding!!.lpvCartLoyalty.showPointsState()
    }

    override fun showLoyaltyWrongDeliveryType() {
        // The action offered in this state goes to the delivery-type screen through the
        // presenter's router.
        binding!!.lpvCartLoyalty.showDeliveryTypeState {
            openDeliveryTypeScreen()
        }
    }

    override fun showPaymentsBottomSheet() {
        val fragmentTag = "PaymentModalFragment"
        // A new payment sheet is created only if none with this tag exists. It carries the cart
        // origin and the presenter's current price string.
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            PaymentModalFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_OPEN_FROM", OpenPaymentModalFrom.CART)
                    putString("price_string_arg", presenter.priceString)
                }
            }.show(childFragmentManager, fragmentTag)
        }
    }

    override fun showEmptyCartState() {
        // The empty state also drops the blocking loader so it cannot stay over the empty layout.
        binding!!.run {
            cartLinearLayout.visibility = View.GONE
            blockingLoader.visibility = View.GONE
            cartEmptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the cart list but hides address, pack, payment and buy blocks and shows the
     * choose-delivery prompt. updateBindCardSwitch later checks that prompt's visibility to keep
     * the bind-card toggle hidden.
     */
    override fun showNotChosenDeliveryState() {
        binding!!.run {
            cartLinearLayout.visibility = View.VISIBLE
            blockingLoader.visibility = View.GONE
            cartEmptyLayout.visibility = View.GONE
            deliveryLayout.root.visibility = View.GONE
            pickupLayout.root.visibility = View.GONE
            viewPackDivider.visibility = View.GONE
            viewRecommendationsDivider.visibility = View.GONE
            packToggleLayout.root.visibility = View.GONE
            // The pack block was hidden just above, so this always leaves the divider hidden.
            viewPackDivider.visibility =
                if (packToggleLayout.root.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            paymentLayout.visibility = View.GONE
            buyButton.visibility = View.GONE
            chooseDeliveryTypeLayout.visibility = View.VISIBLE
            hideBindCardToggle()
            // The buy button is hidden here, but its listener is pointed at delivery-type choice
            // until setCartData sets performOrder again.
            buyButton.setOnClickListener {
                presenter.onDeliveryTypeChooseClick()
            }
        }
    }

    private fun recommendationSectionVisibility(recommendationVisibility: Boolean) {
        val viewVisibility = if (recommendationVisibility) View.VISIBLE else View.GONE
        binding!!.recommendationItemLayout.root.visibility = viewVisibility
    }

    private fun paymentLayoutVisibility(paymentVisibility: Boolean) {
        // Icon, name and chevron are always toggled together; the placeholder title is handled by
        // the callers.
        val viewVisibility = if (paymentVisibility) View.VISIBLE else View.GONE
        binding!!.let {
            it.paymentImage.visibility = viewVisibility
            it.paymentTitle.visibility = viewVisibility
            it.paymentChooseImage.visibility = viewVisibility
        }
    }

    private fun openDeliveryTypeScreen() {
        presenter.router.navigateTo(Screens.deliveryTypeScreen())
    }

    override fun updateOneRublePromoSection(items: List<OneRubleCartModel>) {
        val oneRublePromotionLayout = binding!!.oneRublePromotionLayout
        // Only the first model is drawn. The others show only as a count in the badge, and an
        // empty list hides the section.
        if (items.isEmpty()) {
            oneRublePromotionLayout.root.visibility = View.GONE
        } else {
            val data = items.first()

            oneRublePromotionLayout.tvTitle.text = data.title
            oneRublePromotionLayout.tvSubtitle.text = data.subtitle

            val badgeUi = oneRublePromotionLayout.cvPromotionsNumber
            val badgeData = data.anotherPromosCount
            // The badge appears only for a positive count. For example, 2 is passed as the text
            // "2" into the more-promotions string, and a tap opens the rest.
            if (badgeData > 0) {
                val textPromotion = getString(
                    R.string.one_ruble_more_promotions_number,
                    badgeData.toString()
                )
                oneRublePromotionLayout.tvPromotionsNumber.text = textPromotion
                badgeUi.setOnClickListener {
                    presenter.onOneRubleMorePromotionsClick()
                }
                badgeUi.visibility = View.VISIBLE
            } else {
                badgeUi.visibility = View.GONE
            }

            val detailCard = oneRublePromotionLayout.cvInternal
            val tagImage = oneRublePromotionLayout.ivTagImage
            val title = oneRublePromotionLayout.tvTitle
            val imageUrl = data.imageMini
            // Each promo type has its own image size, and its title margin depends on whether an
            // image URL is present. Any other type sets no image, margin or click listener.
            when (data.promoCodeType) {
                OneRublePromoCodeType.PROMOFOR1RUB -> {
                    if (!imageUrl.isNullOrEmpty()) {
                        title.applyMargins(leftDp = 8, topDp = 12, rightDp = 8, bottomDp = 0)
                        Picasso.get()
                            .load(imageUrl)
                            .resize(requireContext().dpToPx(40), requireContext().dpToPx(27))
                            .centerCrop()
                            .into(tagImage)
                    } else {
                        title.applyMargins(leftDp = 35, topDp = 12, rightDp = 8, bottomDp = 0)
                    }
                    detailCard.setOnClickListener {
                        presenter.onOneRublePromoDetailClick()
                    }
                }

                OneRublePromoCodeType.PARTNER -> {
                    if (!imageUrl.isNullOrEmpty()) {
                        title.applyMargins(leftDp = 8, topDp = 12, rightDp = 8, bottomDp = 0)
                        Picasso.get()
                            .load(imageUrl)
                            .resize(requireContext().dpToPx(64), requireContext().dpToPx(24))
                            .centerCrop()
                            .into(tagImage)
                    } else {
                        title.applyMargins(leftDp = 32, topDp = 12, rightDp = 8, bottomDp = 0)
                    }
                    detailCard.setOnClickListener {
                        presenter.onOneRublePartnerClick(data)
                    }
                }

                else -> {}
            }

            val condition = data.conditionStatus

            val detailDish = oneRublePromotionLayout.tvDetailDish
            val conditionText = oneRublePromotionLayout.tvConditionText
            val remainSum = oneRublePromotionLayout.tvRemainSum
            val epvPriceProgress = oneRublePromotionLayout.psbPriceProgress
            val ivCheckIcon = oneRublePromotionLayout.ivCheckIcon

            // In progress shows the bar and remaining sum. With max 500 and current 320 the text
            // gets "180". Complete shows the check icon and condition text. Other statuses leave
            // these views as they were.
            if (condition is ConditionStatus.InProgress) {
                val maxPrice = condition.maxProgress
                val currentPrice = condition.currentProgress
                epvPriceProgress.visibility = View.VISIBLE
                epvPriceProgress.setMaxAndProgress(maxPrice, currentPrice)
                remainSum.visibility = View.VISIBLE
                remainSum.text = getString(R.string.one_ruble_add_sum, "${maxPrice - currentPrice}")
                ivCheckIcon.visibility = View.GONE
                conditionText.visibility = View.GONE
                detailDish.visibility = View.GONE
            } else if (condition is ConditionStatus.Complete) {
                ivCheckIcon.visibility = View.VISIBLE
                conditionText.visibility = View.VISIBLE
                epvPriceProgress.visibility = View.GONE
                remainSum.visibility = View.GONE
                // The dish hint is shown only when the promo product is not in the cart yet and
                // the type is not partner.
                detailDish.visibility =
                    if (!data.isPromoProductAdded && data.promoCodeType != OneRublePromoCodeType.PARTNER) View.VISIBLE else View.GONE

                // The icon resource is optional. When it is null, the icon set visible above is
                // hidden again.
                if (condition.conditionStatusIconRes != null) {
                    ivCheckIcon.visibility = View.VISIBLE
                    ivCheckIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            condition.conditionStatusIconRes!!
                        )
                    )
                } else {
                    ivCheckIcon.visibility = View.GONE
                }
                conditionText.text = condition.conditionStatusText
            }

            // The section is made visible only after all of its content is filled.
            oneRublePromotionLayout.root.visibility = View.VISIBLE
        }
    }

    override fun showReceiptConfirmationBottomSheet() {
        // The receipt sheet is created only if none with this tag exists; its results arrive
        // through the listeners in onViewCreated.
        if (childFragmentManager.findFragmentByTag("ReceiptToEmailModalFragment") == null) {
            ReceiptConfirmationModalFragment().show(childFragmentManager, "ReceiptToEmailModalFragment")
        }
    }

    override fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel) {
        with(binding!!) {
            this.paymentTitle.text = paymentMethod.methodName
            // The icon comes from PaymentTypeEnum, resolved from the method type and its options.
            this.paymentImage.setImageResource(
                PaymentTypeEnum.from(
                    paymentMethod.methodType,
                    paymentMethod.optionsList
                ).toResource()
            )
            this.paymentLayoutTitle.visibility = View.GONE
        }
        paymentLayoutVisibility(paymentVisibility = true)
    }

    override fun showInactiveOrderView(inactiveDeliveryModel: InactiveDeliveryModel) {
        val fragmentTag = "InactiveDeliveryModalFragment"
        // An open sheet is reused: its arguments are replaced and its content is switched through
        // showFragment with a new factory. Otherwise a new sheet is shown.
        val fragment =
            childFragmentManager.findFragmentByTag(fragmentTag) as? InactiveDeliveryModalFragment

        val args = Bundle()
        // Header and message resources are resolved to text here, so the sheet receives ready
        // strings.
        args.putString("ARG_INACTIVE_HEADER", getString(inactiveDeliveryModel.headerTextRes))
        args.putString("ARG_INACTIVE_MESSAGE", getString(inactiveDeliveryModel.messageTextRes))

        if (fragment == null) {
            InactiveDeliveryModalFragment().apply {
                arguments = args
            }.show(childFragmentManager, fragmentTag)
        } else {
            fragment.arguments = args
            fragment.showFragment(InactiveDeliveryFragmentMvp.Factory(args.getString("ARG_INACTIVE_HEADER")!!, args.getString("ARG_INACTIVE_MESSAGE")!!))
        }
    }

    override fun hideInactiveOrderView() {
        (childFragmentManager.findFragmentByTag("InactiveDeliveryModalFragment") as? InactiveDeliveryModalFragment)
            ?.dismiss()
    }

    override fun showBrowserReceipt() {
        val tinUrl = "https://mco.nalog.ru/"
        // Opens the fixed receipt-check web address with an ACTION_VIEW intent, which the system
        // hands to an app that can display it.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(tinUrl)
        }
        requireContext().startActivity(intent)
    }

    override fun updateBindCardSwitch(visibility: Boolean, switch: Boolean) {
        // While the choose-delivery prompt is visible, the toggle stays hidden whatever visibility
        // says. The switch state is still updated below.
        if (binding!!.chooseDeliveryTypeLayout.visibility == View.VISIBLE) {
            hideBindCardToggle()
        } else {
            binding!!.viewBindCardDivider.visibility =
                if (visibility) View.VISIBLE else View.GONE
            binding!!.llBindCardToggle.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        binding!!.bindCardSwitch.apply {
            // The listener is detached while the checked state is set, so the presenter does not
            // receive its own value back.
            setOnCheckedChangeListener(null)
            isChecked = switch
            setOnCheckedChangeListener { _, isChecked ->
                presenter.onBindCardSwitchChanged(isChecked)
            }
        }
    }

    override fun updateCartEmailVisibility(value: Boolean) {
        // The e-mail block and both of its dividers share one visibility.
        binding!!.viewEmailDivider.visibility = if (value) View.VISIBLE else View.GONE
        binding!!.includeCartEmail.root.visibility =
            if (value) View.VISIBLE else View.GONE
        binding!!.viewPaymentDivider.visibility =
            if (value) View.VISIBLE else View.GONE
    }

    fun scrollToEmail(emailBinding: CartEmailLayoutBinding) {
        val scrollView = binding!!.scrollView
        // Scroll down by one and a half heights of the e-mail block
        scrollView.smoothScrollTo(0, (emailBinding.root.height * 1.5 + scrollView.scrollY).toInt())
    }

    private fun hideBindCardToggle() {
        // Hides the bind-card divider and toggle together.
        binding!!.viewBindCardDivider.visibility = View.GONE
        binding!!.llBindCardToggle.visibility = View.GONE
    }

    companion object

    /**
     * Builds the fragment with its arguments. onViewCreated reads the checkout_start_error_code
     * put here and acts only on the empty-email code.
     */
    class Factory(
        val needPay: Boolean,
        val checkoutStartErrorCode: String?
    ) : FragmentFactory {
        fun create(): Fragment {
            val fragment = CartFragmentMvp()
            val bundle = Bundle()
            bundle.putBoolean("need_pay", needPay)
            bundle.putString("checkout_start_error_code", checkoutStartErrorCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
