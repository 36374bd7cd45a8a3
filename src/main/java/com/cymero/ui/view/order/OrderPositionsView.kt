/*
 * Renders an order's lines as a vertical stack of product rows inside this ConstraintLayout.
 * setPositions clears the stack. For each Line it then inflates a row, gives it a fresh id, adds
 * it, and fills in the title, image, modifier list and a spanned price text. Finally it chains the
 * row under the previous one with a ConstraintSet. Rows for returning lines are dimmed with one
 * shared colour that is resolved lazily. The layout inflated at construction is emptied outside
 * edit mode, so its children show only in the layout preview.
 */
package com.cymero.ui.view.order

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.cymero.databinding.OrderHistoryProductItemBinding
import com.cymero.modules.order_history.presentation.ui.delegate.model.Line
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.dpToPx
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

class OrderPositionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        /**
         * Gap between rows in dp; it is converted to pixels once, in itemSpacingPx.
         */
        private const val ITEM_SPACING = 14
    }

    /**
     * View.inflate attaches the layout to this view and returns the root it was given, so
     * container is this view itself and the cast holds because the class extends ConstraintLayout.
     */
    val container: ConstraintLayout =
        View.inflate(context, R.layout.view_order_positions, this) as ConstraintLayout

    /**
     * This runs after container is initialised because initialisers run in declaration order.
     * Clearing the children here means the inflated placeholder content appears only in the layout
     * editor.
     */
    init {
        if (!isInEditMode) {
            container.removeAllViews()
        }
    }

    /**
     * Used as the top margin of every row except the first.
     */
    private val itemSpacingPx: Int = context.dpToPx(ITEM_SPACING)
    /**
     * The colour is resolved on first access only, which happens just when a returning line is
     * drawn. The property below reads through this Lazy as a delegate.
     */
    private val returningLineColorLazy = lazy { ContextCompat.getColor(context, R.color.c_B3B2B0) }
    private val shadowColorToReturnigLine: Int by returningLineColorLazy

    /**
     * Replaces every row on each call: an empty list leaves the container empty. Rows are chained
     * top to bottom in list order.
     */
    fun setPositions(positions: List<Line>) {
        val container = this.container
        container.removeAllViews()

        // Zero means no row has been added yet; it is read only for index > 0, after the first row
        // has set it.
        var lastAddedViewId = 0
        positions.forEachIndexed { index, line ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.order_history_product_item,
                null
            )
            // Each row needs a unique id because the ConstraintSet connections below address views
            // by id.
            view.id = ViewCompat.generateViewId()
            // The row is inflated without a parent, so it carries no layout params from XML; full
            // width and wrap-content height are set here.
            view.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The row must be a child before ConstraintSet.clone runs, because clone captures only
            // the children that are present.
            container.addView(view)

            OrderHistoryProductItemBinding.bind(view).apply {
                titleText.text = line.title

                // A blank URL skips loading, and the icon keeps whatever the row layout declares.
                if (line.imageUrl.isNotBlank()) {
                    Picasso.get()
                        .load(line.imageUrl)
                        .into(icon)
                }

                // A null or empty modifier list hides the modifications text entirely.
                if (!line.modifiers.isNullOrEmpty()) {
                    val textBuilder = StringBuilder()
                    val lastIndex = line.modifiers.lastIndex
                    // Puts one modifier on each line and adds the amount only when it is above 1,
                    // e.g. [Sauce×2, Cheese×1] gives "Sauce x 2\nCheese". No newline follows the
                    // last entry.
                    line.modifiers.forEachIndexed { idx, modifier ->
                        textBuilder.append(modifier.title)
                        if (modifier.amount > 1) {
                            textBuilder.append(" x ")
                            textBuilder.append(modifier.amount)
                        }
                        if (idx != lastIndex) {
                            textBuilder.append("\n")
                        }
                    }
                    // The visibility is set in both branches because the row layout's default is
                    // not relied upon.
                    tvProductModifications.text = textBuilder.toString()
                    tvProductModifications.visibility = View.VISIBLE
                } else {
                    tvProductModifications.visibility = View.GONE
                }

                // Three price formats: points plus a money part, struck-out price followed by the
                // discounted price when discountAmount is positive, or the plain price.
                val sb = if (line.bonusPoints) {
                    // The points figure is line.amount less 100; for example, an amount of 350
                    // passes 250 to formatAmount.
                    val price = line.amount - 100
                    // The row's own context formats the strings, while span colours come from the
                    // view's context.
                    val rootContext = root.context

                    // The points price is made of three spans: the quantity prefix, the points
                    // figure with points_symbol, and a " + " money part. For a returning line all
                    // three take the returning colour.
                    SpannableStringBuilder().apply {
                        append(
                            SpannableString("${line.quantity} x ").apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        if (line.returning) shadowColorToReturnigLine else
                                            ContextCompat.getColor(
                                                context,
                                                R.color.c_939290
                                            )
                                    ),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )

                        // The formatted points figure and the points symbol are filled into the
                        // order_status_item_with_symbol_quantity template.
                        append(
                            SpannableString(
                                rootContext.getString(
                                    R.string.order_status_item_with_symbol_quantity,
                                    PriceHelper.formatAmount(
                                        price
                                    ), rootContext.getString(
                                        R.string.points_symbol
                                    )
                                )
                            ).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        if (line.returning) shadowColorToReturnigLine else
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimary
                                            )
                                    ),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            })
                        // The money part reuses the same template with the literal "1" and the
                        // line's currency, after a " + " separator.
                        append(
                            SpannableString(
                                " + " + rootContext.getString(
                                    R.string.order_status_item_with_symbol_quantity,
                                    "1",
                                    line.currency
                                )
                            ).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        if (line.returning) shadowColorToReturnigLine else
                                            ContextCompat.getColor(
                                                context,
                                                R.color.c_191817
                                            )
                                    ),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            })
                    }

                } else if (line.discountAmount > 0) {
                    // The discounted price is built as the quantity prefix, the original figure
                    // and then the reduced figure.
                    SpannableStringBuilder().apply {
                        append(
                            SpannableString("${line.quantity} x ").apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        if (line.returning) shadowColorToReturnigLine else
                                            ContextCompat.getColor(
                                                context,
                                                R.color.c_939290
                                            )
                                    ),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )

                        // In the discounted branch the struck-out figure is line.amount and the
                        // highlighted figure is (line.amount - line.discountAmount); discountAmount picks the
                        // branch.
                        append(
                            SpannableString(
                                PriceHelper.formatPriceWithCurrency(
                                    line.amount,
                                    line.currency
                                )
                            ).apply {
                                // Strikethrough and colour cover the same range, so the whole
                                // original figure is both struck out and coloured.
                                setSpan(
                                    StrikethroughSpan(), 0, length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    ForegroundColorSpan(
                                        if (line.returning) shadowColorToReturnigLine else
                                            ContextCompat.getColor(
                                                context,
                                                R.color.c_191817
                                            )
                                    ),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )

                        // The leading space separates the two prices. For amount 500 and
                        // discountAmount 150, the 500 figure is struck out and the figure
                        // formatted from 350 follows it.
                        append(
                            SpannableString(
                                " " + PriceHelper.formatPriceWithCurrency(
                                    (line.amount - line.discountAmount),
                                    line.currency
                                )
                            ).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        if (line.returning) shadowColorToReturnigLine else
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimary
                                            )
                                    ),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )
                    }
                } else {
                    // A plain price has only the quantity prefix and the full amount, with no
                    // strikethrough.
                    SpannableStringBuilder().apply {
                        append(
                            SpannableString("${line.quantity} x ").apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        if (line.returning) shadowColorToReturnigLine else
                                            ContextCompat.getColor(
                                                context,
                                                R.color.c_939290
                                            )
                                    ),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )

                        append(
                            SpannableString(
                                PriceHelper.formatPriceWithCurrency(
                                    line.amount,
                                    line.currency
                                )
                            ).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        if (line.returning) shadowColorToReturnigLine else
                                            ContextCompat.getColor(
                                                context,
                                                R.color.c_191817
                                            )
                                    ),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )
                    }
                }

                // SPANNABLE keeps the spans editable inside the TextView rather than flattening
                // them.
                priceText.setText(sb, TextView.BufferType.SPANNABLE)

                // No else branch is needed, because every row is freshly inflated and starts
                // undimmed. A returning line halves the icon opacity, shows the returned label and
                // greys the title and modifier texts.
                if (line.returning) {
                    icon.alpha = 0.5f
                    labelReturned.visibility = View.VISIBLE
                    tvProductModifications.setTextColor(shadowColorToReturnigLine)
                    titleText.setTextColor(shadowColorToReturnigLine)
                }
            }

            // Each row clones the constraints of all children added so far, adds its own and
            // applies them again. The first row is pinned to the container's top, start and end.
            // Each later row hangs under the previous row with itemSpacingPx of margin.
            ConstraintSet().apply {
                clone(container)
                if (index == 0) {
                    connect(
                        view.id, ConstraintSet.TOP,
                        container.id, ConstraintSet.TOP
                    )
                    connect(
                        view.id, ConstraintSet.START,
                        container.id, ConstraintSet.START
                    )
                    connect(
                        view.id, ConstraintSet.END,
                        container.id, ConstraintSet.END
                    )
                } else {
                    connect(
                        view.id, ConstraintSet.TOP, lastAddedViewId,
                        ConstraintSet.BOTTOM, itemSpacingPx
                    )
                    connect(
                        view.id, ConstraintSet.START,
                        container.id, ConstraintSet.START
                    )
                    connect(
                        view.id, ConstraintSet.END,
                        container.id, ConstraintSet.END
                    )
                }
                // This row becomes the anchor for the next iteration's top constraint.
                lastAddedViewId = view.id
                applyTo(container)
            }

        }
    }
}
