/*
 * Runs the menu screen as a Moxy view. The presenter drives it through the MenuView overrides, and
 * the fragment passes clicks, tab choices, pull-to-refresh and scroll events back to the
 * presenter. The view binding exists only from onCreateView to onDestroyView, and every
 * view-touching method reads it through a non-null getter, so those calls must fall inside that
 * window. Tabs and the list are linked both ways: selecting a tab calls presenter.onTabSelected,
 * and scrolling sends a throttled stream of the first fully visible item to the presenter. A flag
 * keeps tab selections made by the fragment itself from being reported back.
 */
package com.cymero.modules.menu.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayout
import com.cymero.R
import com.cymero.databinding.MenuLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.logW
import com.cymero.modules.active_orders.presentation.ActiveOrdersFragment
import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum
import com.cymero.modules.menu.presentation.presenters.MenuPresenter
import com.cymero.modules.menu.presentation.views.MenuView
import com.cymero.modules.menu.ui.adapters.MenuAdapter
import com.cymero.modules.menu.ui.adapters.NewsRecyclerAdapter
import com.cymero.modules.menu.ui.models.CategoryUi
import com.cymero.modules.menu.ui.models.MenuRecyclerItem
import com.cymero.modules.menu.ui.models.MenuUi
import com.cymero.modules.news.domain.models.News
import com.cymero.ui.activities.BottomNavigationContainer
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.performance.MenuPerformanceHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

class MenuFragment : BaseFragment(), MenuView {

    @InjectPresenter
    lateinit var presenter: MenuPresenter

    /**
     * Builds the presenter from the app component's menu screen component and passes that
     * component into it with setComponent; the !! throws if Injector.appComponent is not set yet.
     */
    @ProvidePresenter
    fun providePresenter(): MenuPresenter = Injector.appComponent!!
        .menuScreenComponent()
        .run {
            menuPresenter.also {
                it.setComponent(this)
            }
        }

    companion object {
        /**
         * Kept in the fragment's own arguments bundle rather than saved instance state; the
         * framework restores arguments when it recreates the fragment.
         */
        private const val MENU_SELECTED_TAB_KEY = "MENU_SELECTED_TAB_KEY"
        private const val LAUNCH_OPTIONS_ARG = "LAUNCH_OPTIONS_ARG"
        /**
         * Milliseconds for the whole fly-to-cart AnimatorSet, covering both the path and the
         * shrink.
         */
        private const val ADD_TO_CART_ANIMATION_DURATION = 500L
    }

    private var _binding: MenuLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so showActiveOrders reuses one instance each time it is shown again after being
     * removed.
     */
    private val activeOrdersFragment: ActiveOrdersFragment by lazy {
        ActiveOrdersFragment.Factory.newInstance() as ActiveOrdersFragment
    }

    private val newsRecyclerAdapter = NewsRecyclerAdapter {
        presenter.onNewsClicked(it)
    }

    /**
     * The fly-to-cart animation plays only when presenter.onPriceClicked returns true for the
     * product.
     */
    private val recyclerAdapter =
        MenuAdapter(
            itemSelectListener = { product ->
                presenter.onProductClicked(product)
            },
            quickAddListener = { product, productImageView ->
                if (presenter.onPriceClicked(product))
                    showAddToCartAnimation(productImageView)
            }
        )

