/*
 * Builds the menu's top bar: a status-bar spacer, the delivery info view, the profile button and a
 * QR scan button. The setters only forward listeners and styling to the child views. binding is
 * public, so other code can reach the children directly.
 */
package com.cymero.modules.menu.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.cymero.databinding.MenuToolbarViewBinding

class MenuToolbarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

	companion object {
		private const val DEFAULT_FLAG = 0
	}

	/**
	 * Looked up by name from the platform's dimen resources on first use, which happens in the
	 * init block.
	 */
	private val statusBarHeight by lazy {
		resources.getDimensionPixelSize(
			resources.getIdentifier("status_bar_height", "dimen", "android")
		)
	}

	val binding: MenuToolbarViewBinding

	var collapsed: Boolean? = null


	init {
		binding = MenuToolbarViewBinding.inflate(LayoutInflater.from(context))
		addView(binding.root)

		// Sizes the spacer so the toolbar content starts below the system status bar.
		binding.viewStatusBar.layoutParams.height = statusBarHeight
	}

	fun setNeedChangeColorWhenCollapsed(isNeed: Boolean) {
		binding.viewProfile.setNeedChangeColorWhenCollapsed(isNeed)
	}

	fun setOnDeliveryInfoClickListener(listener: OnClickListener) {
		binding.viewDeliveryInfo.setOnDeliveryInfoClickListener(listener)
	}

	fun setOnProfileClickedListener(listener: OnClickListener) {
		binding.viewProfile.setOnProfileClickedListener(listener)
	}

	fun setOnQrCodeClickedListener(listener: OnClickListener) {
		binding.ibScanQrCode.setOnClickListener(listener)
	}

	fun setProfileBackgroundColor(@ColorRes colorResId: Int) {
		binding.viewProfile.setCardBackgroundColor(colorResId)
	}

	fun setProfileImageResources(@DrawableRes resource: Int) {
		binding.viewProfile.setImageResources(resource)
	}
}
