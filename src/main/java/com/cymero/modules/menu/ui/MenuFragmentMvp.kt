/*
 * Renders the main menu screen for an MVP presenter: MenuPresenter pushes state in through the
 * MenuView methods, and the fragment draws it into MenuLayoutBinding and sends taps, scrolls,
 * refreshes and fragment results back to the presenter. All views are wired once in onViewCreated.
 * Most presenter-driven methods dereference the binding with !!, so they must be called between
 * onCreateView and onDestroyView. The category tabs and the product list stay in step in both
 * directions: the tab listener reports user taps, setCategoryTabSelected selects from code, and
 * tabSelectionPending keeps code-driven selections from being reported as taps. The list's bottom
 * padding is a fixed base plus the measured heights of the active-orders panel and the delivery
 * ladder, each tracked by a layout listener.
 */
package com.cymero.modules.menu.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.databinding.MapErrorAlertLayoutBinding
import com.cymero.databinding.MenuLayoutBinding
import com.cymero.kfc_analytics_module.entity.event.tastyGame.GameBannerTapRedirectAuthPromoEvent
import com.cymero.kfc_analytics_module.entity.event.tastyGame.GameWebViewOpenedEvent
import com.cymero.logging.logWarning
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.menu.ui.CategoryUi
import com.cymero.model.menu.ui.LoyaltySectionUi
import com.cymero.model.menu.ui.MenuUi
import com.cymero.model.news.News
import com.cymero.model.specialPromotions.MenuBannerStatus
import com.cymero.modules.active_orders.presentation.ActiveOrdersFragmentMvp
import com.cymero.modules.menu.analytics_events.StoryTapEvent
import com.cymero.modules.menu.di.MenuScreenComponent
import com.cymero.modules.menu.domain.galvenor.domain.events.MainMenuPressedGalvenorEvent
import com.cymero.modules.menu.presentation.presenters.MenuPresenter
import com.cymero.modules.menu.presentation.views.MenuView
import com.cymero.modules.menu.ui.adapters.MenuAdapter
import com.cymero.modules.menu.ui.adapters.NewsDiffUtilCallback
import com.cymero.modules.menu.ui.adapters.NewsRecyclerAdapter
import com.cymero.modules.menu.ui.adapters.menuCouponsAdapterDelegate as createMenuCouponsDelegate
import com.cymero.modules.news.domain.helpers.NewsIdHelper
import com.cymero.navigation.Screens
import com.cymero.navigation.bottom_navigation.BottomNavAdditionalListenerInitializer
import com.cymero.navigation.bottom_navigation.MenuBottomNavigationListener
import com.cymero.presentation.core.itemCallback
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.ui.view.points.adapter.MenuLoyaltyAdapter
import com.cymero.ui.view.selector.DeliveryServiceSelector
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import com.cymero.utils.LoyaltyPointsHelper
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.dpToPx as dp
import com.cymero.utils.ui_helpers.SpacesItemDecoration
import com.squareup.picasso.Picasso
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.parcelize.Parcelize
import ru.cymero.kfc_delivery.R
import java.util.concurrent.TimeUnit

/**
 * Instances are expected to come from Factory, because onResume calls requireArguments and
 * requireNotNull on MENU_STATE_ARG, and both throw when the bundle or the state is missing.
 */
class MenuFragmentMvp : MvpBaseFragment(), MenuView {
  @InjectPresenter
  lateinit var presenter: MenuPresenter
  /**
   * Injected in onCreate. onResume assigns its onMenuSelected callback and hands the listener to
   * the activity.
   */
  lateinit var menuBottomNavigationListener: MenuBottomNavigationListener
  /**
   * Injected in onCreate and used only when the ladder view calls its vibration listener.
   */
  lateinit var vibrationManager: VibrationManager

  /**
   * Built once per view in onViewCreated, together with its button handlers.
   */
  lateinit var vpnNoticeAlert: AlertDialog

