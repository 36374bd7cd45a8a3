/*
 * Shows the promotions feed (promo codes, events, coupons and an app version row) in one
 * RecyclerView whose rows the presenter builds and pushes in through updatePromotionItems. The
 * fragment implements PromotionsView, so the presenter drives the loaders, toasts, delivery info
 * bar and delivery price ladder by calling back into it. Row clicks are wired into the adapter's
 * item types and forward to the presenter, its router or its analytics service. Order matters in
 * onCreate: after super.onCreate it reads the component the presenter carries and injects the
 * fragment's own fields from it, before any view exists.
 */
package com.cymero.modules.promotions.presentation.ui

import android.Manifest
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.databinding.PromotionsLayoutBinding
import com.cymero.domain.models.getTranslation
import com.cymero.extensions.clipboardManager
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.menu.Product
import com.cymero.modules.menu.analytics_events.ViewItemEvent
import com.cymero.modules.menu.domain.galvenor.domain.events.ViewProductMobileEvent
import com.cymero.modules.menu.ui.MenuAppBarOffsetListener
import com.cymero.modules.promotions.analytics_events.PushExplainCoupons
import com.cymero.modules.promotions.di.CouponsFeedComponent
import com.cymero.modules.promotions.presentation.presenters.PromotionsPresenter
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemAdapter
import com.cymero.modules.promotions.presentation.ui.adapter.decorations.GroupVerticalItemDecoration
import com.cymero.modules.promotions.presentation.ui.adapter.decorations.HorizontalItemDecoration
import com.cymero.modules.promotions.presentation.ui.adapter.decorations.VerticalItemDecoration
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.AppVersionRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.SectionTitleRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons.CouponRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons.CouponsEmptyRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.EventRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.EventsEmptyRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.EventsSectionRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.OneRublePromoRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.PartnerPromoRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes.PromoCodeRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes.PromoCodeStubRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes.PromoCodesEmptyRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes.PromoCodesNoAuthRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes.PromoCodesSectionRecyclerItemType
import com.cymero.modules.promotions.presentation.views.PromotionsView
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.ui.fragments.NotificationPermissionFragmentMvp
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import com.cymero.utils.ui_helpers.dpToPx
import com.cymero.utils.recyclerView.SingleScrollDirectionEnforcer
import ru.cymero.kfc_delivery.R

class PromotionsFragmentMvp : MvpBaseFragment(), PromotionsView {

    /**
     * Assigned through the presenters binder's bind with a PromotionsPresenter taken from a new
     * CouponsFeedComponent. The adapter's click lambdas read this property only when a row is
     * clicked, so building the adapter before the presenter is set is fine.
     */
    @InjectPresenter
    lateinit var presenter: PromotionsPresenter

