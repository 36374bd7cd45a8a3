/*
 * Renders a partner promo event card in a RecyclerView, using the same type-and-holder pairing as
 * the one-ruble card. On each bind the holder packs the full image URL, title and description into
 * one Triple and passes it to the callback from both the top container and the button. It also
 * shows the mini image and the short description. For a completed condition it shows or hides the
 * icon and the text separately, and it colours the text by whether an icon resource is present.
 * Card sizing replaces the container's layout params with new ConstraintLayout ones rather than
 * editing the existing params.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.cymero.databinding.PartnerPromoEventItemLayoutBinding
import com.cymero.model.one_ruble_promo.ui.ConditionStatus
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.PartnerPromoEventItem
import com.cymero.utils.ui_helpers.dpToPx
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

/**
 * The callback receives the image URL, title and description in that order; each may be null, so
 * the receiver has to handle missing values.
 */
class PartnerPromoRecyclerItemType(
	private val style: Int,
	private val showHowGetClickAction: (Triple<String?, String?, String?>) -> Unit
) : RecyclerItemType<PartnerPromoEventItemLayoutBinding, PartnerPromoEventItem> {

	class PartnerPromoEventItemHolder(
		binding: PartnerPromoEventItemLayoutBinding,
		private val style: Int,
		val showHowGetClickAction: (Triple<String?, String?, String?>) -> Unit,
		private val context: Context
	) : BaseViewHolder<PartnerPromoEventItemLayoutBinding, PartnerPromoEventItem>(binding) {

		companion object {
			const val NO_STYLE = 0
		}

		override fun setRecyclerItem(recyclerItem: PartnerPromoEventItem) {
			super.setRecyclerItem(recyclerItem)

			(binding as PartnerPromoEventItemLayoutBinding).let { binding ->
				val triple = Triple(recyclerItem.imageFullUrl, recyclerItem.title, recyclerItem.description)
				// The Triple is built once per bind, so both listeners report the item bound now
				// rather than an earlier item this recycled view showed.
				binding.clUpContainer.setOnClickListener { showHowGetClickAction(triple) }
				binding.clBtnShowProducts.setOnClickListener { showHowGetClickAction(triple) }
				// заголовок
				binding.tvTitle.text = recyclerItem.title
				// описание
				binding.tvSubtitle.text = recyclerItem.shortDescription
				// картинка
				if (recyclerItem.imageMiniUrl.isNotBlank()) {
					Picasso.get().load(recyclerItem.imageMiniUrl).into(binding.ivImage)
				} else {
					// Cancelling keeps a pending load for the previous item from filling the
					// reused image, and the null drawable clears its old picture.
					Picasso.get().cancelRequest(binding.ivImage)
					binding.ivImage.setImageDrawable(null)
				}
				val conditionStatus = recyclerItem.conditionStatus
				val context = this.context

				// A status that is neither of these leaves the progress bar, icon and text as the
				// previous bind left them.
				if (conditionStatus is ConditionStatus.InProgress) {
					binding.psbPriceProgress.visibility = View.VISIBLE
					binding.ivCheckIcon.visibility = View.GONE
					binding.tvConditionText.visibility = View.GONE
					binding.psbPriceProgress.setMaxAndProgress(
						conditionStatus.maxProgress,
						conditionStatus.currentProgress
					)
				} else if (conditionStatus is ConditionStatus.Complete) {
					binding.psbPriceProgress.visibility = View.GONE
					binding.tvConditionText.visibility = View.VISIBLE
					// With an icon resource, the text is black and the icon is shown. Without one,
					// the icon is hidden and the text turns red. The !! below depends on this null
					// check.
					if (conditionStatus.conditionStatusIconRes != null) {
						binding.tvConditionText.setTextColor(ContextCompat.getColor(context, R.color.black900))
						binding.ivCheckIcon.visibility = View.VISIBLE
						binding.ivCheckIcon.setImageDrawable(
							ContextCompat.getDrawable(
								itemView.context,
								conditionStatus.conditionStatusIconRes!!
							)
						)
					} else {
						binding.ivCheckIcon.visibility = View.GONE
						binding.tvConditionText.setTextColor(ContextCompat.getColor(context, R.color.red))
					}
					binding.tvConditionText.text = conditionStatus.conditionStatusText
				}
				// цвет фона
				when (style) {
					1 -> {
						binding.clUpContainer.setBackgroundResource(R.drawable.background_corner_12dp_f2foef)
						binding.clConditionContainer.setBackgroundResource(R.drawable.background_corner_12dp_f2foef)
						binding.rdvDivider.setBackgroundResource(R.drawable.background_corner_12dp_f2foef)
					}
					else -> {
						binding.clUpContainer.setBackgroundResource(R.drawable.background_corner_12dp_white)
						binding.clConditionContainer.setBackgroundResource(R.drawable.background_corner_12dp_white)
						binding.rdvDivider.setBackgroundResource(R.drawable.background_corner_12dp_white)
					}
				}
				with(binding.clContainer) {
					// A single card or style 1 spans the parent width; otherwise the width follows
					// the screen width in dp.
					if (recyclerItem.isSingleItemInRecycler || style == 1) {
						layoutParams = ConstraintLayout.LayoutParams(
							ConstraintLayout.LayoutParams.MATCH_PARENT,
							context.dpToPx(172)
						)
					} else {
						val displayMetrics = context.resources.displayMetrics
						val dpWidth = displayMetrics.widthPixels / displayMetrics.density
						// 0.9 of the screen width in dp below 360 means screens narrower than 400
						// dp. For example, 392 dp × 0.9 = 352.8 gives 305 dp, while 411 dp × 0.9 ≈
						// 370 gives 360 dp. The height is 172 dp either way.
						layoutParams = if (dpWidth * 0.9 < 360) {
							// Each branch assigns fresh params holding only width and height, so
							// margins or constraints on the previous params are not carried over.
							ConstraintLayout.LayoutParams(
								context.dpToPx(305),
								context.dpToPx(172)
							)
						} else {
							ConstraintLayout.LayoutParams(
								context.dpToPx(360),
								context.dpToPx(172)
							)
						}
					}
				}
			}
		}
	}

	override fun createViewHolder(
		layoutInflater: LayoutInflater,
		parent: ViewGroup
	) : BaseViewHolder<PartnerPromoEventItemLayoutBinding, PartnerPromoEventItem>  {
		val binding = PartnerPromoEventItemLayoutBinding.inflate(layoutInflater, parent, false)
		return PartnerPromoEventItemHolder(
			binding,
			style,
			showHowGetClickAction,
			parent.context
		)
	}

	override fun getLayoutRes(): Int = R.layout.partner_promo_event_item_layout

	override fun getDiffUtil(): DiffUtil.ItemCallback<PartnerPromoEventItem> {
		// Reuses the default item callback from RecyclerItemType, cast to this item type.
		return super.getDiffUtil() as DiffUtil.ItemCallback<PartnerPromoEventItem>
	}

	/**
	 * The adapter uses this check to send PartnerPromoEventItem entries to this type.
	 */
	override fun matches(recyclerItem: RecyclerItem): Boolean = recyclerItem is PartnerPromoEventItem
}
