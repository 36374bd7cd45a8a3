/*
 * A progress view that inflates its layout once and adds it as a child. Its binding is public, so
 * callers change the inner views directly.
 */
package com.cymero.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cymero.databinding.HorizontalProgressViewBinding

class HorizontalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, defaultValue) {

    companion object {
        private const val defaultValue: Int = 0
    }

    val binding =
        HorizontalProgressViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

}
