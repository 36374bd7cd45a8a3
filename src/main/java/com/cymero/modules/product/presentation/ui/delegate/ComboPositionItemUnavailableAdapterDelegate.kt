/*
 * Renders an unavailable combo position: the delegate inflates its own binding, then on each bind
 * shows the item's name and loads its image into the icon.
 */
package com.cymero.modules.product.presentation.ui.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemComboPositionUnavailableBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboItemUnavailableDelegateModel
import com.squareup.picasso.Picasso

/**
 * Claims only ComboItemUnavailableDelegateModel items within a list of BaseDelegateModel.
 */
fun comboItemUnavailableAdapterDelegate() =
    adapterDelegateViewBinding<ComboItemUnavailableDelegateModel, BaseDelegateModel, ItemComboPositionUnavailableBinding>(
        viewBinding = { layoutInflater, parent ->
            ItemComboPositionUnavailableBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind {
                // Blank URLs skip loading, since Picasso rejects an empty path; the recycled view
                // is cleared instead.
                if (item.imageUrl.isNotBlank()) {
                    Picasso.get()
                        .load(item.imageUrl)
                        .into(binding.ivIcon)
                } else {
                    // Cancelling first stops an earlier load meant for this reused view from
                    // landing after the icon is cleared.
                    Picasso.get().cancelRequest(binding.ivIcon)
                    binding.ivIcon.setImageDrawable(null)
                }
                binding.tvName.text = item.name
            }
        }
    )
