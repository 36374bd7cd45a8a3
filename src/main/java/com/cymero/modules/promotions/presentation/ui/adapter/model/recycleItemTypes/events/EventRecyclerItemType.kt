/*
 * Binds one promotion event card in a RecyclerView: the factory creates holders for EventItem rows
 * and hands each of them the click callback. The holder fills in the title, the description
 * followed by a colored label, a progress stepper and the card size. The stepper area depends on
 * stepperState. Blocked shows a blocked message, Enabled rebuilds a row of progress icons joined
 * by "+" and "=" text separators, and Disabled shows neither. Holders are reused, so each bind
 * clears the icon container before adding views and nothing from an earlier item stays behind.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.cymero.databinding.EventItemLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.EventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.StepperState
import com.cymero.utils.ui_helpers.dpToPx
import com.squareup.picasso.Picasso

import ru.cymero.kfc_delivery.R

/**
 * Row type for EventItem. The callback given here is passed unchanged to every holder it creates
 * and runs when the card's more-info area is tapped.
 */
class EventRecyclerItemType(
    private val moreDescriptionClickAction: (dateText: String, title: String, description: String) -> Unit
) : RecyclerItemType<EventItemLayoutBinding, EventItem> {

    override fun getLayoutRes(): Int = R.layout.event_item_layout

    override fun matches(recyclerItem: RecyclerItem): Boolean = recyclerItem is EventItem

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<EventItemLayoutBinding, EventItem> {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        // parent.context becomes the holder's context and is used for dp conversions.
        return EventHolder(
            EventItemLayoutBinding.bind(
                layoutInflater.inflate(
                    R.layout.event_item_layout,
                    parent,
                    false
                )
            ),
            parent.context,
            moreDescriptionClickAction
        )
    }

    class EventHolder(
        binding: EventItemLayoutBinding,
        private val context: Context,
        val moreDescriptionClickAction: (dateText: String, title: String, description: String) -> Unit
    ) : BaseViewHolder<EventItemLayoutBinding, EventItem>(binding) {


        override fun setRecyclerItem(item: EventItem) {
            super.setRecyclerItem(item)
            binding.apply {
                // The listener is replaced on each bind so it captures the current item. The first
                // callback argument is the more-info title, followed by the item title and
                // description.
                clickableContainerToMoeInfo.setOnClickListener {
                    moreDescriptionClickAction(item.moreInfo.title, item.title, item.description)
                }
                title.text = item.title
                val ssb = SpannableStringBuilder()
                ssb.append("${item.description} ")
                val foregroundColor =
                    ContextCompat.getColor(itemView.context, R.color.colorPrimary) // Получаем цвет из ресурсов
                val foregroundColorSpan = ForegroundColorSpan(foregroundColor)
                val spannableString =
                    SpannableString(itemView.context.getString(R.string.more_description))
                // The span runs from 0 to the label's length, so only the label gets colorPrimary
                // and the description keeps its default color.
                spannableString.setSpan(
                    foregroundColorSpan,
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) // Устанавливаем span для текста
                ssb.append(spannableString)

                description.text = ssb
                // Blocked is matched by type because it carries its own description. Enabled and
                // Disabled are compared by equality.
                if (item.stepperState is StepperState.Blocked) {
                    blockedStateContainer.isVisible =
                        true
                    blockedDescription.text = item.stepperState.description
                    llProgressImagesContainer.removeAllViews()
                } else if (item.stepperState == StepperState.Enabled) {
                    blockedStateContainer.isVisible = false
                    llProgressImagesContainer.removeAllViews()
                    // progress icons separated by "+", with "=" before the last one
                    for (index in DEFAULT_INDEX.inc()..item.maxProgress) {
                        val imageView = ImageView(itemView.context).apply {
                            // Each icon is a fixed 40 dp square, and CENTER_INSIDE scales the
                            // loaded image down to fit without cropping.
                            val width = context.dpToPx(20 * 2)
                            val height = context.dpToPx(20 * 2)
                            layoutParams = LinearLayout.LayoutParams(width, height)
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                        }
                        // Filled icons win, so when currentProgress reaches maxProgress the last
                        // slot shows the active image, not the bonus one. A blank URL skips
                        // loading but the empty ImageView is still added, so the slot positions
                        // stay the same.
                        if (index <= getRecyclerItem().currentProgress) {
                            if (getRecyclerItem().images.imageActive.isNotBlank()) Picasso.get()
                                .load(getRecyclerItem().images.imageActive).into(imageView)
                        } else if (index == getRecyclerItem().maxProgress) {
                            if (getRecyclerItem().images.imageBonus.isNotBlank()) Picasso.get()
                                .load(getRecyclerItem().images.imageBonus).into(imageView)
                        } else {
                            if (getRecyclerItem().images.imageInactive.isNotBlank()) Picasso.get()
                                .load(getRecyclerItem().images.imageInactive).into(imageView)
                        }
                        llProgressImagesContainer.addView(imageView)
                        val textView = TextView(itemView.context).apply {
                            typeface = ResourcesCompat.getFont(context, R.font.cerapro_cyr_medium)
                            setTextColor(ContextCompat.getColor(context, R.color.c_B3B2B0))
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            setPadding(
                                context.dpToPx(6),
                                0,
                                context.dpToPx(6),
                                0
                            )
                            layoutParams = params
                            text =
                                if (index == getRecyclerItem().maxProgress - 1) "=" else "+"
                        }
                        if (index != item.maxProgress) {
                            llProgressImagesContainer.addView(textView)
                        }
                    }
                } else if (item.stepperState == StepperState.Disabled) {
                    // Disabled hides the blocked message and removes any icons, which leaves the
                    // stepper area empty.
                    blockedStateContainer.isVisible = false
                    llProgressImagesContainer.removeAllViews()
                }

                // A lone card fills the list width, otherwise the card is a fixed 330 dp wide. The
                // height is 172 dp in both cases.
                if (item.isSingleItemInRecycler) {
                    root.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, context.dpToPx(
                            172
                        )
                    )
                } else {
                    root.layoutParams = ConstraintLayout.LayoutParams(
                        context.dpToPx(330),
                        context.dpToPx(172)
                    )
                }
            }
        }

        companion object {
            /**
             * The loop starts at DEFAULT_INDEX.inc(), which is 1, so each index is a 1-based step
             * that compares directly with currentProgress and maxProgress.
             */
            const val DEFAULT_INDEX: Int = 0
        }
    }
}
