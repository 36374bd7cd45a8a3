/*
 * Presents a five-star rating whose value lives in rate. Star taps set rate to 1–5. The setter
 * ignores repeats, reports any nonzero value to the listener and then recolours the stars. Stars
 * up to the rate animate to the selected tint and the rest animate to the unselected tint. A star
 * that already has its target tint is not animated again.
 */
package com.cymero.ui.view.order

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cymero.databinding.ViewRateBinding
import ru.cymero.kfc_delivery.R

class RateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val defaultRate = 0
    }

    val binding: ViewRateBinding

    /**
     * Assigning the current value does nothing, so tapping the selected star again neither clears
     * the rating nor notifies the listener. Programmatic assignments notify the listener just like
     * taps do. Values outside 0..5 are stored and reported, but they change no stars.
     */
    var rate = defaultRate
        set(value) {
            if (value == field) return
            field = value
            // Zero is treated as "no rating" and is never reported. The listener runs before the
            // stars are recoloured.
            if (field != defaultRate) {
                rateListener(field)
            }

            // For example, going from 4 to 2 animates stars 3 and 4 back to the unselected tint.
            // Stars 1 and 2 return early from animateTint because they already have the selected
            // tint.
            when (field) {
                defaultRate -> {
                    setStartUnselected(binding.ivStar1)
                    setStartUnselected(binding.ivStar2)
                    setStartUnselected(binding.ivStar3)
                    setStartUnselected(binding.ivStar4)
                    setStartUnselected(binding.ivStar5)
                }
                1 -> {
                    setStartSelected(binding.ivStar1)
                    setStartUnselected(binding.ivStar2)
                    setStartUnselected(binding.ivStar3)
                    setStartUnselected(binding.ivStar4)
                    setStartUnselected(binding.ivStar5)
                }
                2 -> {
                    setStartSelected(binding.ivStar1)
                    setStartSelected(binding.ivStar2)
                    setStartUnselected(binding.ivStar3)
                    setStartUnselected(binding.ivStar4)
                    setStartUnselected(binding.ivStar5)
                }
                3 -> {
                    setStartSelected(binding.ivStar1)
                    setStartSelected(binding.ivStar2)
                    setStartSelected(binding.ivStar3)
                    setStartUnselected(binding.ivStar4)
                    setStartUnselected(binding.ivStar5)
                }
                4 -> {
                    setStartSelected(binding.ivStar1)
                    setStartSelected(binding.ivStar2)
                    setStartSelected(binding.ivStar3)
                    setStartSelected(binding.ivStar4)
                    setStartUnselected(binding.ivStar5)
                }
                5 -> {
                    setStartSelected(binding.ivStar1)
                    setStartSelected(binding.ivStar2)
                    setStartSelected(binding.ivStar3)
                    setStartSelected(binding.ivStar4)
                    setStartSelected(binding.ivStar5)
                }
            }
        }

    private fun setStartSelected(view: ImageView) {
        animateTint(
            view,
            R.color.c_d8d8d8,
            R.color.c_FFA200
        )
    }

    private fun setStartUnselected(view: ImageView) {
        animateTint(
            view,
            R.color.c_FFA200,
            R.color.c_d8d8d8
        )
    }

    /**
     * Skips the animation when the view's current tint already equals the target. A view with no
     * tint list yet always animates. The animation always starts from the from colour, not the
     * tint on screen, and writes each interpolated ARGB value back as the image tint.
     */
    fun animateTint(view: ImageView, @ColorRes from: Int, @ColorRes to: Int) {
        val currentColor = view.imageTintList?.defaultColor
        if (currentColor != null && currentColor == ContextCompat.getColor(context, to)) return

        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, from),
            ContextCompat.getColor(context, to)
        ).apply {
            addUpdateListener { animator ->
                view.imageTintList = ColorStateList.valueOf(animator.animatedValue as Int)
            }
        }.start()
    }

    /**
     * Defaults to a no-op, so setting a rate before a listener is registered is harmless.
     */
    private var rateListener: (rate: Int) -> Unit = {}
    fun setOnSelectRateClickListener(listener: (rate: Int) -> Unit) {
        rateListener = listener
    }

    /**
     * This runs after binding and rateListener are initialised, so the star click lambdas can
     * assign rate. Each star sets its own position as the rate.
     */
    init {
        binding = ViewRateBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_rate, this, false)
        )
        addView(binding.root)

        binding.ivStar1.setOnClickListener { rate = 1 }
        binding.ivStar2.setOnClickListener { rate = 2 }
        binding.ivStar3.setOnClickListener { rate = 3 }
        binding.ivStar4.setOnClickListener { rate = 4 }
        binding.ivStar5.setOnClickListener { rate = 5 }
    }
}
