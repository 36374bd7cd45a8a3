/*
 * Wraps a Material BottomNavigationView inflated from a layout, reports taps to a listener as
 * BottomTabIndexEnum indices, and draws badges on the cart and promotions items. Ids and indices
 * are mapped both ways. The selection callback maps menu ids to indices, and getMenuIdForTab maps
 * indices back to ids for setIndex and for the item checked at start. Badge code finds item views
 * by child position, so each enum tabIndex must equal that item's position in the menu. The
 * listener is lateinit, so it must be set before the first tap.
 */
package com.cymero.navigation.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cymero.databinding.BottomNavigationViewBinding
import com.cymero.di.Injector
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.navigation.domain.models.BottomTabIndexEnum
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class CustomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private lateinit var binding: BottomNavigationViewBinding
    /**
     * If it is read before assignment, for example by a tap, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnCustomNavigationItemSelectedListener
    /**
     * The badge views added so far are kept so they can be removed before a new badge is added or
     * when the count drops to zero.
     */
    private var cartBadgeView: View? = null
    private var promotionsBadgeView: View? = null

    // Set from the loyalty state the activity observes.
    var attached: Boolean = false

    /**
     * Filled by setter injection through the injector call in init. If appComponent is null,
     * reading this property throws.
     */
    @set:Inject
    lateinit var analyticsService: AnalyticsService

    init {
        Injector.appComponent?.injectCustomNavigationView(this)

        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and then added with addView.
        val contentView = inflater.inflate(R.layout.bottom_navigation_view, this, false)
        addView(contentView)
        binding = BottomNavigationViewBinding.bind(contentView)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                com.cymero.R.styleable.attrIdsEmpty
            )
            typedArray.recycle()
        }

        // Checks the item for defaultIndex, which getMenuIdForTab resolves and falls back to
        // navMenu if no enum entry has index 0.
        binding.bottomNavigationCustom.menu.findItem(getMenuIdForTab(defaultIndex)).isChecked = true
        binding.bottomNavigationCustom.setOnNavigationItemSelectedListener { item ->
            val index = when (item.itemId) {
                R.id.navCoupons -> BottomTabIndexEnum.PROMOTIONS_TAB_INDEX.tabIndex
                R.id.navRestaurants -> BottomTabIndexEnum.MAP_TAB_INDEX.tabIndex
                R.id.navCart -> BottomTabIndexEnum.CART_TAB_INDEX.tabIndex
                else -> BottomTabIndexEnum.MENU_TAB_INDEX.tabIndex
            }
            listener.onCustomNavigationItemSelected(index)
            // Returning true accepts the selection, so the tapped item is shown as selected.
            true
        }
    }

    // measures and lays the view out again after its children change
    private val measureAndLayout = Runnable {
        // Measures at the current width and height with EXACTLY, so the view keeps its size while
        // its children are re-measured.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }

    /**
     * A count of zero or less only removes the existing badge. For example, count 2 with currency
     * "X" shows "2 X".
     */
    fun showCartBadge(count: Int, currency: String) {
        val menuView = getNavBarMenuView()
        val bottomNavigationItemView = getNavBarCartItemView()
        if (count > 0) {
            val badge =
                LayoutInflater.from(context).inflate(R.layout.navigation_bar_badge, menuView, false)
            val badgeText = "$count $currency"
            cartBadgeView?.let { bottomNavigationItemView.removeView(it) }
            // The safe call leaves the text unset if the badge layout has no notification_badge
            // view.
            badge.findViewById<TextView>(R.id.notification_badge)?.text = badgeText
            bottomNavigationItemView.addView(badge)
            cartBadgeView = badge
        } else {
            cartBadgeView?.let { bottomNavigationItemView.removeView(it) }
        }
    }

    /**
     * The promotions badge shows no number. The count only decides whether the badge is shown or
     * removed.
     */
    fun showPromotionsBadge(count: Int) {
        val menuView = getNavBarMenuView()
        val bottomNavigationItemView = getNavBarPromotionsItemView()
        if (count > 0) {
            promotionsBadgeView?.let { bottomNavigationItemView.removeView(it) }
            val badge =
                LayoutInflater.from(context).inflate(R.layout.navigation_bar_promotions_badge, menuView, false)
            promotionsBadgeView = badge

            bottomNavigationItemView.addView(badge)
        } else {
            promotionsBadgeView?.let { bottomNavigationItemView.removeView(it) }
        }
    }

    private fun getNavBarMenuView(): BottomNavigationMenuView {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation_custom)
        // Assumes the first child is the menu view. The !! throws if no view with the
        // bottom_navigation_custom id is found.
        return bottomNavigationView!!.getChildAt(0) as BottomNavigationMenuView
    }

    fun getNavBarCartItemView(): BottomNavigationItemView {
        val menuView = getNavBarMenuView()
        // The enum tabIndex is used as the child position inside the menu view.
        return menuView.getChildAt(BottomTabIndexEnum.CART_TAB_INDEX.tabIndex) as BottomNavigationItemView
    }

    private fun getNavBarPromotionsItemView(): BottomNavigationItemView {
        val menuView = getNavBarMenuView()
        return menuView.getChildAt(BottomTabIndexEnum.PROMOTIONS_TAB_INDEX.tabIndex) as BottomNavigationItemView
    }

    override fun requestLayout() {
        // Runs the normal request first. Then every call posts another measureAndLayout, which
        // runs later on the UI thread and forces a pass at the current size.
        super.requestLayout()
        post(measureAndLayout)
    }

    /**
     * Only marks the menu item as checked. Nothing here calls the listener, so no navigation
     * happens.
     */
    fun setIndex(index: Int) {
        val menuId = getMenuIdForTab(index)
        val itemToHighlight = binding.bottomNavigationCustom.menu.findItem(menuId)
        itemToHighlight.isChecked = true
    }

    fun setOnCustomNavigationItemSelectedListener(listener: OnCustomNavigationItemSelectedListener) {
        this.listener = listener
    }

    interface OnCustomNavigationItemSelectedListener {
        fun onCustomNavigationItemSelected(index: Int)
    }

    companion object {
        private const val defaultIndex = 0

        /**
         * An index outside the enum falls back to navMenu. For example, 7 maps to navMenu.
         */
        fun getMenuIdForTab(index: Int): Int {
            return when (index) {
                BottomTabIndexEnum.MENU_TAB_INDEX.tabIndex ->
                    R.id.navMenu
                BottomTabIndexEnum.PROMOTIONS_TAB_INDEX.tabIndex ->
                    R.id.navCoupons
                BottomTabIndexEnum.MAP_TAB_INDEX.tabIndex ->
                    R.id.navRestaurants
                BottomTabIndexEnum.CART_TAB_INDEX.tabIndex ->
                    R.id.navCart
                else -> R.id.navMenu
            }
        }
    }
}