  /**
   * Non-null only from onCreateView until onDestroyView. Layout listeners and bottom-navigation
   * callbacks use ?. because they can run outside that window.
   */
  var binding: MenuLayoutBinding? = null
  private var activeOrdersFragment: ActiveOrdersFragmentMvp? = null
  private var bottomNavAdditionalListenerInitializer: BottomNavAdditionalListenerInitializer? =
    null
  /**
   * Set to true just before a tab is selected from code. The tab listener consumes it on the next
   * onTabSelected, clears it and returns without reporting a tap.
   */
  var tabSelectionPending: Boolean = false
  var pendingTabIndex: Int = 0
  /**
   * Height of the active-orders container in pixels, or 0 when hidden. It is one of the terms
   * summed into the list's bottom padding.
   */
  var activeOrdersOffset: Int = 0
  /**
   * Height of the delivery ladder container in pixels, or 0 when the ladder is hidden. It is also
   * summed into the bottom padding.
   */
  var deliveryLadderHeight: Int = 0

  /**
   * Tapping a story reports StoryTapEvent with the item's header, builds the id with NewsIdHelper
   * and opens the news screen through the presenter's router.
   */
  private val newsRecyclerAdapter = NewsRecyclerAdapter { newsItem ->
    val presenter = presenter
    presenter.analyticsService.reportEvents(StoryTapEvent(newsItem.data.header))
    val newsId = NewsIdHelper.buildNewsId(newsItem.data)
    presenter.router.navigateTo(Screens.news(newsId))
  }

  /**
   * Created on first use. Assigning items lets the differ built from itemCallback compare the
   * lists off the main thread before it updates rows.
   */
  private val menuCouponsAdapterDelegate by lazy {
    AsyncListDifferDelegationAdapter(
      itemCallback(),
      createMenuCouponsDelegate(MenuCouponClickAction(this)),
    )
  }

  private val loyaltyMenuAdapter by lazy {
    MenuLoyaltyAdapter(LoyaltyProductClickAction(this))
  }

  /**
   * Lazy so that presenter::onBannerButtonClick is bound on first access, not at construction
   * time, when the lateinit presenter is not yet set.
   */
  internal val recyclerAdapter by lazy {
    MenuAdapter(
      RecyclerProductClickAction(this),
      RecyclerProductLimitAction(this),
      presenter::onBannerButtonClick,
    )
  }

  /**
   * The category list currently built into the tab bar. It lives on the fragment, so it survives
   * view recreation, which lets updateMenu tell a changed list apart from a rebuilt view.
   */
  private var categories: List<CategoryUi> = emptyList()

