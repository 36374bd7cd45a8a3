/*
 * Builds two RecyclerView adapter delegates that show a ProductModificatorDelegateModel in a
 * modificator view and report the count the user picks through a callback keyed by the item's
 * model id. Each reads the view's starting count limit once, when the view holder is created, and
 * uses it whenever an item has no upLimit. The first delegate also passes a fixed group id and can
 * update only the count from payloads. The second always rebinds every field and picks the
 * currency label at bind time.
 */
package com.cymero.modules.product.presentation.ui.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemProductModificatorBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.ProductModificatorDelegateModel
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

/**
 * The callback receives (groupId, item.getModelId(), new count), and groupId is the same for every
 * row this delegate creates.
 */
fun productModificatorsAdapterDelegate(groupId: Int, onChangeMidificatorCount: (Int, String, Int) -> Unit) =
        adapterDelegateViewBinding<ProductModificatorDelegateModel, BaseDelegateModel, ItemProductModificatorBinding>(
                { inflater, parent -> ItemProductModificatorBinding.inflate(inflater, parent, false) }
        ) {
            // Padding is 5 dp on the sides and 12 dp on the top and bottom. With clipToPadding
            // off, the view's children may draw into that padding.
            binding.modificatorView.run {
                val paddingX = context.dpToPx(5)
                val paddingY = context.dpToPx(12)
                setPadding(paddingX, paddingY, paddingX, paddingY)
                clipToPadding = false
            }
            val defaultCountLimit = binding.modificatorView.modificatorCountLimit
            // The listener is set once per view holder but reads item when it fires, so it reports
            // the id of the item bound at that moment.
            binding.modificatorView.setOnChangeModificatorCountListener { count ->
                onChangeMidificatorCount(groupId, item.getModelId(), count)
            }

            bind { payloads ->
                // Only the count is refreshed when every payload is a modificator payload
                if (payloads.isNotEmpty() && payloads.all { it is ModifirePayload }) {
                    // Only CountChanged does anything here, so a list of other ModifirePayload
                    // types leaves the view unchanged.
                    payloads.forEach { payload ->
                        when (payload) {
                            is ModifirePayload.CountChanged -> {
                                binding.modificatorView.modificatorsCount = item.count
                            }
                        }
                    }
                } else {
                    binding.modificatorView.run {
                        additionEnable = item.isAdditionEnable
                        // A null upLimit restores the limit the view held before any item was
                        // bound to it.
                        modificatorCountLimit = item.upLimit ?: defaultCountLimit
                        modificatorName = item.name
                        modificatorImageUrl = item.imageUrl
                        modificatorsCount = item.count
                        // This delegate always labels the price with the points symbol: the
                        // formatted amount, a space, then the symbol.
                        priceAndCurrency = (PriceHelper.formatAmount(item.price) + " " +
                                resources.getString(R.string.points_symbol)
                        )
                    }
                }
            }
        }

/**
 * This delegate takes no group id and ignores payloads, so each bind resets every field of the
 * view.
 */
fun productModificatorsAdapterDelegate(
        onChangeMidificatorCount: (String, Int) -> Unit,
        usePoints: Boolean
) =
        adapterDelegateViewBinding<ProductModificatorDelegateModel, BaseDelegateModel, ItemProductModificatorBinding>(
                { inflater, parent -> ItemProductModificatorBinding.inflate(inflater, parent, false) }
        ) {
            val defaultCountLimit = binding.modificatorView.modificatorCountLimit
            binding.modificatorView.setOnChangeModificatorCountListener { count ->
                onChangeMidificatorCount(item.getModelId(), count)
            }

            bind {
                binding.modificatorView.run {
                    additionEnable = item.isAdditionEnable
                    modificatorCountLimit = item.upLimit ?: defaultCountLimit
                    modificatorName = item.name
                    modificatorImageUrl = item.imageUrl
                    modificatorsCount = item.count
                    // When usePoints is false, item.currencySymbol must not be null, because !!
                    // throws otherwise.
                    priceAndCurrency = (PriceHelper.formatAmount(item.price) + " " +
                            (if (usePoints) resources.getString(R.string.points_symbol) else item.currencySymbol)!!
                    )
                }
            }
        }
