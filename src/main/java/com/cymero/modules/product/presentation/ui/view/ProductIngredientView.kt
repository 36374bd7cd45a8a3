/*
 * A row showing one ingredient name with a close icon, whose look is driven by assigning state.
 * Moving to NOT_REMOVE or REMOVE starts four 200 ms animations together: text colour, a
 * strikethrough sweep, a horizontal shift and the icon's alpha. DISABLE only applies the grey,
 * non-clickable style. Each transition first reapplies the enabled style, so leaving DISABLE makes
 * the row clickable again.
 */
package com.cymero.modules.product.presentation.ui.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cymero.databinding.ViewProductIngredientBinding
import com.cymero.model.product.simple.IngredientState
import com.cymero.model.product.simple.IngredientState.DISABLE
import com.cymero.model.product.simple.IngredientState.NOT_REMOVE
import com.cymero.model.product.simple.IngredientState.REMOVE
import ru.cymero.kfc_delivery.R

class ProductIngredientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_ID,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_ID = 0

        /**
         * ObjectAnimator sets "textColor" through setTextColor(int); ArgbEvaluator blends each
         * colour channel, since plain integer steps over packed ARGB would pass through unrelated
         * colours.
         */
        private fun animateTextColor(
            target: TextView,
            @ColorRes fromColorId: Int,
            @ColorRes toColorId: Int,
        ) {
            ObjectAnimator.ofInt(
                target,
                "textColor",
                ContextCompat.getColor(target.context, fromColorId),
                ContextCompat.getColor(target.context, toColorId)
            ).apply {
                duration = 200
                setEvaluator(ArgbEvaluator())
                start()
            }
        }
    }

    /**
     * Inflated without attaching so init can add its root as this layout's child.
     */
    private val binding = ViewProductIngredientBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    var ingredientId: Long = 0

    /**
     * The setter returns early on an unchanged value, so reassigning replays no animation, and an
     * initial NOT_REMOVE leaves the inflated look untouched.
     */
    var state: IngredientState = NOT_REMOVE
        set(value) {
            if (field == value) return

            field = value

            when(value) {
                NOT_REMOVE -> {
                    // This sets the text colour at once; the colour animator started next takes
                    // over and ends on black900, not primary_black.
                    applyEnabledStyle()

                    binding.tvName.apply {
                        animateTextColor(
                            target = this,
                            fromColorId = R.color.primary_red,
                            toColorId = R.color.black900
                        )

                        // The strike is rebuilt on a plain copy of the text and its end runs from
                        // the full length down to 0, so for "Onion" it covers 5, 4 … 0 characters.
                        ValueAnimator.ofInt(text.length, 0).apply {
                            val textSpannable = SpannableString(text.toString())
                            val strike = StrikethroughSpan()
                            duration = 200
                            addUpdateListener(
                                StrikeThroughUpdateListener(textSpannable, strike, binding.tvName, 0)
                            )
                            start()
                        }

                        // Returns the name from the -30 pixel shift applied on REMOVE.
                        ObjectAnimator.ofFloat(
                            this,
                            TRANSLATION_X,
                            0f
                        ).apply {
                            duration = 200
                            start()
                        }
                    }

                    binding.ivClose.apply {
                        ObjectAnimator.ofFloat(
                            this,
                            ALPHA,
                            1f
                        ).apply {
                            duration = 200
                            start()
                        }
                    }

                }

                REMOVE -> {
                    applyEnabledStyle()

                    binding.tvName.apply {
                        animateTextColor(
                            target = this,
                            fromColorId = R.color.black900,
                            toColorId = R.color.primary_red
                        )

                        // With a single value the animator runs up to text.length, so the strike
                        // grows along the name from its first character.
                        ValueAnimator.ofInt(text.length).apply {
                            val textSpannable = SpannableString(text)
                            val strike = StrikethroughSpan()
                            duration = 200
                            addUpdateListener(
                                StrikeThroughUpdateListener(textSpannable, strike, binding.tvName, 1)
                            )
                            start()
                        }

                        ObjectAnimator.ofFloat(
                            this,
                            TRANSLATION_X,
                            -30f
                        ).apply {
                            duration = 200
                            start()
                        }
                    }

                    binding.ivClose.apply {
                        ObjectAnimator.ofFloat(
                            this,
                            ALPHA,
                            -1f
                        ).apply {
                            duration = 200
                            start()
                        }
                    }
                }

                // The strikethrough, shift and icon alpha stay as the last transition left them.
                DISABLE -> applyDisabledStyle()

            }

        }

    /**
     * A strike animation still running writes its own copy of the old text each frame, replacing a
     * name set meanwhile.
     */
    var name: String = ""
        set(value) {
            field = value
            binding.tvName.text = value
        }

    var checkChangeListener: ((id: Long, checked: Boolean) -> Unit)? = null
        set(newListener) {
            field = newListener
        }

    init {
        addView(binding.root)
        // Setting a listener marks the root clickable so it consumes taps; applyDisabledStyle
        // later clears that flag.
        binding.root.setOnClickListener { }
    }

    fun setOnCheckChangeListener(listener: (id: Long, checked: Boolean) -> Unit) {
        checkChangeListener = listener
    }

    // true applies the enabled style, false the disabled one
    fun setEnable(enabled: Boolean) {
        if (enabled) applyEnabledStyle()
        else applyDisabledStyle()
    }

    /**
     * Restores root clickability and focus and tints the close icon, undoing applyDisabledStyle.
     */
    private fun applyEnabledStyle() {
        binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.primary_black))
        binding.root.apply {
            isClickable = true
            isFocusable = true
        }
        binding.ivClose.setColorFilter(
            ContextCompat.getColor(context, R.color.black700)
        )
    }

    private fun applyDisabledStyle() {
        binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.black400))

        binding.root.apply {
            isClickable = false
            isFocusable = false
        }
        binding.ivClose.setColorFilter(
            ContextCompat.getColor(context, R.color.black400)
        )
    }
}