    /**
     * Has no annotation here; it is filled by injectPromotionsFragment in onCreate. It is read
     * only when the ladder view's vibration listener fires.
     */
    lateinit var vibrationManager: VibrationManager

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is started. The grant result goes to a PromotionsCallbacks wrapping this
     * fragment.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            PromotionsCallbacks(this))

    /**
     * Built once per fragment instance, so it outlives each view. onDestroyView detaches it and
     * onViewCreated attaches it again. Section item types take their own nested item types for the
     * rows inside them.
     */
    private val adapter: RecyclerItemAdapter =
        RecyclerItemAdapter(
            listOf(
                SectionTitleRecyclerItemType(),
                PromoCodesNoAuthRecyclerItemType(onAuthClicked = { presenter.listenOwnAuthResult() }),
                PromoCodesEmptyRecyclerItemType(),
                PromoCodesSectionRecyclerItemType(
                    listOf(
                        PromoCodeRecyclerItemType(
                            onPromoCodeClick = {
                                presenter.router.navigateTo(Screens.promoCodeDetails(promoCodeName = it, isBottomTabNav = false, shouldNavigateBack = false))
                            },
                            onApplyPromoCodeClick = { presenter.onApplyPromoCodeClicked(it) },
                            onCopyPromoCodeClicked = {
                                requireContext().clipboardManager()
                                    ?.setPrimaryClip(ClipData.newPlainText("Promocode Copied", it))
                                showInfoToast(R.string.user_promo_copied, null)
                            }
                        ),
                        PromoCodeStubRecyclerItemType()
                    )
                ),
                EventsEmptyRecyclerItemType(),
                EventsSectionRecyclerItemType(listOf(
                    OneRublePromoRecyclerItemType(0, showProductsClickAction = { presenter.router.navigateTo(Screens.oneRublePromo()) }),
                    EventRecyclerItemType(moreDescriptionClickAction = { title, details, link ->
                        presenter.openPromoDetails(
                            PromotionDetailsFragmentMvp.Companion.PromoType.NORMAL,
                            null,
                            title,
                            details,
                            link
                        )
                    }),
                    PartnerPromoRecyclerItemType(
                        0,
                        showHowGetClickAction = {
                            presenter.openPromoDetails(
                                PromotionDetailsFragmentMvp.Companion.PromoType.ONE_RUBLE_PARTNER,
                                it.first,
                                it.second.orEmpty(),
                                it.third.orEmpty(),
                                null
                            )
                        }
                    )
                )
                ),
                CouponsEmptyRecyclerItemType(onGoToMenuClicked = { presenter.router.navigateTo(Screens.addCouponScreen()) }),
                CouponRecyclerItemType { id, name, price ->
                    val manyTracks = arrayOf<AnalyticsEvent>(
                        ViewItemEvent(
                            productId = id,
                            price = price,
                            origin = Catalog.COUPON,
                            productName = name.getTranslation("en"),
                            contentType = Product.ProductType.COMBO.value
                        ),
                        ViewProductMobileEvent(
                            productId = id
                        )
                    )

                    // Both events are sent in one reportEvents call through the spread operator,
                    // before navigation. The product name is reported by its "en" translation.
                    presenter.analyticsService.reportEvents(*manyTracks)
                    // A coupon opens product details with isCoupon set, and its id is passed as
                    // coupId.
                    presenter.router.navigateTo(Screens.productDetails(coupId = id, isCoupon = true))
                },
                AppVersionRecyclerItemType()
            )
        )

    override fun updateDeliveryInfoState(
        dte: DeliveryTypeEnum?,
        distance: String,
        distanceStates: DistanceStates,
        distanceValue: DistanceValue
    ) {
        binding.viewDeliveryInfo.updateDeliveryInfo(dte, distance, distanceStates, distanceValue)
    }

    /**
     * When isStilWaiting is true, the promocode_applied title and details are shown. When it is
     * false, the user_promo_applied message and details are shown.
     */
    override fun showPromoCodeApplied(isStilWaiting: Boolean) {
        if (isStilWaiting) {
            showMessageToast(
                getString(R.string.promocode_applied_title),
                getString(R.string.promocode_applied_details)
            )
        } else {
            showMessageToast(
                getString(R.string.user_promo_applied_message),
                getString(R.string.user_promo_applied_details)
            )
        }
    }

    override fun hideSwipeToRefresh() {
        binding.srlCouponsList.isRefreshing = false
    }

    override fun showDefaultLoader() {
        binding.pbPromotionsLoader.visibility = View.VISIBLE
    }

    override fun hideDefaultLoader() {
        binding.pbPromotionsLoader.visibility = View.GONE
    }

    /**
     * The blocking overlay flBlockingLoader is separate from pbPromotionsLoader, and the two are
     * shown and hidden independently.
     */
    override fun hideBlockingLoader() {
        binding.flBlockingLoader.visibility = View.GONE
    }

    override fun showBlockingLoader() {
        binding.flBlockingLoader.visibility = View.VISIBLE
    }

    override fun showNotificationEmptyCart() {
        showMessageToast(
            getString(R.string.promocode_empty_cart_title),
            getString(R.string.promocode_empty_cart_details)
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: PromotionsLayoutBinding? = null
    /**
     * Any access outside that window throws through the not-null assertion, for example from a
     * presenter callback that arrives after the view is destroyed.
     */
    val binding: PromotionsLayoutBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter carries the feed component that injects this fragment's dependencies
        (presenter.pendingValue as? CouponsFeedComponent)?.injectPromotionsFragment(this)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // whole check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(requireContext())
            if (!notificationManager.areNotificationsEnabled()) {
                // When the system advises a rationale, the app's own explanation screen opens and
                // PushExplainCoupons is reported instead of the system dialog. This runs on every
                // onCreate while notifications stay disabled.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    presenter.router.navigateTo(
                        Screens.notificationPermission(
                            origin = NotificationPermissionFragmentMvp.ScreenOrigin.COUPONS,
                        )
                    )
                    presenter.analyticsService.reportEvents(PushExplainCoupons())
                } else {
                    // Otherwise the system dialog is requested directly, and its answer arrives at
                    // PromotionsCallbacks.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = PromotionsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes away, because the adapter lives as long as
        // the fragment and the RecyclerView should not stay referenced from it.
        binding.rvPromotions.adapter = null
        super.onDestroyView()
        // Cleared after super so the base class can still reach views during its own teardown.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarPadding(binding.root)

        val list = binding.rvPromotions
        list.adapter = adapter
        // One enforcer object serves as both the scroll listener and the touch listener, so both
        // hooks share its state.
        val enforcer = SingleScrollDirectionEnforcer()
        list.addOnScrollListener(enforcer)
        list.addOnItemTouchListener(enforcer)
        // Each decoration is given a row layout resource and pixel sizes converted from dp at this
        // point. For example, coupon rows get dpToPx(24) and 0.
        list.addItemDecoration(
            GroupVerticalItemDecoration(
                R.layout.coupon_item_layout,
                requireContext().dpToPx(24),
                0
            )
        )
        list.addItemDecoration(
            VerticalItemDecoration(
                R.layout.promocodes_no_auth_layout,
                topPx = requireContext().dpToPx(36),
                bottomPx = requireContext().dpToPx(0)
            )
        )
        // One horizontal decoration covers both the promo code and events section layouts with
        // 10dp on each side.
        list.addItemDecoration(
            HorizontalItemDecoration(
                listOf(
                    R.layout.promocodes_section_layout,
                    R.layout.events_section_layout
                ), leftPx = requireContext().dpToPx(10),
                rightPx = requireContext().dpToPx(10)
            )
        )
        list.addItemDecoration(
            VerticalItemDecoration(
                R.layout.item_app_version,
                requireContext().dpToPx(36),
                requireContext().dpToPx(24)
            )
        )
        list.addItemDecoration(
            VerticalItemDecoration(
                R.layout.section_title_layout,
                requireContext().dpToPx(24),
                requireContext().dpToPx(16)
            )
        )
        list.addItemDecoration(
            VerticalItemDecoration(
                R.layout.events_empty_state_layout,
                requireContext().dpToPx(16),
                requireContext().dpToPx(0)
            )
        )

        binding.ablContainer.addOnOffsetChangedListener(MenuAppBarOffsetListener(this, 2))
        // This is a separate PromotionsCallbacks instance from the one used for permissions and
        // fragment results. Each instance wraps this fragment.
        binding.srlCouponsList.setOnRefreshListener(PromotionsCallbacks(this))

        // Medium vibration from the ladder view depends on vibrationManager having been injected
        // in onCreate.
        binding.includeDeliveryLadder.ladderView.setVibrationListener { vibrationManager.vibrateMedium() }

        binding.viewDeliveryInfo.setOnDeliveryInfoClickListener {
            presenter.onDeliveryInfoClicked()
        }

        // The fragment itself is the lifecycle owner, so the result is delivered only while it is
        // at least started. Registering again on the next view creation replaces the earlier
        // listener for this key.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_CLOSE_AUTH_WEB_VIEW",
            this,
            PromotionsCallbacks(this)
        )
    }

    override fun showPromoCodeAlmostApplied() {
        showMessageToast(
            getString(R.string.user_promo_almost_applied_message),
            getString(R.string.user_promo_almost_applied_check_conditions)
        )
    }

    /**
     * The presenter's list replaces the rows the adapter shows.
     */
    override fun updatePromotionItems(recyclerItems: List<RecyclerItem>) {
        adapter.submitList(recyclerItems)
    }

    override fun updateDeliveryLadderView(data: DeliveryModel, formattedPrice: SpannableStringBuilder) {
        binding.includeDeliveryLadder.apply {
            // All three conditions must hold. An available delivery with active cart items but an
            // empty deliveryPriceLadders list still hides the ladder.
            val isVisible = data.isAvailable &&
                data.hasCartActiveItems &&
                data.deliveryPriceLadders.isNotEmpty()

            root.isVisible = isVisible

            // While the ladder is hidden its data is not updated, so it keeps the last values it
            // was given until it becomes visible again.
            if (isVisible) {
                ladderView.updateData(data)
                priceText.text = formattedPrice
            }
        }
    }

    /**
     * Both this method and updateProfileTabInfo reload through the same presenter refresh.
     */
    override fun updatePromotions() = presenter.onRefreshPageInvoked()

    // The layout holds no tooltip view, so a reselected tab shows nothing more.
    override fun showPromotionsTooltip() {}

    override fun updateProfileTabInfo() = presenter.onRefreshPageInvoked()

    /**
     * An empty FragmentFactory implementation.
     */
    class Factory : FragmentFactory
}
