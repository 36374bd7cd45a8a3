/*
 * Builds a list adapter delegate that draws EventWithSteps items through the StepperToEventBinding
 * layout. A click listener, attached once per created holder, passes the bound item's mechanics,
 * title and description to the supplied callback. bind fills the title, a description followed by
 * a coloured "more" suffix, and a row whose content depends on the item's stepper state. In the
 * enabled state the row is rebuilt on every bind from step icons and separator labels, and Picasso
 * loads each icon from one of the item's three image strings.
 */
package com.cymero.modules.promotions.presentation.ui.delegate

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.R
import com.cymero.databinding.StepperToEventBinding
import com.cymero.modules.promotions.presentation.ui.delegate.model.EventWithSteps
import com.cymero.modules.promotions.presentation.ui.delegate.model.StepperState
import com.cymero.utils.ui_helpers.dpToPx
import com.squareup.picasso.Picasso

fun eventWithStepperAdapterDelegate(moreDescriptionClickAction: (mechanics: String?, title: String?, description: String?) -> Unit) =
    adapterDelegateViewBinding<EventWithSteps, Any, StepperToEventBinding>(
        { layoutInflater, parent -> StepperToEventBinding.inflate(layoutInflater, parent, false) }
    ) {

        // Set once when the holder is created, but item is read at click time, so the callback
        // always gets whichever item is bound at that moment.
        binding.leftText.setOnClickListener {
            moreDescriptionClickAction.invoke(
                item.mechanics,
                item.title,
                item.description
            )
        }

        bind {
            binding.apply {
                rightText.text = item.title

                val description = item.description
                val str2ForView = SpannableStringBuilder()

                // The trailing space separates the description from the suffix. Only the suffix
                // carries the colour span, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
                // spreading to text inserted at its edges.
                str2ForView.append("$description ")
                val colorSpanBlue = ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange))
                val str = SpannableString(getString(R.string.more))
                str.setSpan(colorSpanBlue, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                str2ForView.append(str)
                leftText.text = str2ForView

                when (item.stepperState) {
                    is StepperState.Blocked -> {
                        // Blocked shows no step icons, so a reused holder's row is cleared.
                        rightLayout.removeAllViews()
                        titleText.text = (item.stepperState as StepperState.Blocked).description
                        titleText.isVisible = true
                    }
                    StepperState.Enabled -> {
                        titleText.isVisible = false
                        // Holders are reused, so the row is cleared before it is rebuilt; without
                        // this, each bind would add another full set of icons and separators.
                        rightLayout.removeAllViews()
                        // For maxProgress 4 and currentProgress 2, the row reads active, +,
                        // active, +, inactive, =, bonus. A maxProgress of zero or less leaves the
                        // row empty.
                        for (i in 1..item.maxProgress) {
                            val imageView = ImageView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(context.dpToPx(40), context.dpToPx(40))
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                            }
                            // Filled steps are checked first, so once currentProgress reaches
                            // maxProgress the last icon shows the active image rather than the
                            // bonus one.
                            if (i <= item.currentProgress) {
                                // A blank string skips loading and leaves an empty 40dp slot.
                                // Because the view is new on each bind, it never shows a stale
                                // image.
                                if (item.images.imageActive.isNotBlank()) {
                                    Picasso.get().load(item.images.imageActive).into(imageView)
                                }
                            } else if (i == item.maxProgress) {
                                if (item.images.imageBonus.isNotBlank()) {
                                    Picasso.get().load(item.images.imageBonus).into(imageView)
                                }
                            } else {
                                if (item.images.imageInactive.isNotBlank()) {
                                    Picasso.get().load(item.images.imageInactive).into(imageView)
                                }
                            }

                            rightLayout.addView(imageView)

                            val textView = TextView(context).apply {
                                typeface = ResourcesCompat.getFont(this.context, R.font.square_prodisplay)
                                setTextColor(ContextCompat.getColor(this.context, R.color.grayDark))
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                setPadding(context.dpToPx(6), 0, context.dpToPx(6), 0)
                            }
                            // The separator before the last step is "=", all others are "+"
                            textView.text = if (i == item.maxProgress - 1) "=" else "+"
                            // No separator follows the last icon, so with maxProgress 1 the row
                            // holds a single icon and no label.
                            if (i != item.maxProgress) {
                                rightLayout.addView(textView)
                            }
                        }
                    }
                    StepperState.Disabled -> {
                        titleText.isVisible = false
                        // Disabled hides the title and leaves the step row empty.
                        rightLayout.removeAllViews()
                    }
                }
            }
        }
    }
