/*
 * Renders a one-ruble promo event card inside a RecyclerView built on RecyclerItemType. The
 * adapter calls matches to route OneRublePromoEventItem entries to this type. createViewHolder
 * then inflates the binding and gives the holder the parent context, the style and the click
 * callback. Each call to setRecyclerItem resets the whole card, because holders are reused across
 * items. It fills the text and image, shows either a progress bar or a completed-condition row,
 * sizes the card, and picks backgrounds by style. Style 1 gives full-width cards on the alternate
 * background, and any other value gives white ones.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.cymero.databinding.OneRublePromoEventItemLayoutBinding
import com.cymero.model.one_ruble_promo.ui.ConditionStatus
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.OneRublePromoEventItem
import com.cymero.utils.ui_helpers.dpToPx
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

/**
 * Every holder this type creates gets these two values unchanged, so all cards from one instance
 * share one style and one callback.
 */
class OneRublePromoRecyclerItemType(
	private val style: Int,
	private val showProductsClickAction: () -> Unit
) : RecyclerItemType<OneRublePromoEventItemLayoutBinding, OneRublePromoEventItem> {

	class OneRublePromoEventItemHolder(
		binding: OneRublePromoEventItemLayoutBinding,
		private val context: Context,
		private val style: Int,
		val showProductsClickAction: () -> Unit
	) : BaseViewHolder<OneRublePromoEventItemLayoutBinding, OneRublePromoEventItem>(binding) {

		companion object {
			const val NO_STYLE = 0
		}

        override fun setRecyclerItem(recyclerItem: OneRublePromoEventItem) {
			super.setRecyclerItem(recyclerItem)

			(binding as OneRublePromoEventItemLayoutBinding).let { binding ->
				binding.llBtnShowProducts.setOnClickListener { showProductsClickAction() }

				// The info area and the button both lead to the same callback. Setting the
				// listeners on every bind replaces the ones left by the previous item, since a
				// view holds a single click listener.
				val clickListener = View.OnClickListener { showProductsClickAction() }
				binding.clInfoContainer.setOnClickListener(clickListener)

				binding.tvTitle.text = recyclerItem.title
				binding.tvBody.text = recyclerItem.bodyMsg

				if (recyclerItem.imageUrl.isNotBlank()) {
					Picasso.get().load(recyclerItem.imageUrl).into(binding.ivImage)
				} else {
					// Cancelling stops a still-pending load for the item this view showed before
					// from landing in the recycled image, and setting a null drawable removes the
					// old picture.
					Picasso.get().cancelRequest(binding.ivImage)
					binding.ivImage.setImageDrawable(null)
				}

				val conditionStatus = recyclerItem.conditionStatus

				// A status that is neither of these two leaves the progress bar and the condition
				// group as the previous bind set them.
				if (conditionStatus is ConditionStatus.InProgress) {
					binding.psbPriceProgress.visibility = View.VISIBLE
					binding.groupConditionInfo.visibility = View.GONE
					binding.psbPriceProgress.setMaxAndProgress(
						conditionStatus.maxProgress,
						conditionStatus.currentProgress
					)
				} else if (conditionStatus is ConditionStatus.Complete) {
					binding.psbPriceProgress.visibility = View.GONE
					binding.groupConditionInfo.visibility = View.VISIBLE

					// A null icon resource gives a null drawable, which clears the check icon.
					val icon = conditionStatus.conditionStatusIconRes?.let {
						ContextCompat.getDrawable(itemView.context, it)
					}
					binding.ivCheckIcon.setImageDrawable(icon)
					binding.tvConditionText.text = conditionStatus.conditionStatusText
				}

				binding.tvButtonText.text = recyclerItem.btnText
				val context = this.context
				with(binding.llContainer) {
					// The non-full-width width depends on screen width in dp. For example, 1080 px
					// at density 3 is 360 dp, and 360 × 0.9 = 324 < 360, so the card is 305 dp. At
					// 1440 px and density 3.5 the screen is about 411 dp, 0.9 of it is about 370,
					// so the card is 360 dp.
					if (recyclerItem.isSingleItemInRecycler || style == 1) {
						with(layoutParams) {
							width = ViewGroup.LayoutParams.MATCH_PARENT
							height = context.dpToPx(172)
						}
						// The existing params were changed in place, and assigning them back
						// through the setter makes the view request a new layout.
						layoutParams = layoutParams
					} else {
						with(layoutParams) {
							val displayMetrics = context.resources.displayMetrics
							val dpWidth = displayMetrics.widthPixels / displayMetrics.density
							if (dpWidth * 0.9 < 360) {
								width = context.dpToPx(305)
							} else {
								width = context.dpToPx(360)
							}
							height = context.dpToPx(172)
						}
						layoutParams = layoutParams
					}
				}

				when (style) {
					1 -> {
						binding.clInfoContainer.setBackgroundResource(R.drawable.background_corner_12dp_f2foef)
						binding.clConditionContainer.setBackgroundResource(R.drawable.background_corner_12dp_f2foef)
						binding.rdvDivider.setBackgroundResource(R.drawable.background_corner_12dp_f2foef)
					}
					else -> {
						binding.clInfoContainer.setBackgroundResource(R.drawable.background_corner_12dp_white)
						binding.clConditionContainer.setBackgroundResource(R.drawable.background_corner_12dp_white)
						binding.rdvDivider.setBackgroundResource(R.drawable.background_corner_12dp_white)
					}
				}
			}
		}
	}

	override fun createViewHolder(
        layoutInflater: LayoutInflater,
		parent: ViewGroup
	) : BaseViewHolder<OneRublePromoEventItemLayoutBinding, OneRublePromoEventItem> {
		val binding = OneRublePromoEventItemLayoutBinding.inflate(layoutInflater, parent, false)
		return OneRublePromoEventItemHolder(
			binding,
			parent.context,
			style,
			showProductsClickAction
		)
	}

	override fun getLayoutRes(): Int = R.layout.one_ruble_promo_event_item_layout

	/**
	 * Reuses the default item callback from RecyclerItemType, cast to this item type.
	 */
	override fun getDiffUtil(): DiffUtil.ItemCallback<OneRublePromoEventItem> {
		return super.getDiffUtil() as DiffUtil.ItemCallback<OneRublePromoEventItem>
	}

	override fun matches(recyclerItem: RecyclerItem): Boolean = recyclerItem is OneRublePromoEventItem

}
