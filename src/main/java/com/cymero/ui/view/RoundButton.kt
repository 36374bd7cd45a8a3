/*
 * Icon button with a title: an inflated layout holds an icon image and a title text. The
 * constructor applies styled attributes for the title, the icon, the circle color (default white)
 * and the icon padding (default 16dp). setBackgroundColor is overridden to paint an oval behind
 * the icon rather than behind the whole view. The icon and the title each take their own click
 * listener.
 */
package com.cymero.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cymero.databinding.ViewRoundButtonBinding
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {
    private val binding: ViewRoundButtonBinding

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_round_button, this, false)
        binding = ViewRoundButtonBinding.bind(view)

        addView(view)

        // Attributes are read by index (0 color, 1 icon, 2 padding, 3 text), so these indices must
        // match the styleable declaration order.
        val a = context.theme.obtainStyledAttributes(attrs, com.cymero.R.styleable.RoundButton, DEFAULT_VALUE, DEFAULT_VALUE)

        try {
            setText(a.getString(3))
            setIcon(a.getDrawable(1))
            // Goes through the override below, so the color fills the icon's oval instead of this
            // layout's background.
            setBackgroundColor(a.getColor(0, Color.WHITE))
            setIconPadding(a.getDimensionPixelSize(2, context.dpToPx(16)))
        } finally {
            a.recycle()
        }
    }

    fun setIcon(icon: Drawable?) {
        binding.ivIcon.setImageDrawable(icon)
    }

    override fun setBackgroundColor(color: Int) {
        // A new oval drawable replaces the icon's background on each call.
        binding.ivIcon.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    private fun setIconPadding(dimension: Int) {
        // The same padding on all four sides keeps the icon centered inside the circle.
        binding.ivIcon.setPadding(dimension, dimension, dimension, dimension)
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        binding.ivIcon.setOnClickListener { listener() }
    }

    fun setText(text: String?) {
        // A null title is ignored, so the current text is kept.
        if (text != null) binding.tvTitle.text = text
    }

    fun setText(text: CharSequence?) {
        // The CharSequence overload keeps styled text, which the String overload cannot carry.
        if (text != null) binding.tvTitle.text = text
    }

    fun setTextClickListener(listener: () -> Unit) {
        binding.tvTitle.setOnClickListener { listener() }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
