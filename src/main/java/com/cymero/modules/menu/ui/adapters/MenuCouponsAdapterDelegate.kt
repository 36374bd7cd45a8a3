/*
 * Builds an AdapterDelegates view-binding delegate that draws a MenuCouponItemDelegateModel as a
 * coupon card inside a list of BaseDelegateModel items. The bind block runs each time a recycled
 * card gets a new item. It routes taps on both the price button and the whole card to the same
 * callback, then sets the price text and colour, the image and the card size from the item. Each
 * property is set on both branches, so nothing from a previous item stays on a reused view.
 */
package com.cymero.modules.menu.ui.adapters

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.MenuCouponItemLayoutBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.menu.ui.adapters.model.MenuCouponItemDelegateModel
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.dpToPx
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

fun menuCouponsAdapterDelegate(onItemClick: (MenuCouponItemDelegateModel) -> Unit) =
    adapterDelegateViewBinding<MenuCouponItemDelegateModel, BaseDelegateModel, MenuCouponItemLayoutBinding>(
        { layoutInflater, parent -> MenuCouponItemLayoutBinding.inflate(layoutInflater, parent, false) }
    ) {

        bind {
            binding.btnMenuCouponPrice.setOnClickListener { onItemClick(item) }
            binding.root.setOnClickListener { onItemClick(item) }
            // Available items show the price converted by PriceHelper.toMajorUnits followed by the
            // currency symbol; unavailable items show the unavailable string in place of any
            // price.
            binding.btnMenuCouponPrice.text = if(item.isAvailable)
                "${PriceHelper.toMajorUnits(item.price)} ${item.currencySymbol}"
                else getString(R.string.product_btn_unavailable)

            binding.btnMenuCouponPrice.setTextColor(
                if(item.isAvailable)
                    ContextCompat.getColor(context, R.color.c_191817)
                else
                    ContextCompat.getColor(context, R.color.c_B3B2B0)
            )

            if (item.imageUrl.isNotBlank()){
                Picasso.get().load(item.imageUrl).into(binding.ivMenuCouponImage)
            } else {
                // Cancelling first stops a still-pending load for the previous item on this
                // recycled view from filling the image after it is cleared.
                Picasso.get().cancelRequest(binding.ivMenuCouponImage)
                binding.ivMenuCouponImage.setImageDrawable(null)
            }
            binding.tvMenuCouponTitle.text = item.title
            // A lone coupon stretches to the parent's width, while several coupons each get a
            // fixed 300dp width; the height is 110dp in both cases.
            binding.root.layoutParams = if(item.isSingleItemInRecycler) {
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.dpToPx(110)
                )
            } else {
                ConstraintLayout.LayoutParams(
                    context.dpToPx(300),
                    context.dpToPx(110)
                )
            }
        }
    }
