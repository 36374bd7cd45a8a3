/*
 * Builds an AdapterDelegates view-binding delegate that draws a ComboItemDelegateModel row with an
 * image, a name label and a checkbox whose checked and enabled flags follow item.state. A full
 * bind sets the image, the text and the state. A bind whose payloads are all ComboItemPayload only
 * reapplies the state, so the image is not reloaded. Touches on the row root go to
 * AnimationTouchListener, which gets the click callback.
 */
package com.cymero.modules.product.presentation.ui.delegate.combo_product

import android.annotation.SuppressLint
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemComboPositionBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboItemDelegateModel
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R
import ui.touch.handlers.AnimationTouchListener

/**
 * The lint warning is suppressed because the root gets a raw touch listener instead of a click
 * listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun comboItemAdapterDelegate(
    onItemClickListener: ((String) -> Unit)
) = adapterDelegateViewBinding<ComboItemDelegateModel, BaseDelegateModel, ItemComboPositionBinding>(
    viewBinding = { inflater, parent -> ItemComboPositionBinding.inflate(inflater, parent, false) },
    on = { item, _, _ ->
        item is ComboItemDelegateModel
    },
    block = {
        binding.root.setOnTouchListener(AnimationTouchListener(this, 3, onItemClickListener))
        bind { payloads ->

            // Partial rebind: only the selection state changes
            if (payloads.isNotEmpty() &&
                payloads.all { it is ComboItemPayload }) {
                // Only SelectedProductChanged does any work here; other ComboItemPayload kinds
                // leave the row untouched. If the payload arrives more than once, the same state
                // is simply set again.
                payloads.forEach {
                    if (it is ComboItemPayload.SelectedProductChanged) {
                        with(binding) {
                            when(item.state) {
                                ComboItemDelegateModel.ComboItemStateDelegate.NotSelected -> {
                                    checkBox.isChecked = false
                                    checkBox.isEnabled = true
                                    root.isEnabled = true
                                }
                                ComboItemDelegateModel.ComboItemStateDelegate.Selected -> {
                                    checkBox.isChecked = true
                                    checkBox.isEnabled = true
                                    root.isEnabled = true
                                }
                                // The box stays checked, but both the box and the root are
                                // disabled. A disabled view does not pass touches to its
                                // OnTouchListener, so the row cannot be tapped.
                                ComboItemDelegateModel.ComboItemStateDelegate.SelectedDisabled -> {
                                    checkBox.isEnabled = false
                                    checkBox.isChecked = true
                                    root.isEnabled = false
                                }
                            }
                        }
                    }
                }
            } else {
                // This branch runs when there are no payloads or when any payload is not a
                // ComboItemPayload.
                with(binding) {

                    // A blank URL, whether empty or only whitespace, loads a colour resource
                    // instead. This way a recycled holder does not keep the previous row's image.
                    if (item.imageUrl.isNotBlank()) {
                        // NO_STORE keeps the downloaded image out of Picasso's disk cache.
                        Picasso.get()
                            .load(item.imageUrl)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .into(binding.iconImage)
                    } else {
                        Picasso.get()
                            .load(R.color.c_ffffff)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .into(binding.iconImage)
                    }

                    labelText.text = item.name

                    // This mapping must stay in step with the one in the payload branch, or a
                    // partial rebind and a full rebind would show different states.
                    when(item.state) {
                        ComboItemDelegateModel.ComboItemStateDelegate.NotSelected -> {
                            checkBox.isChecked = false
                            checkBox.isEnabled = true
                            root.isEnabled = true
                        }
                        ComboItemDelegateModel.ComboItemStateDelegate.Selected -> {
                            checkBox.isChecked = true
                            checkBox.isEnabled = true
                            root.isEnabled = true
                        }
                        ComboItemDelegateModel.ComboItemStateDelegate.SelectedDisabled -> {
                            checkBox.isEnabled = false
                            checkBox.isChecked = true
                            root.isEnabled = false
                        }
                    }
                }
            }


        }
    }
)
