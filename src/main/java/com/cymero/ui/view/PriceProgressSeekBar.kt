/*
 * Read-only progress display for a price target: a SeekBar shows progress against a maximum, and a
 * label shows text formatted from a string resource with both values. The change listener runs
 * when setMaxAndProgress changes the bar's progress. It rebuilds the label, colors its leading
 * part and swaps the bar and thumb drawables between green and red, depending on whether progress
 * has reached the max. Touches on the bar are consumed, so only code moves it.
 */
package com.cymero.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cymero.databinding.PriceProgressSeekBarLayoutBinding
import ru.cymero.kfc_delivery.R

@SuppressLint("ClickableViewAccessibility")
class PriceProgressSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {
    private val binding: PriceProgressSeekBarLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.price_progress_seek_bar_layout, this, false)
        binding = PriceProgressSeekBarLayoutBinding.bind(view)

        addView(view)

        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val max = binding.sbProgress.max
                val text = resources.getString(
                    R.string.price_progress_placeholder,
                    progress.toString(),
                    max.toString()
                )
                val spannable = SpannableString(text)
                // Colors the first progressTextLength + 2 characters (progress 150 colors 5), so
                // the coloring matches the progress value only when the string resource places it
                // first.
                val progressTextLength = progress.toString().length

                // Progress at or above max gets the green color; anything lower gets the other
                // color.
                val color =
                    if (progress >= max) ContextCompat.getColor(context, R.color.c_21C853)
                    else ContextCompat.getColor(context, R.color.c_32E4002B)

                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    progressTextLength + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvProgress.text = spannable

                val drawable =
                    if (progress >= binding.sbProgress.max) {
                        // The progress drawable is replaced on every change, alongside the thumb
                        // returned from each branch.
                        binding.sbProgress.progressDrawable =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.seekbar_progress_background_green
                            )
                        ContextCompat.getDrawable(context, R.drawable.seekbar_thumb_green)
                    } else {
                        binding.sbProgress.progressDrawable =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.seekbar_progress_background_red
                            )
                        ContextCompat.getDrawable(context, R.drawable.seekbar_thumb_red)
                    }
                binding.sbProgress.thumb = drawable
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // the bar only displays progress, touches are consumed
        binding.sbProgress.setOnTouchListener { _, _ -> true }
    }

    fun setMaxAndProgress(max: Int, progress: Int) {
        // Max is set before progress because ProgressBar clamps progress to the current max; with
        // an old max of 100, progress 300 set first would end up as 100.
        binding.sbProgress.max = max
        // false skips the animation, so the bar jumps straight to the value.
        binding.sbProgress.setProgress(progress, false)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
