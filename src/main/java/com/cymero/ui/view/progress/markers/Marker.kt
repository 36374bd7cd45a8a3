/*
 * Displays one marker: an image with a value label below it or, after setTopValue, above it next
 * to the thumb image. setValue and getValue use the bottom label, while setTopValue and
 * getTopValue use the top one. setActive swaps in an active or inactive ellipse image, replacing
 * any thumb set earlier.
 */
package com.cymero.ui.view.progress.markers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.cymero.databinding.MarkerViewBinding
import ru.cymero.kfc_delivery.R

@SuppressLint("ViewConstructor")
class Marker(context: Context) : LinearLayoutCompat(context, null, 0) {
    val binding: MarkerViewBinding

    init {
        // The layout is inflated without attaching and then added by addView, so the root keeps
        // its own layout params.
        binding = MarkerViewBinding.inflate(LayoutInflater.from(context),  this, false)
        addView(binding.root)
    }

    fun setValue(markerValue: String) {
        binding.markerBottomValue.text = markerValue
    }

    fun setTopValue(markerValue: String) = with(binding) {
        markerImage.setImageResource(R.drawable.thumb_horizontal_progress)
        markerBottomValue.visibility = View.GONE
        markerTopValue.visibility = View.VISIBLE
        markerTopValue.text = markerValue
    }

    fun setOtherGravity(gravity: Int) {
        binding.markerImage.apply {
            val currentLayoutParams = layoutParams
            // The new params copy only the width and height from the image before the gravity is
            // set.
            LayoutParams(currentLayoutParams.width, currentLayoutParams.height).apply {
                this.gravity = gravity
                binding.markerImage.layoutParams = this
            }
        }
    }

    fun getValue(): String {
        return binding.markerBottomValue.text.toString()
    }

    fun getTopValue(): String {
        return binding.markerTopValue.text.toString()
    }

    fun setActive(value: Boolean) {
        binding.markerImage.setImageResource(
            if (value) R.drawable.active_ellipse_discrete_progress
            else R.drawable.inactive_ellipse_discrete_progress
        )
    }

}
