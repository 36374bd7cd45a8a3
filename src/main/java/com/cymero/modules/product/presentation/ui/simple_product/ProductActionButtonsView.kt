/*
 * Builds the product screen's bottom block from its own layout: a row of size labels and the
 * action button. The action button's listener goes straight to the button. The size listener is
 * stored and called from the labels created in bindSizeSelector. Each bind call overwrites what
 * the previous one set, so a caller can bind again for every new state.
 */
package com.cymero.modules.product.presentation.ui.simple_product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.cymero.databinding.ProductActionButtonsLayoutBinding
import com.cymero.databinding.SizeItemLayoutBinding
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.SelectorState
import com.cymero.model.product.simple.SizeModel
import ru.cymero.kfc_delivery.R

/**
 * The product screens' bottom block: the size selector and the action button (add, update,
 * unavailable), written from the screens that bind it.
 */
class ProductActionButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Attached to this view on inflate, so the layout's children become this LinearLayout's
     * children.
     */
    private val binding = ProductActionButtonsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until a listener is set, and size taps before that do nothing.
     */
    private var onDishSizeChange: ((SizeModel) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnBtnActionClickListener(listener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }

    fun setOnDishSizeChangeClickListener(listener: (SizeModel) -> Unit) {
        onDishSizeChange = listener
    }

    fun bindActionState(state: ActionButtonState) {
        // Only NotVisible hides the button; every other state keeps it shown.
        binding.actionButton.isVisible = state !is ActionButtonState.NotVisible
        // For example, AddLoyaltyProduct without enough points stays visible with its points price
        // but is disabled. A product that is unavailable or has reached its limit is disabled too.
        binding.actionButton.isEnabled = when (state) {
            is ActionButtonState.ProductUnavailable, is ActionButtonState.ProductReachedUpLimit -> false
            is ActionButtonState.AddLoyaltyProduct -> state.hasEnoughPoints
            else -> true
        }
        // This when covers every state, so a new ActionButtonState must be handled here. A product
        // at its limit shows the normal add label with its price, but the button is disabled
        // above.
        binding.actionButton.text = when (state) {
            is ActionButtonState.AddProduct ->
                context.getString(R.string.product_action_add, state.productPrice)
            is ActionButtonState.ProductReachedUpLimit ->
                context.getString(R.string.product_action_add, state.productPrice)
            is ActionButtonState.UpdateProduct ->
                context.getString(R.string.product_action_update, state.diffPrice)
            is ActionButtonState.AddLoyaltyProduct ->
                context.getString(R.string.product_action_add_points, state.productPointsPrice)
            is ActionButtonState.ProductUnavailable -> context.getString(R.string.product_btn_unavailable)
            // The label is cleared even though the button is hidden.
            ActionButtonState.NotVisible -> ""
        }
    }

    /** One label per size; a tap on a size that is not selected reports it. */
    fun bindSizeSelector(selectorState: SelectorState) {
        // Clearing first keeps repeated binds from piling up labels.
        binding.buttonsContainer.removeAllViews()
        // An empty size list hides the whole row.
        binding.buttonsContainer.isVisible = selectorState.stateList.isNotEmpty()
        selectorState.stateList.forEach { size ->
            val item = SizeItemLayoutBinding.inflate(LayoutInflater.from(context), binding.buttonsContainer, true)
            item.labelText.text = size.title
            item.root.isSelected = size.isSelected
            item.root.setOnClickListener {
                // Each label keeps the size from this bind, so a tap on the already selected size
                // does nothing until the next bind changes it.
                if (!size.isSelected) onDishSizeChange?.invoke(size)
            }
        }
    }
}
