/*
 * Renders one coupon row in a RecyclerView. CouponRecyclerItemType claims CouponItem instances,
 * inflates the coupon layout and hands its click callback to each CouponViewHolder. On bind, the
 * holder fills the title, rebuilds the ingredient lines, puts a styled price label on the action
 * button and loads the image. A button click and a finger lifted anywhere on the row both pass the
 * coupon's integer code, title translations and priceAfterDivision to the callback. Every bind
 * resets all views, because holders are reused for other coupons.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil

import com.cymero.databinding.CouponIngredientItemBinding
import com.cymero.databinding.CouponItemLayoutBinding
import com.cymero.domain.models.getTranslation
import com.cymero.model.Translations
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponItem
import com.squareup.picasso.Picasso

import ru.cymero.kfc_delivery.R

class CouponRecyclerItemType(
    private val onItemClickListener: (Int, Translations, Int) -> Unit
) : RecyclerItemType<CouponItemLayoutBinding, CouponItem> {

    override fun matches(recyclerItem: RecyclerItem): Boolean {
        return recyclerItem is CouponItem
    }

    class CouponViewHolder(
        binding: CouponItemLayoutBinding,
        val onItemClickListener: (Int, Translations, Int) -> Unit
    ) : BaseViewHolder<CouponItemLayoutBinding, CouponItem>(binding) {
        override fun setRecyclerItem(item: CouponItem) {
            super.setRecyclerItem(item)

            binding.actionButton.setOnClickListener {
                // rkeeperCode.toInt() throws NumberFormatException unless the code is a plain
                // integer string.
                onItemClickListener.invoke(
                    item.rkeeperCode.toInt(),
                    item.titleTranslations,
                    item.priceAfterDivision
                )
            }

            // Returning true consumes every touch on the row, and the callback fires on each
            // ACTION_UP that reaches it.
            binding.root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    onItemClickListener.invoke(
                        item.rkeeperCode.toInt(),
                        item.titleTranslations,
                        item.priceAfterDivision
                    )
                }
                true
            }

            // The title shows the raw rkeeperCode string, not a translated title.
            binding.titleText.text = item.rkeeperCode

            // A reused holder still holds the previous coupon's rows, so they are cleared first;
            // otherwise they would pile up.
            binding.ingredientsLayout.removeAllViews()
            item.couponItems.forEach {
                val couponIngredient = CouponIngredientItemBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    null, false
                )
                // For downLimit 2 and a group titled Drinks, the line reads "2x Drinks", with the
                // title translated into item.language.
                couponIngredient.tvCouponGroupTitle.text =
                    "${it.downLimit}x ${it.groupTitle.getTranslation(item.language)}"
                binding.ingredientsLayout.addView(couponIngredient.root)
            }
            val itemCurrency = item.currency
            with(itemView.context) {
                val price = "${item.priceAfterDivision} ${itemCurrency.symbol}"
                val spannable = SpannableStringBuilder().apply {
                    val color = ContextCompat.getColor(this@with, R.color.c_ffffff)
                    val foregroundSpan = ForegroundColorSpan(color)
                    val start = length
                    append(price)
                    setSpan(foregroundSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    //Add empty space between prices
                    val oldPrice = item.oldPrice
                    // The old price shows only when it is set (not 0) and higher than the current
                    // price. With price 299 and oldPrice 399, the label is the price, a space,
                    // then 399 struck through and recoloured. With oldPrice 250, the label is the
                    // price alone.
                    if (oldPrice != unsetValue && oldPrice > item.priceAfterDivision) {
                        val oldPriceStr = "$oldPrice ${itemCurrency.symbol}"
                        append(" ")

                        val strikeThroughSpan = StrikethroughSpan()
                        val startPos = length
                        val oldPriceColor = ContextCompat.getColor(this@with, R.color.c_F99699)
                        val oldPriceForegroundSpan = ForegroundColorSpan(oldPriceColor)
                        // startPos and newStartPos are both taken after the space, so both spans
                        // cover only the old price text.
                        val newStartPos = length
                        append(oldPriceStr)
                        setSpan(oldPriceForegroundSpan, newStartPos, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(strikeThroughSpan, startPos, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                binding.actionButton.text = spannable
            }
            // Invisible keeps the layout space, and exactly one of the button and the description
            // is shown, chosen by availability.
            binding.actionButton.isInvisible = !item.isAvailable
            binding.descriptionText.isInvisible = item.isAvailable
            // When imageURL is blank, no load is started and any pending load and previous image
            // from a recycled row are cleared.
            if (item.imageURL.isNotBlank()) {
                Picasso.get()
                    .load(item.imageURL)
                    .into(binding.couponImage)
            } else {
                Picasso.get().cancelRequest(binding.couponImage)
                binding.couponImage.setImageDrawable(null)
            }
        }

        companion object {
            /**
             * Marks the old price as not set; the old-price check compares against it.
             */
            const val unsetValue = 0
        }
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<CouponItem> {
        return super.getDiffUtil() as DiffUtil.ItemCallback<CouponItem>
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<CouponItemLayoutBinding, CouponItem> {
        // The parent supplies layout params but the row is not attached; RecyclerView attaches it
        // itself.
        val bind = CouponItemLayoutBinding
            .inflate(layoutInflater, parent, false)
        return CouponViewHolder(bind, onItemClickListener)
    }

    @LayoutRes
    override fun getLayoutRes() = R.layout.coupon_item_layout
}
