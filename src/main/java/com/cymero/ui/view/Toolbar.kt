/*
 * Custom toolbar: a status bar strip above a bar with a title and start and end image buttons, all
 * from one inflated layout. Init reads the view's styled attributes and passes each through the
 * same public setters that callers can use later, with a default wherever an attribute is absent.
 * It then sizes the strip to the system status bar height and sets the outline to the view bounds.
 * Click callbacks reach the buttons only through the two listener setters.
 */
package com.cymero.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.cymero.databinding.ViewToolbarBinding

import kotlin.jvm.JvmOverloads

import ru.cymero.kfc_delivery.R

class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated against this view so its layout params fit it, but not attached, so init adds the
     * root itself before any setter runs.
     */
    private val binding: ViewToolbarBinding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        // Значения атрибутов разметки читаются по индексам стилевого массива
        val toolbarAttributes = context.theme.obtainStyledAttributes(attrs, com.cymero.R.styleable.Toolbar, 0, 0)
        // The try/finally recycles the typed array even if a setter throws.
        try {
            setTitle(toolbarAttributes.getString(27))
            // Defaults: the status bar, title and start button are visible, the end button is
            // hidden, and both colours are white.
            setStatusBarVisibility(toolbarAttributes.getBoolean(20, true))
            setStatusBarColor(toolbarAttributes.getColor(23, Color.WHITE))
            setToolbarColor(toolbarAttributes.getColor(37, Color.WHITE))
            setTitleVisibility(toolbarAttributes.getBoolean(36, true))
            setStartActionButtonVisibility(toolbarAttributes.getBoolean(22, true))
            setEndActionButtonVisibility(toolbarAttributes.getBoolean(12, false))
            // A missing drawable attribute yields null, so the start button falls back to the back
            // arrow and the end button to the grey close icon.
            setStartActionBarDrawable(toolbarAttributes.getDrawable(21)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_back_arrow))
            setEndActionBarDrawable(
                toolbarAttributes.getDrawable(11)
                    ?: ContextCompat.getDrawable(context, R.drawable.vector_close_button_grey)
            )
        } finally {
            toolbarAttributes.recycle()
        }
        // Runs after the attributes, so the strip height always comes from the system value, not
        // from the layout.
        setStatusBarHeight(getStatusBarHeight())
        // The outline follows the view's rectangle, which is what elevation shadows use.
        outlineProvider = ViewOutlineProvider.BOUNDS
    }

    private fun setToolbarColor(@ColorInt color: Int) = binding.clToolbarRoot.setBackgroundColor(color)

    fun getStatusBarHeight(): Int {
        // The dimension is looked up by name in the "android" package and returned in pixels.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    fun setTitle(title: String?) = with(binding.tvTitle) {
        text = title
    }

    fun setStatusBarHeight(statusBarHeight: Int) {
        // Edits the existing layout params in place, so the new height applies at the next layout
        // pass.
        binding.viewStatusBar.layoutParams.height = statusBarHeight
    }

    fun setTitleVisibility(isVisible: Boolean) = with(binding.tvTitle) {
        this.isVisible = isVisible
    }

    fun setStatusBarVisibility(isVisible: Boolean) = with(binding.viewStatusBar) {
        this.isVisible = isVisible
    }

    fun setStatusBarColor(@ColorInt color: Int) = binding.viewStatusBar.setBackgroundColor(color)

    fun setStartActionButtonVisibility(isVisible: Boolean) = with(binding.ivStartAction) {
        this.isVisible = isVisible
    }

    fun setEndActionButtonVisibility(isVisible: Boolean) = with(binding.ivEndAction) {
        this.isVisible = isVisible
    }

    fun setStartActionBarDrawable(drawable: Drawable?) = binding.ivStartAction.setImageDrawable(drawable)

    fun setEndActionBarDrawable(drawable: Drawable?) = binding.ivEndAction.setImageDrawable(drawable)

    /**
     * Each call replaces the earlier listener, and the callback gets no view.
     */
    fun setOnStartActionClickListener(callback: () -> Unit) {
        binding.ivStartAction.setOnClickListener { callback.invoke() }
    }

    fun setOnEndActionClickListener(callback: () -> Unit) {
        binding.ivEndAction.setOnClickListener { callback.invoke() }
    }
}
