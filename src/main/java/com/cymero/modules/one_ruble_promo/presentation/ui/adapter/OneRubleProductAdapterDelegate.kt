/*
 * Builds the list row for a one-ruble promo product and the diff rules that decide how the row is
 * redrawn. A full bind sets the image, the title and the default click listener, then applies the
 * button state. When the diff callback sees that only the button state changed, it emits a
 * ButtonStateChanged payload, and the bind block reapplies just that state. bindButtonState maps
 * each ButtonState to the button's background, enabled flag, counter visibility, image alpha and,
 * for two states, its click listener.
 */
package com.cymero.modules.one_ruble_promo.presentation.ui.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.OneRubleProductItemLayoutBinding
import com.cymero.extensions.loadImage
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.one_ruble_promo.ui.ButtonState
import com.cymero.model.one_ruble_promo.ui.OneRubleProductUi
import com.cymero.utils.ext.itemCallback
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

/**
 * Both callbacks receive the bound row's product id; which one a tap reaches depends on the last
 * button state applied.
 */
internal fun oneRubleProductAdapterDelegate(
    onItemClickListener: ((Int) -> Unit),
    onDeleteClickListener: ((Int) -> Unit),
): AdapterDelegate<List<BaseDelegateModel>> {
    return adapterDelegateViewBinding<OneRubleProductUi, BaseDelegateModel, OneRubleProductItemLayoutBinding>(
        viewBinding = { layoutInflater, root -> OneRubleProductItemLayoutBinding.inflate(layoutInflater, root, false) },
        block = {
            fun bindButtonState(
                state: ButtonState,
            ) {
                with(binding) {
                    btnPrice.text = state.btnText
                    val context = context
                    // Every branch sets the enabled flag, counter visibility and image alpha, so a
                    // recycled view keeps none of these from an earlier state. DisabledState and
                    // NotAvailableState leave the previous click listener in place and rely on
                    // isEnabled = false to block it.
                    when (state) {
                        is ButtonState.PriceState -> {
                            btnPrice.background =
                                ContextCompat.getDrawable(context, R.drawable.price_button_background)
                            btnPrice.setOnClickListener { onItemClickListener(item.productId) }
                            btnPrice.isEnabled = true
                            tvCount.isVisible = false
                            ivImage.imageAlpha = 255
                        }
                        is ButtonState.DisabledState -> {
                            btnPrice.background =
                                ContextCompat.getDrawable(context, R.drawable.price_button_background)
                            btnPrice.isEnabled = false
                            tvCount.isVisible = false
                            ivImage.imageAlpha = 255
                        }
                        is ButtonState.DeleteState -> {
                            btnPrice.background =
                                ContextCompat.getDrawable(context, R.drawable.price_button_background)
                            // The counter is fixed at 1 and is not read from the item.
                            tvCount.text = "1"
                            tvCount.isVisible = true
                            // A payload-only rebind into DeleteState turns the button into a delete
                            // action, and one into PriceState back into an add action.
                            btnPrice.setOnClickListener { onDeleteClickListener(item.productId) }
                            ivImage.imageAlpha = 255
                            btnPrice.isEnabled = true
                        }
                        is ButtonState.NotAvailableState -> {
                            // Resource id 0 clears the background, and alpha 153 of 255 dims the
                            // image to 60 percent.
                            btnPrice.setBackgroundResource(0)
                            ivImage.imageAlpha = 153
                            btnPrice.isEnabled = false
                            tvCount.isVisible = false
                        }
                    }
                }
            }
            bind { payloads ->
                // Payload-only updates just rebind the button state
                if (payloads.isNotEmpty() && payloads.all { it is OneRubleProductPayload }) {
                    // Every payload already passed the check above, so this filter only narrows
                    // the type; several payloads apply in order and the last state wins.
                    val diffPayloads = payloads.filterIsInstance<OneRubleProductPayload>()
                    diffPayloads.forEach {
                        when (it) {
                            is OneRubleProductPayload.ButtonStateChanged -> bindButtonState(it.newBtnState)
                        }
                    }
                } else {
                    with(binding) {
                        // The listeners take the row's product id, as the presenter's handlers do.
                        btnPrice.setOnClickListener { onItemClickListener(item.productId) }
                        Picasso.get().loadImage(item.imageUrl, ivImage)
                        tvTitle.text = item.title
                        // Called last so that DeleteState's listener replaces the default one set
                        // above.
                        bindButtonState(item.btnState)
                    }
                }
            }
        },
    )
}

internal fun oneRubleProductsItemCallback() = itemCallback<BaseDelegateModel>(
    areItemsTheSame = { oldItem, newItem -> oldItem.getModelId() == newItem.getModelId() },
    getChangePayload = { oldItem, newItem ->
        if (oldItem is OneRubleProductUi && newItem is OneRubleProductUi) {
            // Returning null when the state is unchanged, or when the items are not both products,
            // makes the adapter do a full bind with an empty payload list.
            if (oldItem.btnState != newItem.btnState) {
                OneRubleProductPayload.ButtonStateChanged(newItem.btnState)
            } else {
                null
            }
        } else {
            null
        }
    },
)