  /**
   * Reads the container's height on every layout pass (0 once the binding is gone) and recomputes
   * the padding, so the padding follows the child fragment as it grows or shrinks.
   */
  private val activeOrdersLayoutListener =
    View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      val offset = binding?.flCurrentOrderFragment?.height ?: 0
      activeOrdersOffset = if (offset > 0) offset else 0
      updateMenuRecyclerPadding()
    }

  /**
   * Reads the ladder container's height after each layout (0 once the binding is gone) and
   * recomputes the list padding.
   */
  private val ladderLayoutListener =
    View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      deliveryLadderHeight = binding?.includeDeliveryLadder?.ladderContainer?.height ?: 0
      updateMenuRecyclerPadding()
    }

  private inner class onTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
      // Tabs selected from code do not report a category tap
      if (tabSelectionPending) {
        tabSelectionPending = false
        return
      }
      tab ?: return
      // The position is saved in the arguments so that a rebuilt tab bar can reselect it. The
      // tab's id holds the categoryId that was set when the tab was built.
      requireArguments().putInt(MENU_SELECTED_TAB_KEY, tab.position)
      presenter.onCategoryBarTapped(tab.id)
    }
  }

  /**
   * as? leaves the initializer null when the activity does not implement the interface. Every use
   * goes through ?., so those calls are then skipped.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    bottomNavAdditionalListenerInitializer =
      requireActivity() as? BottomNavAdditionalListenerInitializer
  }

  override fun onPause() {
    // Calls init on the activity's initializer before pausing. This is the counterpart of
    // onResume, which installs this fragment's menu listener on it.
    bottomNavAdditionalListenerInitializer?.init()
    super.onPause()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If pendingValue is not a MenuScreenComponent, nothing is injected. The first read of
    // menuBottomNavigationListener or vibrationManager then throws
    // UninitializedPropertyAccessException.
    val component = presenter.pendingValue as? MenuScreenComponent
    component?.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = MenuLayoutBinding.inflate(inflater, container, false)
    // Each view gets a fresh child fragment. showActiveOrders2 adds it only when no fragment with
    // FRAGMENT_ACTIVE_TAG is already attached.
    activeOrdersFragment = ActiveOrdersFragmentMvp()
    return binding!!.root
  }

  override fun onDestroyView() {
    activeOrdersFragment = null
    super.onDestroyView()
    // The binding is cleared only after super returns, so code run during the superclass teardown
    // still sees the views.
    binding = null
  }

  override fun showSpecialPromotionBanner(menuBannerStatus: MenuBannerStatus) {
    // Active and End both show the banner and its button, load the image only when its URL is not
    // blank, and pass the banner's url and flags to navigateBasedOnUrl. Active uses faceImageUrl
    // and End uses endImageUrl, and each sets its own button label.
    when (menuBannerStatus) {
      is MenuBannerStatus.Active -> {
        binding!!.layoutSpecialPromotion.root.isVisible = true
        binding!!.layoutSpecialPromotion.clButton.isVisible = true
        val imageUrl = menuBannerStatus.bannerUiModel.faceImageUrl
        if (imageUrl.isNotBlank()) {
          Picasso.get().load(imageUrl).into(binding!!.layoutSpecialPromotion.ivPicture)
        }
        binding!!.layoutSpecialPromotion.btnEnter.text =
          getString(R.string.birthday_rostics_onward_to_prizes)
        val banner = menuBannerStatus.bannerUiModel
        navigateBasedOnUrl(banner.url, banner.isButtonClick, banner.userAuth)
      }
      is MenuBannerStatus.End -> {
        binding!!.layoutSpecialPromotion.root.isVisible = true
        binding!!.layoutSpecialPromotion.clButton.isVisible = true
        val imageUrl = menuBannerStatus.bannerUiModel.endImageUrl
        if (imageUrl.isNotBlank()) {
          Picasso.get().load(imageUrl).into(binding!!.layoutSpecialPromotion.ivPicture)
        }
        binding!!.layoutSpecialPromotion.btnEnter.text = getString(R.string.check_prizes)
        val banner = menuBannerStatus.bannerUiModel
        navigateBasedOnUrl(banner.url, banner.isButtonClick, banner.userAuth)
      }
      is MenuBannerStatus.Gone -> {
        binding!!.layoutSpecialPromotion.root.isVisible = false
        binding!!.layoutSpecialPromotion.clButton.isVisible = false
      }
    }
    // Every branch ends with the loader hidden. That makes the card clickable at once and the
    // enter button one second later.
    processBannerLoader(false)
  }

  override fun showActiveOrders2() {
    logWarning("KFCGlobalRepositoryImpl", "showActiveOrders()")
    // Attaches the height tracker so activeOrdersOffset follows the child fragment's container.
    binding!!.flCurrentOrderFragment.addOnLayoutChangeListener(activeOrdersLayoutListener)
    // The tag lookup keeps a second copy from being added when the presenter asks again. If
    // activeOrdersFragment is null, nothing is added.
    if (childFragmentManager.findFragmentByTag(FRAGMENT_ACTIVE_TAG) == null) {
      activeOrdersFragment?.let { fragment ->
        childFragmentManager.beginTransaction().apply {
          add(
            R.id.fl_current_order_fragment,
            fragment,
            FRAGMENT_ACTIVE_TAG,
          )
          commit()
        }
      }
    }
  }

  override fun showVpnNoticeAlert() {
    // Returns early while the dialog is already on screen, so repeated requests do not reopen it.
    if (::vpnNoticeAlert.isInitialized && vpnNoticeAlert.isShowing) {
      return
    }
    vpnNoticeAlert.show()
    vpnNoticeAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  override fun updateMenu(menuUi: MenuUi) {
    // The loader replaces the list whenever the error flag is set or there are no items. For
    // example, no error with 12 items shows the list, and no error with 0 items shows the loader.
    val loadingVisible = menuUi.showErrorState || menuUi.menuRecyclerItemList.isEmpty()
    binding!!.llMenuLoader.isVisible = loadingVisible
    binding!!.rvMenuRecycler.isVisible = !loadingVisible
    // An error message resource, when present, is also shown as a toast.
    menuUi.menuErrorRes?.let { messageResId ->
      showInfoToast(messageResId, null)
    }
    binding!!.tlCategoriesTabs.run {
      val newCategories = menuUi.menuTabItemList
      // List equality compares elements, so tabs are rebuilt only when the category list differs
      // from the one last built.
      if (categories != newCategories) {
        // -1 is stored before building, so the index check is false for every tab and the new bar
        // gets no tab selected by this code.
        requireArguments().putInt(MENU_SELECTED_TAB_KEY, -1)
        removeAllTabs()
        newCategories.forEachIndexed { index, item ->
          newTab().apply {
            text = item.categoryTitle
            id = item.categoryId
            addTab(this, index == requireArguments().getInt(MENU_SELECTED_TAB_KEY, -1))
          }
        }
        categories = newCategories
        scrollTo(0, 0)
      } else if (tabCount == 0) {
        // The flag is set only when a saved index will actually select a tab, so the resulting
        // onTabSelected is not reported as a tap. With -1 saved, no selection happens and the flag
        // stays false.
        tabSelectionPending =
          requireArguments().getInt(MENU_SELECTED_TAB_KEY, -1) in newCategories.indices
        removeAllTabs()
        newCategories.forEachIndexed { index, item ->
          newTab().apply {
            text = item.categoryTitle
            id = item.categoryId
            addTab(this, index == requireArguments().getInt(MENU_SELECTED_TAB_KEY, -1))
          }
        }
      }
    }

    // Item animations are switched off while the items are replaced.
    val itemAnimator = binding!!.rvMenuRecycler.itemAnimator
    binding!!.rvMenuRecycler.itemAnimator = null
    recyclerAdapter.updateMenu(menuUi.menuRecyclerItemList)
    binding!!.rvMenuRecycler.itemAnimator = itemAnimator

    // A missing or null start category reads as 0 through getInt, so Factory() without an id skips
    // this block. A non-zero id collapses the app bar, selects that category through the presenter
    // and is then removed, so later menu updates do not repeat it.
    val argumentId = arguments?.getInt(STARTED_CATEGORY_ID)
    if (argumentId != null && argumentId != 0) {
      binding!!.ablContainer.setExpanded(false)
      presenter.onCategoryBarTapped(argumentId)
      arguments?.remove(STARTED_CATEGORY_ID)
    }
  }

  override fun showVpnNoticeSection() {
    binding!!.layoutVpnNoticeSection.root.visibility = View.VISIBLE
  }

  override fun hideVpnNoticeSection() {
    binding!!.layoutVpnNoticeSection.root.visibility = View.GONE
  }

  override fun showMenuCouponsSection() {
    binding!!.clMenuCouponsContainer.visibility = View.VISIBLE
  }

  override fun hideMenuCouponsSection() {
    binding!!.clMenuCouponsContainer.visibility = View.GONE
  }

  /**
   * A blank title falls back to the default category title string.
   */
  override fun updateMenuCouponsTitle(title: String) = with(binding!!) {
    val description = title.ifBlank {
      getString(R.string.menu_coupon_default_category_title)
    }
    tvMenuCouponsTitle.text = description
  }

  override fun updateMenuCoupons(items: ArrayList<BaseDelegateModel>) {
    menuCouponsAdapterDelegate.items = items
  }

  override fun scrollMenuToPosition(position: Int) {
    (binding!!.rvMenuRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
      position,
      0,
    )
  }

  override fun updateRefreshState() {
    // Only stops the pull-to-refresh spinner; the spinner is started by the user's swipe.
    binding!!.strMenu.isRefreshing = false
  }

  @SuppressLint
  fun updateMenuRecyclerPadding() {
    // Bottom padding is 120 dp plus the active-orders and ladder heights. For example, at density
    // 2 with a 150 px orders panel and a 100 px ladder: 240 + 150 + 100 = 490 px. Nothing happens
    // once the fragment is detached or the binding is gone.
    context?.let { ctx ->
      val add = ViewUtils.dpToPx(ctx, 120).toInt() +
        activeOrdersOffset +
        deliveryLadderHeight
      binding?.rvMenuRecycler?.run {
        setPadding(
          paddingLeft,
          paddingTop,
          paddingRight,
          add,
        )
      }
    }
  }

  override fun hideActiveOrders2() {
    logWarning("KFCGlobalRepositoryImpl", "hideActiveOrders()")
    (childFragmentManager.findFragmentByTag(FRAGMENT_ACTIVE_TAG) ?: activeOrdersFragment)?.let {
      childFragmentManager.beginTransaction()
        .remove(it)
        .commit()
    }
    // The offset is zeroed and the padding recomputed before the listener is detached, since no
    // later layout callback will update them.
    activeOrdersOffset = 0
    updateMenuRecyclerPadding()

    binding!!.flCurrentOrderFragment.removeOnLayoutChangeListener(activeOrdersLayoutListener)
  }

  override fun updateDeliveryInfoState(
    type: DeliveryTypeEnum?,
    address: String,
    description: SpannableStringBuilder,
    distance: String,
    distanceStates: DistanceStates,
    distanceValue: DistanceValue,
  ) {
    // Both click actions are rebuilt on every update, replacing the previous ones.
    binding!!.viewDeliveryInfo.notSelectedServiceClickAction = DeliveryInfoStateAction(presenter)
    binding!!.viewDeliveryInfo.setOnClickListener(DeliveryTypeSelectionAction(presenter))
    binding!!.viewDeliveryInfo.bind(
      DeliveryServiceSelector.State(
        selectedType = type,
        title = address,
        description = description,
      ),
    )
    with(binding!!.viewToolbar) {
      // Inside with(viewToolbar), binding resolves to the toolbar's own binding. This delayed call
      // therefore updates the toolbar's delivery-info view 100 ms later, not the viewDeliveryInfo
      // bound above.
      binding.viewDeliveryInfo.postDelayed({
        binding.viewDeliveryInfo.updateDeliveryInfo(type, distance, distanceStates, distanceValue)
      }, 100L)
    }
  }

  override fun updateDescriptionDeliveryInfoState(visible: Boolean) {
    binding!!.viewDeliveryInfo.setDescriptionVisible(visible)
  }

  override fun updateToolbarState(hasNotification: Boolean) {
    binding!!.viewToolbar.binding.viewProfile
      .setProfileNotifyVisibility(
        hasNotification,
      )
  }

  override fun setCategoryTabSelected(position: Int) {
    // A tab is selected only when the position differs. Selecting the current tab again would fire
    // onTabReselected instead of onTabSelected, leaving tabSelectionPending set so that it
    // swallows the next real tap.
    if (binding!!.tlCategoriesTabs.selectedTabPosition != position) {
      tabSelectionPending = true
      binding!!.tlCategoriesTabs.selectTab(binding!!.tlCategoriesTabs.getTabAt(position), true)
    }
  }

  override fun updateLoyaltySection(loyaltySectionUi: LoyaltySectionUi) {
    // Branches run in priority order, and each returns once it has set a state: authorization
    // needed, error, delivery unavailable, running timer, product in cart, and finally the loyalty
    // item list. Inside this block, binding means the loyalty view's own binding.
    with(binding!!.menuLoyaltyView) {
      visibility = View.VISIBLE
      setPoints(loyaltySectionUi.loyaltyBalance)
      if (loyaltySectionUi.isNeedAuthorize) {
        showAuthorizeState(LoyaltySectionRefreshAction(presenter))
        return
      } else {
        with(binding) {
          // The remove button stays disabled while a loyalty request is in progress, so no second
          // removal can be tapped before the first completes.
          if (loyaltySectionUi.isLoyaltyRequestInProgress) {
            btnRemoveProduct.isEnabled = false
          } else {
            btnRemoveProduct.isEnabled = true
          }
        }
      }

      if (loyaltySectionUi.isError) {
        showErrorState()
        return
      }
      if (loyaltySectionUi.isDisableToDelivery) {
        showDeliveryTypeState(LoyaltySectionOpenAction(presenter))
        return
      }
      if (loyaltySectionUi.timerValue.isNotBlank()) {
        binding.run {
          applyVisibleViews(
            arrayListOf(
              tvPointsValue.id,
              llBottomCounterContainer.id,
            ),
          )
          setPoints(points)
          timer.text = loyaltySectionUi.timerValue
        }
        return
      }
      val cartItem = loyaltySectionUi.cartItem
      if (cartItem != null) {
        // Converted to Int to choose the plural form of the points subtitle.
        val count = PriceHelper.formatAmount(cartItem.price).toInt()
        // Removing the product asks the presenter to update the section with this same state
        // object.
        val removeProduct = { presenter.updateLoyaltySection(loyaltySectionUi) }
        val imageUrl = loyaltySectionUi.cartItemImageUrl
        val productName = cartItem.title

        binding.run {
          applyVisibleViews(
            arrayListOf(
              tvPointsValue.id,
              groupLoyaltyProductInCart.id,
            ),
          )
          btnRemoveProduct.setOnClickListener {
            removeProduct.invoke()
          }
          if (imageUrl.isNotBlank()) {
            Picasso.get().load(imageUrl).into(productImageView)
          }
          productsName.text = productName
          val pluralPoints =
            LoyaltyPointsHelper.getPluralPoints(
              context,
              count,
            )
          subtitleText.text =
            LoyaltyPointsHelper.buildPointsText(
              context,
              pluralPoints,
            )
          setPoints(points)
        }
        return
      }
      loyaltyMenuAdapter.apply {
        // The item list is replaced in place and the whole list is redrawn.
        items.clear()
        items.addAll(loyaltySectionUi.loyaltyRecyclerItems)
        notifyDataSetChanged()
      }
      applyVisibleViews(
        arrayListOf(
          binding.tvPointsValue.id,
          binding.rvMenuLoyalty.id,
        ),
      )
      // The expiry text is written only when both points and days are present; if either is null,
      // the view is left as it was. Zero days shows currentDate in place of a day count, so 50
      // points and 0 days gives the 50-point phrase followed by currentDate.
      loyaltySectionUi.expirePoints?.let { pointsCount ->
        loyaltySectionUi.expireDays?.let { daysCount ->
          val currentDate = loyaltySectionUi.currentDate
          with(binding) {
            tvMenuExpirePoints.visibility = View.VISIBLE
            val pointsText = resources.getQuantityString(
              R.plurals.points_expiration,
              pointsCount,
              pointsCount,
            )
            val daysText =
              if (daysCount != 0) {
                resources.getQuantityString(
                  R.plurals.days_expiration,
                  daysCount,
                  daysCount,
                )
              } else {
                currentDate
              }
            tvMenuExpirePoints.text = "$pointsText $daysText"
          }
        }
      }
    }
  }

  /**
   * While loading, neither the card nor the enter button accepts taps. When loading ends, the card
   * is clickable at once but the button only after 1000 ms on the main looper.
   */
  override fun processBannerLoader(isVisible: Boolean) {
    val promotionBinding = binding!!.layoutSpecialPromotion
    promotionBinding.pb.visibility = if (isVisible) View.VISIBLE else View.GONE
    promotionBinding.card.isClickable = !isVisible
    if (!isVisible) {
      Handler(Looper.getMainLooper()).postDelayed({
        promotionBinding.btnEnter.isClickable = true
      }, 1000)
    } else {
      promotionBinding.btnEnter.isClickable = false
    }
  }

  override fun updateNewsState(
    newsList: List<News>,
    visible: Boolean,
  ) {
    with(binding!!) {
      layoutNewsPlaceholder.root.visibility = if (visible) View.VISIBLE else View.GONE

      newsRecyclerAdapter.also { adapter ->
        val diffUtil = NewsDiffUtilCallback(adapter.newsList, newsList)
        val result = DiffUtil.calculateDiff(diffUtil, true)
        adapter.newsList.clear()
        adapter.newsList.addAll(newsList)
        result.dispatchUpdatesTo(adapter)
      }
    }
  }

  override fun updateDeliveryLadderView(
    data: DeliveryModel,
    formattedPrice: SpannableStringBuilder,
  ) {
    binding!!.includeDeliveryLadder.run {
      // The ladder is shown only when delivery is available, the cart has active items and at
      // least one price step exists.
      val haveLadders = data.isAvailable &&
        data.hasCartActiveItems &&
        data.deliveryPriceLadders.isNotEmpty()

      if (haveLadders) {
        // Attaching the listener lets the list padding track the ladder's measured height.
        root.addOnLayoutChangeListener(ladderLayoutListener)
        ladderView.updateData(data)
        priceText.text = formattedPrice
        root.visibility = View.VISIBLE
        ladderContainer.isVisible = true
      } else {
        // The root is set INVISIBLE, so it keeps its space while the container collapses. The
        // height is zeroed and the padding recomputed before the listener is removed, since no
        // later layout will report a new height.
        root.visibility = View.INVISIBLE
        ladderContainer.isVisible = false
        deliveryLadderHeight = 0
        updateMenuRecyclerPadding()
        root.removeOnLayoutChangeListener(ladderLayoutListener)
      }
    }
  }

  override fun onResume() {
    super.onResume()

    // When bottom navigation calls onMenuSelected, the app bar expands and the list scrolls back
    // to its first item.
    menuBottomNavigationListener.onMenuSelected = {
      binding?.ablContainer?.setExpanded(true)
      binding?.rvMenuRecycler?.scrollToPosition(0)
    }
    bottomNavAdditionalListenerInitializer?.setMenuListener(
      listener = menuBottomNavigationListener,
    )

    val presenter = presenter
    // Default reports the main-menu event on every resume, while OpenFromOnboarding reports
    // nothing.
    when (requireNotNull(requireArguments().getParcelable<MenuStates>(MENU_STATE_ARG))) {
      is MenuStates.Default -> {
        presenter.analyticsService.reportEvents(
          MainMenuPressedGalvenorEvent(),
        )
      }
      is MenuStates.OpenFromOnboarding -> Unit
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Profile and QR taps, and the delivery-info taps below, all go through MenuClickListener,
    // each with its own numeric code.
    binding!!.viewToolbar.setOnProfileClickedListener {
      MenuClickListener(this, 5).onClick(it)
    }
    binding!!.viewToolbar.setOnQrCodeClickedListener {
      MenuClickListener(this, 6).onClick(it)
    }
    binding!!.ablContainer.addOnOffsetChangedListener(offsetChangedListener())

    val showDeliveryInfoAction = MenuClickListener(this, 4)
    binding!!.viewDeliveryInfo.setInfoClickListener(showDeliveryInfoAction)
    binding!!.viewToolbar.setOnDeliveryInfoClickListener(showDeliveryInfoAction)

    // News
    with(binding!!.rvNews) {
      adapter = newsRecyclerAdapter
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      // A horizontal strip with nested scrolling off, so its scrolls are not passed to the
      // collapsing app bar.
      isNestedScrollingEnabled = false
    }

    binding!!.rvNews.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
      },
    )

    binding!!.tlCategoriesTabs.addOnTabSelectedListener(onTabSelectedListener())

    binding!!.rvMenuCoupons.addItemDecoration(
      SpacesItemDecoration(
        requireContext().dp(20),
        requireContext().dp(8),
      ),
    )

    binding!!.rvMenuCoupons.adapter = menuCouponsAdapterDelegate

    binding!!.rvMenuRecycler.adapter = recyclerAdapter

    val gridLayoutManager =
      LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    binding!!.rvMenuRecycler.layoutManager = gridLayoutManager
    // A zero change duration makes item change animations finish at once.
    binding!!.rvMenuRecycler.itemAnimator?.changeDuration = 0

    // Each scroll event emits Unit, and LATEST backpressure with a 1 ms throttle on the main
    // thread collapses bursts. Each emission maps to the item at the first completely visible
    // position. When no item is fully visible the position is -1, getOrNull returns null and
    // nothing is emitted, so the presenter only receives real items.
    presenter.subscribeMenuScroll(
      Flowable.create<Unit>({ emitter ->
        binding!!.rvMenuRecycler.addOnScrollListener(
          object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
              emitter.onNext(Unit)
            }
          },
        )
      }, BackpressureStrategy.LATEST)
        .throttleLatest(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .flatMap {
          Flowable.fromIterable(listOfNotNull(recyclerAdapter.menuItems.getOrNull(gridLayoutManager.findFirstCompletelyVisibleItemPosition())))
        },
    )

    binding!!.rvMenuRecycler.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
      },
    )

    // Loyalty block setup
    with(binding!!) {
      // The same adapter instance is set on the view's list and given to the view as menuAdapter,
      // so changes made in updateLoyaltySection show through both.
      val adapter =
        loyaltyMenuAdapter
      menuLoyaltyView.run {
        this.binding.run {
          rvMenuLoyalty.adapter = adapter
          rvMenuLoyalty.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false,
          )
        }
        this.menuAdapter = adapter
        setOnAboutInfoClickListener(presenter::loyaltyAboutInfoClicked)
      }
    }

    // Fades the news placeholder as the app bar collapses, with alpha = (height + offset) /
    // totalScrollRange. For example, height 600, range 400 and offset -400 gives 200 / 400 = 0.5.
    binding!!.ablContainer.addOnOffsetChangedListener(
      AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        binding?.layoutNewsPlaceholder?.root?.alpha =
          (appBarLayout.height + verticalOffset) /
          appBarLayout.totalScrollRange.toFloat()
      },
    )
    binding!!.strMenu.setOnRefreshListener {
      presenter.onRefreshInvoked()
    }

    // The VPN dialog is created once per view from its own layout. Retry dismisses it and triggers
    // the same refresh as pull-to-refresh.
    val vpnNoticeAlertView = MapErrorAlertLayoutBinding.inflate(layoutInflater)
    val builder = AlertDialog.Builder(requireContext())
      .setView(vpnNoticeAlertView.root)

    vpnNoticeAlert = builder.create()

    vpnNoticeAlertView.run {
      headerText.text = getString(R.string.vpn_dialog_info_title)
      infoText.text = getString(R.string.vpn_dialog_info_msg)
      cancelButton.run {
        text = getString(R.string.cancel)
        setOnClickListener {
          vpnNoticeAlert.dismiss()
        }
      }
      retryButton.run {
        text = getString(R.string.vpn_dialog_info_retry_btn)
        setOnClickListener {
          vpnNoticeAlert.dismiss()
          presenter.onRefreshInvoked()
        }
      }
    }

    binding!!.includeDeliveryLadder.run {
      ladderView.setVibrationListener {
        vibrationManager.vibrateMedium()
      }
    }

    // This fragment is passed as the lifecycle owner, so results are delivered only while it is at
    // least started, and the listeners are cleared when it is destroyed.
    parentFragmentManager.run {
      setFragmentResultListener(REQUEST_KEY_CLOSE_AUTH_WEB_VIEW, this@MenuFragmentMvp) { _, _ ->
        presenter.listenAuthWebViewClosed()
      }

      setFragmentResultListener(REQUEST_KEY_DISMISS_PARTICIPATION, this@MenuFragmentMvp) { _, _ ->
        presenter.getProfileForSpecialPromotionParticipation()
      }
    }

    // The button and the card both go to onBannerButtonClick; processBannerLoader controls when
    // each one accepts taps.
    binding!!.layoutSpecialPromotion.btnEnter.setOnClickListener {
      presenter.onBannerButtonClick()
    }
    binding!!.layoutSpecialPromotion.card.setOnClickListener {
      presenter.onBannerButtonClick()
    }
  }

  /**
   * Acts only for button clicks. A signed-in user gets the game screen opened with url; otherwise
   * the presenter is told to listen for its own auth result, and no screen is opened here.
   */
  fun navigateBasedOnUrl(url: String, isButtonClick: Boolean, userAuth: Boolean) {
    val presenter = presenter
    if (isButtonClick) {
      if (userAuth) {
        presenter.analyticsService.reportEvents(GameWebViewOpenedEvent())
        presenter.router.navigateTo(Screens.specialPromotionGame(url))
      } else {
        presenter.analyticsService.reportEvents(GameBannerTapRedirectAuthPromoEvent())
        presenter.listenOwnAuthResult(true)
      }
    }
  }

  private inner class offsetChangedListener : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
      appBarLayout: AppBarLayout,
      verticalOffset: Int,
    ) {
      // Swipe-to-refresh is enabled only while the app bar is fully expanded, that is, at offset
      // 0.
      binding?.strMenu?.isEnabled = verticalOffset == 0
    }
  }

  /**
   * Packs the optional start category and the open state into the arguments. A null id is stored
   * as null and read back as 0 by getInt.
   */
  class Factory(
    private val startedCategoryId: Int? = null,
    private val menuStates: MenuStates = MenuStates.Default,
  ) : FragmentFactory {
    fun create() = MenuFragmentMvp().apply {
      arguments = bundleOf(STARTED_CATEGORY_ID to startedCategoryId, MENU_STATE_ARG to menuStates)
    }
  }

  /**
   * Parcelable so it can travel in the arguments bundle. The two objects decide only whether
   * onResume reports the main-menu event.
   */
  sealed interface MenuStates : Parcelable {
    @Parcelize object Default : MenuStates
    @Parcelize object OpenFromOnboarding : MenuStates
  }

  companion object {
    private const val STARTED_CATEGORY_ID = "STARTED_CATEGORY_ID"
    private const val MENU_STATE_ARG = "MENU_STATE_ARG"
    /**
     * Holds the last tapped tab position in the arguments, with -1 meaning none saved.
     */
    private const val MENU_SELECTED_TAB_KEY = "MENU_SELECTED_TAB_KEY"
    private const val FRAGMENT_ACTIVE_TAG = "ActiveOrdersFragment"
    private const val REQUEST_KEY_CLOSE_AUTH_WEB_VIEW = "REQUEST_KEY_CLOSE_AUTH_WEB_VIEW"
    private const val REQUEST_KEY_DISMISS_PARTICIPATION = "REQUEST_KEY_DISMISS_PARTICIPATION"
  }
}
