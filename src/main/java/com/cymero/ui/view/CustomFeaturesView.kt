/*
 * Lays out feature labels as small rounded cards that wrap into rows through a ConstraintLayout
 * Flow helper. Each populate call clears the layout, adds a fresh Flow, creates one card per item
 * and hands the cards' generated ids to the Flow. In capped mode it measures the cards one by one
 * against the view's current width. Once the next card would leave no room for an extra "..."
 * card, it adds that card instead and stops. Card and text colors follow each item's feature type.
 */
package com.cymero.ui.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.cymero.extensions.loadFont
import ru.cymero.kfc_delivery.R

class CustomFeaturesView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Gaps are converted from 8dp and 4dp with the system display density.
     */
    private val horizontalGap: Int = dpToPx(8)
    private val verticalGap: Int = dpToPx(4)

    fun populate(items: ArrayList<FeatureItem>, lastOneInCaps: Boolean) {
        // Clears the previous Flow and cards so that repeated calls do not stack them.
        removeAllViews()
        val context = context

        val flow = Flow(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            setHorizontalGap(horizontalGap)
            setVerticalGap(verticalGap)
            // Zero biases pin the packed chains to the start and top instead of centering them.
            setHorizontalBias(0f)
            setVerticalBias(0f)
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
        }

        addView(flow)

        if (lastOneInCaps) {
            // The "..." card gets POSITIVE styling and is measured once up front so that its width
            // can be reserved at each step.
            val lastOneFeature = FeatureItem("...", FeatureType.POSITIVE)
            val lastOne = createFeatureCard(context, lastOneFeature)
            // A measure spec of 0 is UNSPECIFIED, so measuredWidth is the card's natural content
            // width.
            lastOne.measure(0, 0)
            val lastOneWidth = lastOne.measuredWidth

            // once the next card would not leave room for the "..." card, show that one instead and stop
            val idsArray = IntArray(items.size)
            var totalWidth = 0
            for (i in 0 until items.size) {
                val card = createFeatureCard(context, items[i])
                card.measure(0, 0)
                totalWidth += card.measuredWidth + horizontalGap
                // For the last item no "..." is needed: -gap-1 cancels its trailing gap and turns
                // >= into >. Example: width 215, gap 8, cards 100 and 100, "..." 30: the first
                // card gives 108+30=138 < 215 and is added, and the last gives 216-9=207 < 215 and
                // is added too. With a third item, the second card would give 216+30=246 >= 215,
                // so "..." would take its place.
                val reserved = if (i == items.size - 1) -horizontalGap - 1 else lastOneWidth
                // this.width is the current laid-out width, so this needs the view to be measured
                // already; at width 0 the first check passes and only "..." is shown.
                if (totalWidth + reserved >= this.width) {
                    this.addView(lastOne)
                    // The "..." card takes the slot of the card it replaces.
                    idsArray[i] = lastOne.id
                    break
                }
                this.addView(card)
                idsArray[i] = card.id
            }
            flow.referencedIds = idsArray
        } else {
            val idsArray = IntArray(items.size)
            for (i in items.indices) {
                val card = createFeatureCard(context, items[i])
                this.addView(card)
                idsArray[i] = card.id
                card.measure(0, 0)
            }
            flow.referencedIds = idsArray
        }
    }

    data class FeatureItem(val text: String, val featureType: FeatureType)

    enum class FeatureType {
        POSITIVE,
        NEGATIVE,
        MONO_PRODUCT
    }

    companion object {
        /**
         * Builds a flat rounded card wrapping a bold, all-caps 10sp label; the background and text
         * colors are chosen per FeatureType.
         */
        private fun createFeatureCard(context: Context, item: FeatureItem): MaterialCardView {
            val cardView = MaterialCardView(context).apply {
                radius = dpToPx(6).toFloat()

                // set card's bg color
                setCardBackgroundColor(
                    context.resources.getColor(
                        when (item.featureType) {
                            FeatureType.POSITIVE -> R.color.c_F2F0EF
                            FeatureType.NEGATIVE -> R.color.c_FFEAEE
                            FeatureType.MONO_PRODUCT -> R.color.red
                        }, null
                    )
                )
            }

            val innerTextView = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                setPadding(
                    dpToPx(6),
                    dpToPx(4),
                    dpToPx(6),
                    dpToPx(4),
                )

                setTextColor(
                    context.resources.getColor(
                        when (item.featureType) {
                            FeatureType.POSITIVE -> R.color.black600
                            FeatureType.NEGATIVE -> R.color.c_CA0013
                            FeatureType.MONO_PRODUCT -> R.color.white
                        }, null
                    )
                )

                typeface = context.resources.loadFont(context, R.font.cerapro_cyr_bold)
                isAllCaps = true
                text = item.text
                // Flow references its children by id, so both the label and the card get generated
                // ids.
                id = View.generateViewId()
            }

            cardView.apply {
                addView(innerTextView)
                cardElevation = dpToPx(0).toFloat()
                id = View.generateViewId()
            }

            return cardView
        }

        /**
         * Uses the system display density rather than the view's own context.
         */
        private fun dpToPx(dp: Int): Int =
            (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
