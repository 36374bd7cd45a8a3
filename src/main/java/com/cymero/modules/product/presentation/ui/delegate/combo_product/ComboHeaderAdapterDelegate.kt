/*
 * Builds an adapter delegate for ComboHeaderDelegateModel items in a BaseDelegateModel list,
 * filling an image, a name, an optional description, an expand button and an increased-points
 * badge. Every visibility choice sets both outcomes, so a recycled holder is fully reset from the
 * current item. The description post and the expand click hand the binding and this holder scope
 * to DescriptionPostRunnable and ClickDispatcher.
 */
package com.cymero.modules.product.presentation.ui.delegate.combo_product

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ClickDispatcher
import app.text.concatIntAndTwoStrings
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemComboHeaderBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboHeaderDelegateModel
import com.squareup.picasso.Picasso
import ui.touch.handlers.DescriptionPostRunnable
import ru.cymero.kfc_delivery.R

@SuppressLint
fun createComboHeaderAdapterDelegate(): AdapterDelegate<List<BaseDelegateModel>> {
    return adapterDelegateViewBinding<ComboHeaderDelegateModel, BaseDelegateModel, ItemComboHeaderBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemComboHeaderBinding.inflate(inflater, parent, false)
        }
    ) {
        bind {
            val element = item
            val viewBinding = binding
            // A blank URL skips the Picasso load and clears whatever image a recycled row showed
            // before.
            if (element.imageUrl.isNotBlank()) {
                Picasso.get().load(element.imageUrl).into(viewBinding.ivIcon)
            } else {
                Picasso.get().cancelRequest(viewBinding.ivIcon)
                viewBinding.ivIcon.setImageDrawable(null)
            }
            viewBinding.tvTitle.text = element.name
            // An empty description hides the view and the other branch sets it back to visible,
            // so a recycled row shows its description again.
            if (element.description.isEmpty()) {
                viewBinding.compositionText.visibility = View.GONE
            } else {
                viewBinding.compositionText.visibility = View.VISIBLE
                viewBinding.compositionText.text = element.description
                // Posting queues the runnable on the view's message queue, so it runs after this
                // bind returns and after the new text has been set; it receives the binding, 19
                // and this holder scope.
                viewBinding.compositionText.post(DescriptionPostRunnable(viewBinding, 19, this))
            }
            // A new ClickDispatcher replaces the listener on each bind, built from this holder
            // scope, 15 and the binding.
            viewBinding.ibExpandProductComposition.setOnClickListener(ClickDispatcher(this, 15, viewBinding))
            // Four views follow isIncreasedPointsEnabled: the background, the logo, the rounded
            // header view and the points layout root. They always show or hide together.
            with(binding.ivIncreasedPointsBackground) {
                visibility = if (element.isIncreasedPointsEnabled) View.VISIBLE else View.GONE
            }
            with(binding.ivIncreasedPointsChickenClubLogo) {
                visibility = if (element.isIncreasedPointsEnabled) View.VISIBLE else View.GONE
            }
            with(binding.viewRoundedCornerHeader) {
                visibility = if (element.isIncreasedPointsEnabled) View.VISIBLE else View.GONE
            }
            with(binding.increasedPointsAmountLayout) {
                rootCopy.visibility =
                    if (element.isIncreasedPointsEnabled) View.VISIBLE else View.GONE
                // Only a positive amount goes through concatIntAndTwoStrings with "+" and " ".
                // Zero or a negative amount falls back to the plain number and a space, so 0 gives
                // "0 ".
                pointsAmountText.text =
                    if (element.increasedPointsAmount > 0) concatIntAndTwoStrings(
                        element.increasedPointsAmount,
                        "+",
                        " "
                    ) else element.increasedPointsAmount.toString() + " "
                // increasedPointsAmount picks the plural form and is also passed as the format
                // argument, and a trailing space is appended as for the amount.
                pointsText.text =
                    context.resources.getQuantityString(
                        R.plurals.points_plurals_without_value,
                        element.increasedPointsAmount,
                        element.increasedPointsAmount
                    ) + " "
            }
        }
    }
}
