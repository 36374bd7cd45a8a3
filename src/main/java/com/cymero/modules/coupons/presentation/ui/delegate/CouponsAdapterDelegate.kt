/*
 * Provides a list-adapter delegate that inflates a coupon row for CouponDelegateModel items and
 * fills it from the item. The button listener is attached once, when the row is created, and reads
 * the row's current item at click time, so it always passes that coupon's productId.
 */
package com.cymero.modules.coupons.presentation.ui.delegate

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemCouponBinding
import com.cymero.modules.coupons.presentation.ui.delegate.model.CouponDelegateModel
import com.cymero.presentation.core.delegate.model.BaseDelegateModel
import com.squareup.picasso.Picasso

fun couponsAdapterDelegate(
    onItemClickListener: (Int) -> Unit,
): AdapterDelegate<List<BaseDelegateModel>> {
    return adapterDelegateViewBinding<CouponDelegateModel, BaseDelegateModel, ItemCouponBinding>(
        { layoutInflater, root ->
            ItemCouponBinding.inflate(layoutInflater, root, false)
        }
    ) {
        binding.btnCouponGoTo.setOnClickListener {
            onItemClickListener(
                item.productId
            )
        }
        bind {
            with(binding) {
                // The old price shows only when it is nonzero and above the current price: with
                // 500 and 300 it shows; with 300 and 300 it hides. Its text is set either way.
                tvCouponOldPrice.isVisible = item.oldPrice != 0 && item.oldPrice > item.price
                with(tvCouponOldPrice) {
                    text = "${item.oldPrice} ${item.currency}"
                }
                tvCouponNumber.text = item.rkeeperCode
                tvCouponDescription.text = item.description
                tvCouponPrice.text = "${item.price} ${item.currency}"
                // Picasso loads the image into the icon view asynchronously.
                Picasso
                    .get()
                    .load(item.imageURL)
                    .into(ivCouponIcon)
            }

        }
    }
}
