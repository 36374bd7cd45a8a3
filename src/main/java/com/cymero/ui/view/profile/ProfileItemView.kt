/*
 * A profile menu row that inflates its layout and adds it as a child. XML attributes set its label
 * and top and bottom dividers once at construction. Callers then attach a click action and an
 * optional count badge.
 */
package com.cymero.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import com.cymero.R
import com.cymero.databinding.ViewProfileItemBinding

class ProfileItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr, defaultValue) {

    companion object {
        private const val defaultValue: Int = 0
    }

    private val binding =
        ViewProfileItemBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        // With both defaults 0, no theme default applies; only the XML attributes and style are
        // read.
        val arr = context.obtainStyledAttributes(attr, R.styleable.ProfileItemView, defaultValue, defaultValue)

        // Styleable indices: 0 = text, 1 = bottom divider, 2 = top divider
        setTopDividerVisibility(arr.getBoolean(2, false))
        // The bottom divider shows unless turned off, while the top divider stays hidden unless
        // turned on.
        setBottomDividerVisibility(arr.getBoolean(1, true))
        arr.getString(0).orEmpty().let { text ->
            setText(text)
        }
        // The typed array must not be read after it is recycled.
        arr.recycle()
    }

    private fun setBottomDividerVisibility(isVisible: Boolean) {
        binding.viewDividerBottom.isVisible = isVisible
    }

    private fun setText(text: String) {
        binding.tvName.text = text

    }

    private fun setTopDividerVisibility(isVisible: Boolean) {
        binding.viewDividerTop.isVisible = isVisible
    }

    fun setActionListener(listener: () -> Unit) {
        // Each call replaces the previous listener on the root.
        binding.root.setOnClickListener { listener() }
    }

    fun setNotificationCount(count: Int) {
        with(binding.tvCount) {

            // A count of 0 or less hides the badge.
            isVisible = count > 0

            // Counts 1 to 99 show as is; 100 or more shows 99+.
            text = if (count in 1..99) "$count" else "99+"

        }

    }

}
