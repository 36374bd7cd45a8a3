/*
 * Builds a list adapter delegate that renders each recommendation item as a card, using view
 * binding. On each bind it sizes the card, loads or clears the image, and shows either the price
 * label (count zero) or the counter (count above zero). Add and remove taps never change the item
 * itself; they report the item id and the new desired count through onChangeCountConsumer, so the
 * display only changes when the item is bound again.
 */
package com.cymero.modules.recommendations.presentation.adapter

import android.annotation.SuppressLint
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.LayoutRecommendationItemBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.dpToPx
import com.squareup.picasso.Picasso

@SuppressLint
fun recommendationItemAdapterDelegate(
    onChangeCountConsumer: (Int, Int) -> Unit
): AdapterDelegate<List<BaseDelegateModel>> {
    return adapterDelegateViewBinding<RecItemDelegateModel, BaseDelegateModel, LayoutRecommendationItemBinding>(
        viewBinding = { layoutInflater, parent ->
            LayoutRecommendationItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            val binding = binding

            val recommendationsGroup = binding.root
            val layoutParams = recommendationsGroup.layoutParams
            // Names longer than 20 characters get a 215 dp card instead of 184 dp, so a
            // 25-character name gets 215. The width is set on every bind so a recycled card does
            // not keep the previous item's width.
            val width = if (item.name.length > 20) {
                context.dpToPx(215)
            } else context.dpToPx(184)
            layoutParams.width = width

            val isImageEmpty = item.imageUrl.isBlank()
            when {
                !isImageEmpty -> {
                    val imageUrl = item.imageUrl
                    Picasso.get().load(imageUrl).into(binding.ivRecIcon)
                }
                else -> {
                    // Cancelling the pending load and clearing the drawable keeps a recycled view
                    // from showing, or later receiving, the previous item's image.
                    Picasso.get().cancelRequest(binding.ivRecIcon)
                    binding.ivRecIcon.setImageDrawable(null)
                }
            }

            binding.tvRecName.text = item.name
            // When the counter is hidden, the name may use a third line.
            binding.tvRecName.maxLines = if (item.count == 0) 3 else 2
            binding.tvRecCount.text = item.count.toString()
            binding.tvAddRec.text = "${PriceHelper.toMajorUnits(item.price)} ${item.currencySymbol}"

            val isCountGreaterThanZero = item.count > 0
            val counterContainerVisibility = when {
                isCountGreaterThanZero -> View.VISIBLE
                else -> View.GONE
            }
            binding.groupRecCounter.visibility = counterContainerVisibility

            val isCountZero = item.count == 0
            val tvAddVisibility = when {
                isCountZero -> View.VISIBLE
                else -> View.GONE
            }
            // For any count of zero or more, exactly one of the counter and price groups is
            // visible.
            binding.groupRecPrice.visibility = tvAddVisibility

            // True when the count has reached a non-zero upper limit
            val isCountOpposed = when {
                // For example, an upLimit of 5 with a count of 5 disables plus; an upLimit of null
                // or 0 applies no limit.
                item.upLimit != null && item.upLimit != 0 && item.count == item.upLimit -> true
                else -> false
            }

            val ivRecPlus = binding.ivRecPlus
            when {
                isCountOpposed -> ivRecPlus.isEnabled = false
                else -> ivRecPlus.isEnabled = true
            }

            fun increaseCount() {
                // This guard also covers the card and price taps, which stay clickable while plus
                // is disabled.
                if (isCountOpposed) return
                onChangeCountConsumer(item.getModelId().toInt(), item.count + 1)
            }

            recommendationsGroup.setOnClickListener { increaseCount() }
            ivRecPlus.setOnClickListener { increaseCount() }
            binding.groupRecPrice.setOnClickListener { increaseCount() }

            binding.ivRecMinus.setOnClickListener {
                // No lower bound is checked here, so a count of 1 sends 0.
                onChangeCountConsumer(item.getModelId().toInt(), item.count - 1)
            }
        }
    }
}
