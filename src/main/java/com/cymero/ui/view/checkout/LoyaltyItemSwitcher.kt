/*
 * Two-option switcher between points and rubles. It inflates its layout and sets the points label
 * from LoyaltyPointsHelper.appendPlusOneRuble. On each setCheckedItemForPoints call it gives the
 * chosen option the white rounded background and makes the other transparent.
 */
package com.cymero.ui.view.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.cymero.databinding.LoyaltyItemSwitcherLayoutBinding
import com.cymero.utils.LoyaltyPointsHelper

import kotlin.jvm.JvmOverloads

import ru.cymero.kfc_delivery.R

class LoyaltyItemSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LoyaltyItemSwitcherLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.tvPoints.text =
            LoyaltyPointsHelper.appendPlusOneRuble(context, context.getString(R.string.loyalty_for_points))
    }

    /**
     * Holds no state of its own, so the highlight shown is whatever the last call set, and before
     * any call both options keep their layout backgrounds.
     */
    fun setCheckedItemForPoints(isChecked: Boolean) = with(binding) {
        if (isChecked) {
            tvPoints.background = ContextCompat.getDrawable(context, R.drawable.background_corner_20dp_white)
            tvRubles.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            tvRubles.background = ContextCompat.getDrawable(context, R.drawable.background_corner_20dp_white)
            tvPoints.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }
}
