/*
 * A RecyclerView adapter that shows loyalty dish rows, of which only the simple-dish type is
 * handled, and passes user actions back through the five callbacks given to its constructor.
 * update diffs a new list against the current one and sends the changes to this adapter. A bind
 * without payloads only wires the button and size listeners, attaches the holder's modificator
 * adapter and reports onReadyRenderItem. The visible content (header, buttons, composition,
 * modificators, ingredients, loader, points) is drawn only by payload binds, and each
 * LoyaltySimpleDishPayload fills one of these parts.
 */
package com.cymero.modules.loyalty_dish_selector.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.LoyaltyRecyclerItemSimpleDishBinding
import com.cymero.extensions.loadImage
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.loyalty.dish.LoyaltyDishSelectorRecyclerItem
import com.cymero.model.loyalty.dish.LoyaltyDishSelectorRecyclerItemType
import com.cymero.model.loyalty.dish.LoyaltySimpleDishPayload
import com.cymero.model.loyalty.dish.LoyaltySimpleDishRecyclerItem
import com.cymero.model.product.simple.ProductAttributes
import com.cymero.model.product.simple.SelectorState
import com.cymero.model.product.simple.SizeModel
import com.cymero.modules.loyalty_dish_selector.ui.diff_util.LoyaltyDishSelectorDiffUtil
import com.cymero.modules.product.presentation.ui.delegate.productModificatorsAdapterDelegate
import com.cymero.modules.product.presentation.ui.simple_product.utils.DishFormatter
import com.cymero.modules.product.presentation.ui.view.ProductIngredientView
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.utils.LoyaltyPointsHelper
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R
import java.text.DecimalFormat

/**
 * Every holder created here gets the same callbacks, and each productId they receive is read from
 * that holder's bound item.
 */
