/*
 * Builds a RecyclerView adapter delegate that draws one product row of a recommended set from a
 * RecSetProductDelegateModel through view binding. Each bind loads the image with Picasso, fills
 * the title and signed price difference, shows the edit link and the modifier and ingredient lists
 * for selected items, and maps the check state onto the checkbox and row. Clicks pass only the
 * holder's adapter position to the two callbacks, so callers look up the item themselves.
 */
package com.cymero.modules.recommendations.sets.presentation.adapter.recycler

import com.cymero.model.base.BaseDelegateModel
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.RecSetProductItemBinding
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetProductDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetProductState
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

@SuppressLint("")
fun recSetProductAdapter(
    onItemClick: (position: Int) -> Unit,
    onEditProductClick: (position: Int) -> Unit
) = adapterDelegateViewBinding<RecSetProductDelegateModel, BaseDelegateModel, RecSetProductItemBinding>(
    { layoutInflater, parent -> RecSetProductItemBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is RecSetProductDelegateModel },
    block = holder@{
        // Holders are recycled, so every branch below sets each property it touches; that keeps no
        // value from a previous item on screen.
        bind {
            with(binding) {
                // With a blank URL no load is started; any pending load is cancelled and the
                // view is cleared.
                if (item.imageUrl.isNotBlank()) Picasso.get().load(item.imageUrl).into(ivRecSetProductImage)
                else {
                    Picasso.get().cancelRequest(ivRecSetProductImage)
                    ivRecSetProductImage.setImageDrawable(null)
                }

                tvRecSetProductTitle.text = item.productTitle

                // The difference is hidden when it is zero, though its text is still set.
                tvRecSetProductPrice.apply {
                    visibility =
                        if (item.priceDifference != 0) View.VISIBLE
                        else View.GONE

                    // Only positive values get an explicit "+", so a difference of 150 shows "+"
                    // before the converted amount and the currency symbol.
                    val sign = if (item.priceDifference > 0) "+" else ""
                    val priceDifference =
                        PriceHelper.toMajorUnits(item.priceDifference)
                    text = "$sign$priceDifference ${item.currencySymbol}"
                }

                tvRecSetEditProduct.apply {
                    // The position is read when the click happens rather than at bind time, so it
                    // follows later moves of the row.
                    setOnClickListener { onEditProductClick(bindingAdapterPosition) }

                    visibility =
                        if (item.isCanBeEdit && item.isSelected) View.VISIBLE
                        else View.GONE
                }

                // Each pair fills the string resource with its first and second values, one per
                // line.
                tvModifiersToAdd.apply {
                    visibility =
                        if (item.modifiersToAdd.isNotEmpty() && item.isSelected) View.VISIBLE
                        else View.GONE

                    text = item.modifiersToAdd.joinToString(separator = "\n") {
                        this@holder.context.getString(R.string.checkout_add_modifier_with_qty, it.first, it.second)
                    }
                }

                tvIngredientsToRemove.apply {
                    visibility =
                        if (item.ingredientsToRemove.isNotEmpty() && item.isSelected) View.VISIBLE
                        else View.GONE

                    text = item.ingredientsToRemove.joinToString(separator = "\n") {
                        root.context.getString(R.string.checkout_remove_modifier, it)
                    }
                }

                // SelectedDisabled keeps the box ticked but disables both the checkbox and the
                // row, so a disabled row does not deliver taps to onItemClick.
                when (item.checkState) {
                    RecSetProductState.NotSelected -> {
                        cbRecSetProductSelected.isEnabled = true
                        cbRecSetProductSelected.isChecked = false
                        root.isEnabled = true
                    }

                    RecSetProductState.Selected -> {
                        cbRecSetProductSelected.isEnabled = true
                        cbRecSetProductSelected.isChecked = true
                        root.isEnabled = true
                    }

                    RecSetProductState.SelectedDisabled -> {
                        cbRecSetProductSelected.isEnabled = false
                        cbRecSetProductSelected.isChecked = true
                        root.isEnabled = false
                    }
                }

                root.setOnClickListener { onItemClick(bindingAdapterPosition) }
            }
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)
