/*
 * Composite button that inflates a layout holding a button and a progress indicator, and exposes
 * setters for text, color, background, enabled state and progress. The constructor reads styled
 * attributes and passes them through those same setters, so XML and code take one path. The
 * remembered enabled flag lets setProgress(false) restore whatever setEnable last chose instead of
 * forcing the button on.
 */
package com.cymero.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cymero.databinding.ViewButtonBinding
import ru.cymero.kfc_delivery.R

class Button @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {
    private val binding: ViewButtonBinding
    /**
     * Last value passed to setEnable; setProgress combines it with the progress flag so that
     * ending progress does not re-enable a disabled button.
     */
    private var enabled: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_button, this, false)
        binding = ViewButtonBinding.bind(view)

        enabled = true

        addView(view)
        // Attributes are read by index (0 background, 1 enabled, 2 text, 3 text color), so these
        // indices must match the order of the styleable declaration.
        val a = context.theme.obtainStyledAttributes(attrs, com.cymero.R.styleable.Button, DEFAULT_VALUE, DEFAULT_VALUE)
        setText(a.getString(2))
        setTextColor(a.getColor(3, DEFAULT_VALUE))
        setEnable(a.getBoolean(1, true))
        setBtnBackground(a.getDrawable(0))
        a.recycle()

    }

    fun getEnable() = enabled

    fun setBtnBackground(drawable: Drawable?) {
        if (drawable != null) binding.btn.background = drawable
    }

    fun setEnable(value: Boolean) {
        enabled = value
        binding.btn.isEnabled = value
        // Changing the enabled state also hides the progress indicator, ending any progress shown.
        binding.pb.visibility = GONE
    }

    fun setOnClickListener(listener: () -> Unit) {
        binding.btn.setOnClickListener { listener() }
    }

    fun setProgress(inProgress: Boolean) {
        // Example: after setEnable(false), setProgress(false) gives !false && false = false, so
        // the button stays disabled.
        binding.btn.isEnabled = !inProgress && enabled
        binding.pb.isVisible = inProgress
    }

    fun setText(text: String?) {
        binding.btn.text = text
    }

    fun setTextColor(colorRes: Int) {
        // 0 is also the default for a missing attribute in init, so a color value of 0 is skipped
        // and the current text color is kept.
        if (colorRes != DEFAULT_VALUE) binding.btn.setTextColor(colorRes)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
