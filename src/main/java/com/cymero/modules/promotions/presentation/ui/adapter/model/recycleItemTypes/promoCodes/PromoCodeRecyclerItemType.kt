/*
 * Renders a single promo code card with its title, description, button label and image. The type
 * passes three string callbacks into each holder, and the holder wires the root and button
 * listeners once at creation. Every bind then refills the text and the image from the item. A
 * blank image URL shows a bundled default picture; otherwise the image is loaded by URL with a
 * smaller placeholder while it loads.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cymero.databinding.PromocodeItemLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeItem
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

class PromoCodeRecyclerItemType(
    private val onPromoCodeClick: (String) -> Unit,
    private val onApplyPromoCodeClick: (String) -> Unit,
    private val onCopyPromoCodeClicked: (String) -> Unit
) : RecyclerItemType<PromocodeItemLayoutBinding, PromoCodeItem> {
    override fun matches(recyclerItem: RecyclerItem):Boolean {
        return recyclerItem is PromoCodeItem
    }

    override fun getLayoutRes(): Int = R.layout.promocode_item_layout

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PromocodeItemLayoutBinding, PromoCodeItem> {
        val binding = PromocodeItemLayoutBinding.inflate(layoutInflater, parent, false)
        // The callbacks go to the holder unchanged, so every card created by this type reports
        // clicks to the same three handlers.
        return PromoCodeViewHolder(
            binding,
            onPromoCodeClick,
            onApplyPromoCodeClick,
            onCopyPromoCodeClicked
        )
    }

    class PromoCodeViewHolder(
        binding: PromocodeItemLayoutBinding,
        val onPromoCodeClick: (String) -> Unit,
        val onApplyPromoCodeClick: (String) -> Unit,
        val onCopyPromoCodeClicked: (String) -> Unit
    ) : BaseViewHolder<PromocodeItemLayoutBinding, PromoCodeItem>(binding) {

        companion object {
            const val ZERO = 0
        }

        /**
         * Listeners are set once per holder rather than per bind, which keeps repeated binds from
         * creating new listener objects.
         */
        init {
            with(binding) {
                // A root click opens the promo code; the button copies a partner's code and applies
                // any other. Listeners read item at click time, so a recycled holder reports the
                // currently bound item's code.
                this.root.setOnClickListener(PromoCodeClickListener(this@PromoCodeViewHolder, 0))
                button.setOnClickListener(PromoCodeClickListener(this@PromoCodeViewHolder, 1))
            }
        }

        override fun setRecyclerItem(item: PromoCodeItem) {
            super.setRecyclerItem(item)

            with(binding) {
                textViewDescription.text = item.bodyInfo
                titleText.text = item.title
                button.text = item.promoBtnText

                // Whitespace-only URLs count as blank too, so " " falls back to the default image
                // rather than starting a load.
                if (item.imageUrl.isBlank()) {
                    // A recycled holder may still have a load pending for its previous item;
                    // cancelling it stops that image from later replacing the default drawable.
                    Picasso.get().cancelRequest(image)
                    image.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.promo_code_default_big_image
                        )
                    )
                } else {
                    // Picasso shows the small placeholder while loading, which is a different
                    // drawable from the big default used for blank URLs.
                    Picasso.get().load(item.imageUrl).placeholder(R.drawable.promo_code_default_small_image)
                        .into(image)
                }
            }
        }
    }
}
