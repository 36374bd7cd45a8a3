/*
 * Displays a loyalty points section in one of several mutually exclusive states: authorize prompt,
 * points, delivery type, expiring points or error. Each show method builds a list of view ids and
 * passes it to applyVisibleViews, which shows exactly those views out of a fixed set and hides the
 * rest. setPoints keeps the current points, renders them into the points text and pushes them to
 * an optional menu adapter. The layout is inflated and bound once in init, where a styled boolean
 * attribute also chooses whether the background pattern is drawn.
 */
package com.cymero.ui.view.points

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.cymero.databinding.LoyaltyPointsSectionLayoutBinding
import com.cymero.logging.reportError
import com.cymero.ui.view.points.adapter.MenuLoyaltyAdapter
import com.cymero.utils.LoyaltyPointsHelper

import kotlin.jvm.JvmOverloads

import ru.cymero.kfc_delivery.R

/**
 * Custom view class for updating UI regarding authorize, bonus points, error state
 *
 * Methods that work with view state:
 *  [showAuthorizeState]     -  Display authorize state
 *  [showPointsState]        -  Display bonus points state
 *  [showErrorState]         -  Display error state
 *
 */
class CustomLoyaltyPointsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_POINTS = 0
    }

    /**
     * Last value given to setPoints; only that method changes it.
     */
    var points = DEFAULT_POINTS
        private set
    val binding: LoyaltyPointsSectionLayoutBinding
    /**
     * Optional; when set, setPoints copies the points into it.
     */
    var menuAdapter: MenuLoyaltyAdapter? = null

    init {
        // Inflated without attaching so it can be bound first, then added as a child of this
        // FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.loyalty_points_section_layout, this, false)
        binding = LoyaltyPointsSectionLayoutBinding.bind(view)
        addView(view)
        with(context.theme.obtainStyledAttributes(attrs, com.cymero.R.styleable.attrIdsTwo, 0, 0)) {
            try {
                // The attribute at index 0 of the styleable turns the background pattern on; it
                // defaults to off.
                setBackgroundPattern(getBoolean(0, false))
            } catch (error: Exception) {
                reportError(
                    tag = CustomLoyaltyPointsView::class.java.simpleName,
                    message = error.message.orEmpty(),
                    cause = error,
                )
            } finally {
                // The TypedArray is recycled even when reading it fails.
                recycle()
            }
        }
    }

    fun setPoints(points: Int) {
        this.points = points
        binding.tvPointsValue.apply {
            text = LoyaltyPointsHelper.buildPointsText(
                context = this@CustomLoyaltyPointsView.context,
                points = this@CustomLoyaltyPointsView.points,
                appendIcon = true,
            )
        }
        menuAdapter?.apply {
            this.points = points
            // The adapter is only redrawn when it has items, but its points are updated either
            // way.
            if (items.isNotEmpty()) {
                notifyDataSetChanged()
            }
        }
    }

    fun setOnAboutInfoClickListener(listener: () -> Unit) {
        binding.ibAboutInfo.setOnClickListener { listener.invoke() }
    }

    private fun getAuthorizeTitleState(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val titleText = SpannableString(resources.getString(R.string.chicken_club_authorize_title))
        // Only the title is underlined; the description after the newline stays plain.
        titleText.setSpan(UnderlineSpan(), 0, titleText.length, 0)
        builder.append(titleText)
        builder.append('\n')
        builder.append(resources.getString(R.string.chicken_club_authorize_description))
        return builder
    }

    /**
     * Every view that any state shows or hides; views outside this set are never touched by
     * applyVisibleViews.
     */
    private fun getViewsForDifferentState() = with(binding) {
        arrayOf(
            needAuthorizeMessage,
            llBottomErrorContainer,
            tvPointsValue,
            llBottomCounterContainer,
            llBottomDeliveryTypeContainer,
            llBottomPointsExpireContainer,
            btnOpenMenu,
            rvMenuLoyalty,
            groupLoyaltyProductInCart,
            tvMenuExpirePoints,
        )

    }

    private fun setBackgroundPattern(hasPattern: Boolean) {
        if (hasPattern) {
            binding.ivBackground.setImageResource(R.drawable.loyalty_background_pattern)
        } else {
            binding.ivBackground.setImageDrawable(null)
        }
    }

    fun showAuthorizeState(loyaltyAuthorizeAction: () -> Unit) {
        binding.run {
            needAuthorizeMessage.text = getAuthorizeTitleState()
            needAuthorizeMessage.setOnClickListener { loyaltyAuthorizeAction() }
            val viewsAppearList = arrayListOf(needAuthorizeMessage.id)
            applyVisibleViews(viewsAppearList)
        }
    }

    fun applyVisibleViews(viewsAppearList: ArrayList<Int>) {
        getViewsForDifferentState().forEach { view ->
            val id = view.id
            // For example, showErrorState passes only the error container's id, so that container
            // becomes visible and the other nine become GONE.
            val stateToShow = viewsAppearList.contains(id)
            if (stateToShow) {
                // Matched ids are removed from the caller's list, so this call changes the list it
                // is given.
                viewsAppearList.remove(id)
            }
            view.visibility = if (stateToShow) View.VISIBLE else View.GONE
        }
    }

    fun showErrorState() {
        applyVisibleViews(arrayListOf(binding.llBottomErrorContainer.id))
    }

    fun showDeliveryTypeState(listener: () -> Unit) {
        binding.apply {
            val viewsAppearList =
                arrayListOf(tvPointsValue.id, llBottomDeliveryTypeContainer.id)
            applyVisibleViews(viewsAppearList)
            llBottomDeliveryTypeContainer.setOnClickListener { listener.invoke() }
            // Called again so the points text and the adapter are refreshed while this state is
            // shown.
            setPoints(points)
        }
    }

    /** The expiry text of the points, shown under them by showExpirePointsState. */
    var expireDate: String = ""
        set(value) {
            field = value
            binding.tvMenuExpirePoints.text = value
        }

    fun showExpirePointsState() {
        // Shows the text last given to expireDate; setting expireDate alone does not make it
        // visible.
        applyVisibleViews(arrayListOf(binding.tvPointsValue.id, binding.tvMenuExpirePoints.id))
    }

    fun showPointsState() {
        binding.run {
            val viewsAppearList = arrayListOf(tvPointsValue.id)
            applyVisibleViews(viewsAppearList)
            setPoints(points)
        }
    }
}
