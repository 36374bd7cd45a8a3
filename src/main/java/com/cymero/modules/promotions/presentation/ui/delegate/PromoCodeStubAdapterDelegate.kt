/*
 * Builds an adapter delegate for PromoCodeStubDelegateModel items; on each bind it only loads the
 * item's image into the stub layout.
 */
package com.cymero.modules.promotions.presentation.ui.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.PromocodeStubItemLayoutBinding
import com.cymero.modules.promotions.presentation.ui.delegate.model.PromoCodeStubDelegateModel
import com.squareup.picasso.Picasso

fun promoCodeStubAdapterDelegate() =
    adapterDelegateViewBinding<PromoCodeStubDelegateModel, Any, PromocodeStubItemLayoutBinding>(
        { layoutInflater, parent -> PromocodeStubItemLayoutBinding.inflate(layoutInflater, parent, false) }
    ) {

        bind {
            binding.apply {
                // Picasso loads asynchronously, so the image may appear after bind has returned.
                Picasso.get()
                    .load(item.chickenDoodleImageId)
                    .into(chickenDoodleImage)
            }
        }
    }