    /**
     * Last AppBarLayout offset; 0 means fully expanded, the only state in which pull-to-refresh is
     * enabled.
     */
    private var appBarVerticalOffset = 0
    private var menuTabItemList = emptyList<CategoryUi>()
    /**
     * Both the getter and the setter call requireArguments, which Factory always supplies; a
     * fragment created without arguments would throw here.
     */
    private var menuSelectedTab: Int
        get() = requireArguments().getInt(MENU_SELECTED_TAB_KEY, 0)
        set(value) {
            requireArguments().putInt(MENU_SELECTED_TAB_KEY, value)
        }
    /**
     * Set just before a tab selection the fragment makes itself, so onTabSelected skips the
     * presenter. It is cleared by the next select or reselect, so it swallows at most one event.
     */
    private var ignoreNextMenuTabSelect = false
    /**
     * Together with scrollSettlingEventSent, this makes the DRAGGING and SETTLING states reach the
     * presenter at most once per gesture, until IDLE resets both flags.
     */
    private var scrollDraggingEventSent = false
    private var scrollSettlingEventSent = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        MenuLayoutBinding.inflate(inflater, container, false)
            .apply {
                // Stored so that later methods can reach the views; onDestroyView clears it.
                _binding = this
            }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MenuPerformanceHelper.stopTraceOnOnboardingToMenuTransition()
        initContent()
    }

    /**
     * initMenuRecycler sets the adapter and layout manager before handing the presenter the scroll
     * stream, whose flatMap reads from both.
     */
    private fun initContent() {
        initViewToolbar()
        initViewDeliveryInfo()
        initNewsView()
        initMenuTabLayout()
        initMenuRecycler()
        initSwipeToRefresh()
    }

    private fun initViewToolbar() {
        binding.viewToolbar.setOnProfileClickedListener {
            presenter.onProfileClicked()
        }
    }

    private fun initViewDeliveryInfo() {
        binding.viewDeliveryInfo.setOnDeliveryInfoClickListener {
            presenter.onDeliveryInfoClicked()
        }
    }

    private fun initNewsView() {
        binding.rvNews.apply {
            adapter = newsRecyclerAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Keeps the horizontal news list from sending nested scroll events to its parent.
            isNestedScrollingEnabled = false
        }
        binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Pull-to-refresh is turned off while news is dragged sideways, so a diagonal
                // swipe cannot start a refresh.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.strMenu.isEnabled = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Re-enabled only when the app bar is fully expanded, the same rule
                    // initSwipeToRefresh applies.
                    if (appBarVerticalOffset == 0) {
                        binding.strMenu.isEnabled = true
                    }
                }
            }
        })
    }

    override fun showActiveOrders() {
        logW(this, "KFCGlobalRepositoryImpl", "showActiveOrders()")
        // The tag check prevents a second add. commitNow attaches the fragment at once, so a
        // repeated call finds it right away.
        if (childFragmentManager.findFragmentByTag(ActiveOrdersFragment::class.java.simpleName) == null) {
            childFragmentManager.beginTransaction().apply {
                add(
                    R.id.fl_current_order_fragment,
                    activeOrdersFragment,
                    ActiveOrdersFragment::class.java.simpleName
                )
                commitNow()
            }
        }
    }

    override fun hideActiveOrders() {
        logW(this, "KFCGlobalRepositoryImpl", "hideActiveOrders()")
        val manager: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction().apply {
            // Looks the fragment up by tag, so removal targets the instance actually attached,
            // including one restored after recreation.
            remove(manager.findFragmentByTag(ActiveOrdersFragment::class.java.simpleName) ?: return)
        }
        // Reached only when a tagged fragment was found, because the return inside apply leaves
        // the method first. Unlike commitNow in showActiveOrders, commit runs the removal on a
        // later main-loop pass.
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so view updates from the presenter must stop with
        // the view.
        _binding = null
    }

    override fun updateToolbarState(isProfileNotifyVisible: Boolean) =
        binding.viewToolbar.updateState(isProfileNotifyVisible)

    override fun updateDeliveryInfoState(type: DeliveryTypeEnum?, address: String) =
        binding.viewDeliveryInfo.updateData(type, address)

    override fun updateNewsState(newsList: List<News>, isLoading: Boolean) {
        // The placeholder follows isLoading, while the adapter is updated in every call, even with
        // an empty list.
        binding.layoutNewsPlaceholder.root.isVisible = isLoading
        newsRecyclerAdapter.updateData(newsList)
    }

    private fun initMenuRecycler() {
        binding.rvMenuRecycler.adapter = recyclerAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvMenuRecycler.layoutManager = linearLayoutManager
        presenter.subscribeMenuScroll(listenToFirstFullVisibleItemAfterScroll(linearLayoutManager))
    }

    private fun initSwipeToRefresh() {
        // The offset is 0 when the bar is expanded and negative while it collapses; for example,
        // -40 disables refresh until the bar returns to 0.
        binding.ablContainer.addOnOffsetChangedListener { _, verticalOffset ->
            appBarVerticalOffset = verticalOffset
            binding.strMenu.isEnabled = appBarVerticalOffset == 0
        }
        binding.strMenu.setOnRefreshListener {
            presenter.onRefreshInvoked()
        }
    }

    override fun updateMenu(menuUi: MenuUi) {
        // The loader stays visible on an error or an empty list; for example, showErrorState false
        // with 0 items still shows it.
        binding.llMenuLoader.visibility =
            if (!menuUi.showErrorState && menuUi.menuRecyclerItemList.isNotEmpty()) View.GONE
            else View.VISIBLE
        menuUi.menuErrorRes?.let(::showInfoToast)
        // Tabs are rebuilt before the adapter gets the new items.
        refreshMenuTabs(menuUi.menuTabItemList)
        recyclerAdapter.updateMenu(menuUi.menuRecyclerItemList)
        MenuPerformanceHelper.stopTraceOnMenuDisplay()
        // Tells the presenter that the menu-display trace has already been stopped.
        presenter.setSendTraceStopOnMenuDisplay(false)
    }

    override fun updateRefreshState(isLoading: Boolean) {
        binding.strMenu.isRefreshing = isLoading
    }

    private fun initMenuTabLayout() {
        binding.tlCategoriesTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position is saved even when the presenter is not told, so the argument
                // always matches the visible tab.
                tab?.position?.let {
                    menuSelectedTab = it
                }
                if (!ignoreNextMenuTabSelect) tab?.id?.let { presenter.onTabSelected(it) }
                ignoreNextMenuTabSelect = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Selecting the tab that is already selected fires reselect instead of select.
                // Clearing the flag here stops it from lingering and eating the user's next real
                // selection.
                ignoreNextMenuTabSelect = false
            }
        })
    }

    private fun refreshMenuTabs(newMenuTabItemList: List<CategoryUi>) {
        // Compared with List equality, element by element.
        val ignoreTabRefresh = menuTabItemList == newMenuTabItemList
        if (ignoreTabRefresh) {
            // A matching list with tabs already present needs no work. A matching list with no
            // tabs happens after the view is recreated: the field survives but the new TabLayout
            // is empty, so the tabs are rebuilt with the saved selection.
            if (binding.tlCategoriesTabs.tabCount != 0) return
            // Tabs are rebuilt for the same list; keep the presenter from reacting to the reselection
            ignoreNextMenuTabSelect = true
        } else menuSelectedTab = 0
        binding.tlCategoriesTabs.removeAllTabs()
        // Only the tab at menuSelectedTab is added as selected; for example, saved index 2 selects
        // the third tab, and the flag set above hides that selection from the presenter.
        newMenuTabItemList.forEachIndexed { index, itemUi ->
            binding.tlCategoriesTabs.addTab(
                binding.tlCategoriesTabs.newTab().setText(itemUi.categoryTitle).setId(itemUi.categoryId),
                index == menuSelectedTab
            )
        }
        // For a rebuilt, unchanged list, the stored list and tab strip scroll are left as they
        // are.
        if (ignoreTabRefresh) return
        menuTabItemList = newMenuTabItemList
        binding.tlCategoriesTabs.scrollTo(0, 0)
    }

    override fun setCategoryTabSelected(tabPosition: Int) {
        // Runs only when the position differs, so selectTab produces onTabSelected and the flag
        // suppresses exactly that event.
        if (binding.tlCategoriesTabs.selectedTabPosition != tabPosition) {
            ignoreNextMenuTabSelect = true
            binding.tlCategoriesTabs.selectTab(binding.tlCategoriesTabs.getTabAt(tabPosition))
        }
    }

    override fun scrollMenuToPosition(menuAdapterPosition: Int) {
        val manager = binding.rvMenuRecycler.layoutManager as LinearLayoutManager
        // An offset of 0 puts the item's top at the top of the list.
        manager.scrollToPositionWithOffset(menuAdapterPosition, 0)
        MenuPerformanceHelper.stopTraceOnTabChanged()
    }

    /**
     * Each onScrolled call emits a value, and LATEST keeps only the newest one under backpressure.
     * throttleLatest then passes at most one value per 300 ms on the main thread; for example, 20
     * callbacks in one window yield its first and last. The scroll-state reporting lives in the
     * same listener, so it only starts once the presenter subscribes.
     */
    private fun listenToFirstFullVisibleItemAfterScroll(linearLayoutManager: LinearLayoutManager): Flowable<MenuRecyclerItem> =
        Flowable
            .create<Boolean>(
                { emitter ->
                    binding.rvMenuRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            emitter.onNext(true)
                        }

                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            when (newState) {
                                RecyclerView.SCROLL_STATE_SETTLING -> {
                                    if (!scrollSettlingEventSent) {
                                        presenter.onMenuScrollEvent(newState)
                                        scrollSettlingEventSent = true
                                    }
                                }
                                RecyclerView.SCROLL_STATE_DRAGGING -> {
                                    if (!scrollDraggingEventSent) {
                                        presenter.onMenuScrollEvent(newState)
                                        scrollDraggingEventSent = true
                                    }
                                }
                                // IDLE is reported every time and resets both flags, so the next
                                // gesture is reported again.
                                RecyclerView.SCROLL_STATE_IDLE -> {
                                    presenter.onMenuScrollEvent(newState)
                                    scrollDraggingEventSent = false
                                    scrollSettlingEventSent = false
                                }
                            }
                        }
                    })
                },
                BackpressureStrategy.LATEST
            )
            .throttleLatest(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .flatMap {
                // Returns -1 when no item is fully visible. getOrNull then gives null, and the
                // position is dropped as an empty Flowable, as is any index past the adapter's
                // list.
                val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                recyclerAdapter.menuRecyclerItems.getOrNull(position)?.run {
                    Flowable.just(this)
                } ?: Flowable.empty()
            }

    private fun showAddToCartAnimation(productImageView: ImageView) {
        // Anything other than a BitmapDrawable skips the animation, and with it the presenter's
        // quick-add start and end calls.
        val drawable = productImageView.drawable as? BitmapDrawable ?: return
        val bitmap = drawable.bitmap

        val stream = ByteArrayOutputStream()
        // The bitmap is encoded to PNG and decoded into a separate Bitmap for the overlay; PNG is
        // lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        val compressImage = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

        binding.ivAddToCartAnim.apply {
            // The overlay copies the product image's size and padding so that its first frame
            // matches it.
            layoutParams =
                ConstraintLayout.LayoutParams(
                    productImageView.layoutParams.width,
                    productImageView.layoutParams.height
                )
            setPadding(
                productImageView.paddingLeft,
                productImageView.paddingTop,
                productImageView.paddingRight,
                productImageView.paddingBottom
            )
            setImageBitmap(compressImage)
        }
        val productImage = IntArray(2)
        productImageView.getLocationOnScreen(productImage)

        // The cast throws ClassCastException if the host activity does not implement
        // BottomNavigationContainer.
        val cartItemPosition = (activity as BottomNavigationContainer).cartItemPosition
        val path = Path().apply {
            moveTo(productImage[0].toFloat(), productImage[1].toFloat())
            lineTo(cartItemPosition.x.toFloat(), cartItemPosition.y.toFloat())
        }
        // Moves the overlay's x and y along a straight line from the product's screen position to
        // the cart position, while both scales shrink from 1 to 0 over the same 500 ms.
        val setTrajectory = ObjectAnimator.ofFloat(binding.ivAddToCartAnim, "x", "y", path)
        val scaleX = ObjectAnimator.ofFloat(binding.ivAddToCartAnim, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(binding.ivAddToCartAnim, "scaleY", 1f, 0f)
        AnimatorSet().apply {
            playTogether(setTrajectory, scaleX, scaleY)
            duration = ADD_TO_CART_ANIMATION_DURATION
        }.apply {
            addListener(object : Animator.AnimatorListener {
                // Only start and end reach the presenter; a cancelled animation never calls
                // onQuickAddEnd.
                override fun onAnimationStart(animation: Animator?) {
                    presenter.onQuickAddStart()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    presenter.onQuickAddEnd()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}
            })
        }.start()
    }

    /**
     * Always creates an arguments bundle, even when launchOptions is null, which the
     * menuSelectedTab property depends on.
     */
    class Factory(private val launchOptions: Bundle? = null) : FragmentFactory {
        override fun getTag(): String = MenuFragment::class.java.simpleName

        override fun newInstance(): MenuFragment {
            return MenuFragment().apply {
                arguments = bundleOf(LAUNCH_OPTIONS_ARG to launchOptions)
            }
        }
    }
}