internal class LoyaltyDishSelectorAdapter(
    val onModificatorCountChanged: (productId: Int, entityId: String, oldCount: Int) -> Unit,
    val onBtnActionClicked: (productId: Int) -> Unit,
    val onIngredientStatusChanged: (productId: Int, id: Long, checked: Boolean) -> Unit,
    val onDishSizeChanged: (sizeModel: SizeModel) -> Unit,
    val onReadyRenderItem: (productId: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from an empty list and handed to bindSizeSelector on every ButtonState payload;
     * this adapter never replaces it.
     */
    private val selectorState = SelectorState(listOf())

    /**
     * Writes at most one fractional digit, drops a trailing zero and uses '.' whatever the locale,
     * so 5.0 becomes "5" and 3.74 becomes "3.7". Assigning the symbols back is needed because the
     * getter returns a copy. One instance is shared by all holders as bzuFormatter.
     */
    private val decimalFormat = DecimalFormat("#.#").apply {
        decimalFormatSymbols = decimalFormatSymbols.apply {
            decimalSeparator = '.'
        }
    }

    /**
     * The list that positions index into; only update replaces it, after the diff against the old
     * list has been computed.
     */
    private var items: List<LoyaltyDishSelectorRecyclerItem> = listOf()

    // Diffs the new list against the current one and dispatches the changes to this adapter.
    fun update(
        newItems: List<LoyaltyDishSelectorRecyclerItem>?,
        diffUtil: (old: List<LoyaltyDishSelectorRecyclerItem>, new: List<LoyaltyDishSelectorRecyclerItem>) -> DiffUtil.Callback =
            { old, new -> LoyaltyDishSelectorDiffUtil(old, new) },
    ) {
        // A null list counts as empty, so passing null removes every row.
        val productItems = newItems ?: listOf()
        // The diff runs synchronously on the calling thread, and with detectMoves false a moved
        // item is reported as a removal plus an insertion. The list is swapped before dispatch so
        // the counts and binds that follow the notifications see the new items.
        DiffUtil.calculateDiff(diffUtil(items, productItems), false).also { diffResult ->
            items = productItems
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        }
    }

    /**
     * The id returned here selects the branch in onCreateViewHolder, so both must know the same
     * item types.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.id
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // SIMPLE_DISH is the only known type and any other id throws, so a new item type needs
            // a branch here and in both onBindViewHolder overloads.
            LoyaltyDishSelectorRecyclerItemType.SIMPLE_DISH.id -> LoyaltySimpleDishViewHolder(
                LoyaltyRecyclerItemSimpleDishBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onModificatorCountChanged,
                decimalFormat,
                onBtnActionClicked,
                onIngredientStatusChanged,
                onDishSizeChanged,
                onReadyRenderItem
            )
            else -> throw Exception("Unknown viewType: $viewType", null)
        }
    }

    /**
     * Full bind, used when there are no payloads and as the fallback of the payload overload. It
     * sets no text or images, and it rebinds the listeners because a recycled holder may now show
     * a different product.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoyaltySimpleDishViewHolder -> {
                // Throws ClassCastException if an item whose type id is SIMPLE_DISH is of another
                // class.
                val item = items[position] as LoyaltySimpleDishRecyclerItem
                holder.item = item
                val productId = holder.item!!.productId
                // Called on every full bind, including rebinds of recycled holders, so it can fire
                // several times for the same productId.
                holder.onReadyRenderItem(productId)

                holder.binding.apply {
                    // The productId is captured at bind time, so a click reports the product bound
                    // here and not the one at the time of the click.
                    actionButtonsView.setOnBtnActionClickListener {
                        holder.onBtnActionClicked(productId)
                    }
                    actionButtonsView.setOnDishSizeChangeClickListener { newSize ->
                        holder.onDishSizeChanged(newSize)
                    }

                    // This first access creates the lazy adapter using the item set just above;
                    // later binds attach the same instance again.
                    recyclerView.adapter = holder.listDelegationAdapter
                }
            }
            else -> throw Exception("Unknown ViewHolder type: ${holder::class.java}")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With payloads and a non-simple holder this goes to the full bind, which throws for that
        // holder.
        if (payloads.isNotEmpty() && holder is LoyaltySimpleDishViewHolder) {
            payloads.forEach {
                // Payloads are applied in the order they arrived; any payload that is not a
                // LoyaltySimpleDishPayload throws here.
                val payload = it as LoyaltySimpleDishPayload
                val binding = holder.binding
                val context = holder.context

                when (payload) {
                    is LoyaltySimpleDishPayload.DishHeader -> {
                        val model = payload.dishHeaderModel
                        binding.apply {
                            Picasso.get().loadImage(model.imageSrc, imageView)
                            nameText.text = model.dishTitle
                        }
                    }
                    is LoyaltySimpleDishPayload.ButtonState -> {
                        val dishActionButtonState = payload.actionButtonState
                        binding.actionButtonsView.apply {
                            bindActionState(dishActionButtonState)
                            // Re-applied with every ButtonState, so the size selector always shows
                            // the shared selectorState.
                            bindSizeSelector(selectorState)
                        }
                    }
                    is LoyaltySimpleDishPayload.DishComposition -> {
                        val compositionBinding = binding.compositionBinding
                        val compositionResponse = payload.dishComposition
                        val volumeData = compositionResponse.volumeData
                        val volume = volumeData.volume
                        val kcal = compositionResponse.kcalData
                        val proteins = compositionResponse.proteinsData
                        val fats = compositionResponse.fatsData
                        val carbohydrates = compositionResponse.carbohydratesData

                        // The nutrition block is hidden only when all five values are null; if any
                        // one is present, the missing ones show "-".
                        compositionBinding.bzuContainer.visibility =
                            if (volume == null && kcal == null && proteins == null && fats == null && carbohydrates == null) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                        val bzuFormatter = holder.bzuFormatter

                        // A null value shows "-", otherwise the shared one-decimal format applies,
                        // e.g. 3.74 shows as "3.7".
                        val volumeText = volume?.let { bzuFormatter.format(it) } ?: "-"
                        compositionBinding.volumeText.text = volumeText

                        // Units other than grams and milliliters, including null, leave the unit
                        // label empty.
                        val volumeBunitsString = when (volumeData.volumeUnits) {
                            ProductAttributes.VolumeUnits.GRAMS -> context.getString(R.string.product_bzu_gram_title)
                            ProductAttributes.VolumeUnits.MILLILITERS -> context.getString(R.string.product_bzu_ml_title)
                            else -> ""
                        }
                        compositionBinding.volumeTitleText.text = volumeBunitsString

                        val kcalText = kcal?.let { bzuFormatter.format(it) } ?: "-"
                        compositionBinding.kcalText.text = kcalText

                        val proteinsText = proteins?.let { bzuFormatter.format(it) } ?: "-"
                        compositionBinding.proteinsText.text = proteinsText

                        val fatsText = fats?.let { bzuFormatter.format(it) } ?: "-"
                        compositionBinding.fatsText.text = fatsText

                        val carbohydratesText = carbohydrates?.let { bzuFormatter.format(it) } ?: "-"
                        compositionBinding.carbohydratesText.text = carbohydratesText

                        val compositionString = context.getString(R.string.product_composition_data_title)
                        // The composition line is hidden when the formatted result is blank.
                        val dishComposition = DishFormatter.format(compositionString, compositionResponse.compositions)
                        compositionBinding.compositionText.apply {
                            visibility = if (dishComposition.isNotBlank()) View.VISIBLE else View.GONE
                            text = dishComposition
                        }

                        compositionBinding.allergensText.apply {
                            val allergens = compositionResponse.allergens
                            visibility = if (allergens.isNotBlank()) View.VISIBLE else View.GONE
                            // The allergens string is set even when the view is hidden, so the
                            // text is ready if a later payload shows it.
                            text = context.getString(R.string.product_allergens_data_title, allergens)
                        }

                        // This must follow the three visibility assignments above, because it
                        // reads them; the heading hides only when the nutrition block, the
                        // composition and the allergens are all hidden.
                        compositionBinding.titleText.visibility =
                            if (!compositionBinding.bzuContainer.isVisible
                                && !compositionBinding.compositionText.isVisible
                                && !compositionBinding.allergensText.isVisible
                            ) View.GONE
                            else View.VISIBLE

                        compositionBinding.descriptionTitleText.apply {
                            // A description of only whitespace hides both the heading and the
                            // text, since both check the trimmed value.
                            val description = compositionResponse.description.trim()
                            visibility = if (description.isNotBlank()) View.VISIBLE else View.GONE
                        }
                        compositionBinding.descriptionText.apply {
                            val description = compositionResponse.description.trim()
                            visibility = if (description.isNotBlank()) View.VISIBLE else View.GONE
                            text = description
                        }
                    }
                    is LoyaltySimpleDishPayload.Modificators -> {
                        // The modificator adapter diffs asynchronously, so its rows may update
                        // after the visibility below has changed.
                        holder.listDelegationAdapter.items = payload.modificators
                        val isModificatorsEmpty = payload.modificators.isEmpty()

                        binding.apply {
                            recyclerView.visibility = if (isModificatorsEmpty) View.GONE else View.VISIBLE
                            tvModificatorsTitle.visibility = if (isModificatorsEmpty) View.GONE else View.VISIBLE
                        }
                    }
                    is LoyaltySimpleDishPayload.ShowIngredients -> {
                        val ingredients = payload.ingredients
                        val isIngredientsEmpty = ingredients.isEmpty()

                        binding.apply {
                            flexboxLayout.visibility = if (isIngredientsEmpty) View.GONE else View.VISIBLE
                            tvIngredientsTitle.visibility = if (isIngredientsEmpty) View.GONE else View.VISIBLE

                            if (!isIngredientsEmpty) {
                                // Old chips are cleared only for a non-empty list; an empty list
                                // keeps them but hides the layout.
                                flexboxLayout.removeAllViews()

                                // A new ProductIngredientView is built for each ingredient on
                                // every such payload rather than being reused.
                                ingredients.forEachIndexed { _, model ->
                                    val ingredientView = ProductIngredientView(context)
                                    ingredientView.apply {
                                        name = model.name
                                        ingredientId = model.id
                                        state = model.state
                                        // holder.item is read at click time, so the productId is
                                        // the one bound when the chip is toggled.
                                        setOnCheckChangeListener { id, checked ->
                                            holder.onIngredientStatusChanged(holder.item!!.productId, id, checked)
                                        }
                                    }
                                    flexboxLayout.addView(ingredientView)
                                }
                            }
                        }
                    }
                    is LoyaltySimpleDishPayload.UpdateLoader -> {
                        // The loader overlay's visibility follows only the payload flag.
                        binding.loaderBinding.root.apply {
                            visibility = if (payload.isVisible) View.VISIBLE else View.GONE
                        }
                    }
                    is LoyaltySimpleDishPayload.UpdateBonusPoints -> {
                        binding.pointsText.apply {
                            // Shown on every points payload; nothing in this adapter hides it
                            // again.
                            visibility = View.VISIBLE
                            text = LoyaltyPointsHelper.buildPointsText(this.context, payload.bonusPoints / 100, hasExpiredPoints = false)
                        }
                    }
                }
            }
        } else {
            // Empty payloads fall back to the full bind, which only wires the listeners.
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Holds the binding and the callbacks passed in by the adapter; the adapter's bind methods
     * read them through the holder.
     */
    inner class LoyaltySimpleDishViewHolder(
        val binding: LoyaltyRecyclerItemSimpleDishBinding,
        val onModificatorCountChanged: (Int, String, Int) -> Unit,
        val bzuFormatter: DecimalFormat,
        val onBtnActionClicked: (Int) -> Unit,
        val onIngredientStatusChanged: (Int, Long, Boolean) -> Unit,
        val onDishSizeChanged: (sizeModel: SizeModel) -> Unit,
        val onReadyRenderItem: (productId: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // Reading this before the holder has been bound throws.
        var item: LoyaltySimpleDishRecyclerItem? = null
            get() = requireNotNull(field)

        /**
         * Taken from the root view; used for string lookups and for creating ingredient views.
         */
        val context = binding.root.context
        /**
         * Created lazily on first access, which happens during the first full bind after item is
         * set; a recycled holder keeps reusing it, and count changes are reported with the
         * currently bound item's productId.
         */
        val listDelegationAdapter by lazy {
            AsyncListDifferDelegationAdapter(
                baseDelegateItemCallback(),
                productModificatorsAdapterDelegate(item!!.productId, { _, entityId, oldCount ->
                    onModificatorCountChanged(item!!.productId, entityId, oldCount)
                })
            )
        }
    }

    companion object
}
