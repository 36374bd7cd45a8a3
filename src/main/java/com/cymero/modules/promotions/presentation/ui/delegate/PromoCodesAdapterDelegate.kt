/*
 * Builds a RecyclerView adapter delegate that renders PromoCodeDelegateModel entries from a list
 * of Any, using a view-binding layout. Each bind copies the item's title, expiry, description
 * lines, button text and image into the row's views and attaches the click callbacks.
 */
package com.cymero.modules.promotions.presentation.ui.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.R
import com.cymero.databinding.PromocodeItemLayoutBinding
import com.cymero.modules.product.presentation.ui.simple_product.PromoCodeButtonClickListener
import com.cymero.modules.promotions.presentation.ui.delegate.model.PromoCodeDelegateModel
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

/**
 * Builds the adapter delegate for promo code rows; each callback receives a promo code string, and
 * the whole row click always passes item.promoCodeName.
 */
fun promoCodesAdapterDelegate(
    onPromoCodeClick: (String) -> Unit,
    onApplyPromoCodeClick: (String) -> Unit,
    onCopyPromoCodeClicked: (String) -> Unit
) = adapterDelegateViewBinding<PromoCodeDelegateModel, Any, PromocodeItemLayoutBinding>(
    { layoutInflater, parent -> PromocodeItemLayoutBinding.inflate(layoutInflater, parent, false) }
) {
    // Rows are recycled, so every text, listener and image is set again on each bind to replace
    // the previous item's values.
    bind {
        binding.titleText.text = getString(
            R.string.tv_promo_code_max_rewards_pattern_received_promo_code_text,
            item.title,
            item.promoCodeName
        )

        // The first line depends on expirationDate, and each description entry follows on its own
        // line. For example, an empty expirationDate with description ["A", "B"] gives the
        // unlimited-expiry text, then "\nA\nB".
        binding.textViewDescription.text = StringBuilder().apply {
            if (item.expirationDate.isEmpty()) {
                append(getString(R.string.tv_promo_code_unlimited_expiration_date_pattern_received_promo_code_text))
            } else {
                append(
                    getString(
                        R.string.tv_promo_code_min_max_rewards_pattern_received_promo_code_text,
                        item.expirationDate
                    )
                )
            }
            item.description.forEach { description ->
                append("\n$description")
            }
        }.toString()

        binding.button.text = item.promoBtnText
        binding.root.setOnClickListener {
            onPromoCodeClick(item.promoCodeName)
        }
        binding.button.apply {
            // Decides between copying and applying the code based on the bound item
            setOnClickListener(PromoCodeButtonClickListener(1, this@adapterDelegateViewBinding, onCopyPromoCodeClicked, onApplyPromoCodeClick))
        }

        // isBlank also treats a whitespace-only URL as missing, so those rows show the bundled
        // icon. Otherwise Picasso shows the placeholder until the remote image loads.
        if (item.imageUrl.isBlank()) {
            binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_promocode_icon))
        } else
            Picasso.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.ic_promocode_placeholder)
                .into(binding.image)
    }
}
