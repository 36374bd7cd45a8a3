/*
 * Draws the round profile button with an image, a card background and a notification badge. It
 * keeps the last card colour resource and the collapsed-colour flag as state that other code can
 * read.
 */
package com.cymero.modules.menu.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.cymero.databinding.ProfileButtonViewBinding
import ru.cymero.kfc_delivery.R

class ProfileButtonView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

	var backgroundColorRes = R.color.c_F2F0EF
	internal var needChangeColorWhenCollapsed = true

	val binding: ProfileButtonViewBinding

	init {
		// Inflating with this as parent but without attaching gives the root this layout's params
		// before addView.
		binding = ProfileButtonViewBinding.inflate(LayoutInflater.from(context), this, false)
		addView(binding.root)
	}

	fun setCardBackgroundColor(@ColorRes colorRes: Int) {
		binding.cvProfile.setCardBackgroundColor(resources.getColor(colorRes))
		// This is stored after the colour is applied, so the field tracks the resource id, not the
		// resolved colour.
		backgroundColorRes = colorRes
	}

	// The collapsed state currently has no visual effect
	fun setCollapsed(isCollapsed: Boolean?) {
	}

	fun setImageResources(@DrawableRes resource: Int) {
		binding.image.setImageResource(resource)
	}

	fun setNeedChangeColorWhenCollapsed(isNeed: Boolean) {
		needChangeColorWhenCollapsed = isNeed
	}

	fun setOnProfileClickedListener(listener: OnClickListener) {
		binding.cvProfile.setOnClickListener(listener)
	}

	fun setProfileNotifyVisibility(isVisible: Boolean) {
		binding.tvBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
	}
}
