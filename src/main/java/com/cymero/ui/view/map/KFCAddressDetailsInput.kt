/*
 * Wraps an inflated hint-and-input layout in a FrameLayout and exposes simple text operations on
 * its EditText. The init block adds the inflated root and registers one watcher that passes every
 * change to the listener set through setOnTextChangeListener, so setText and clearText reach that
 * listener too. configure sets the hint, the clear button's action, the input type, the line count
 * and the gravity, and with withClearSpaces it also strips spaces as the user types.
 */
package com.cymero.ui.view.map

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cymero.databinding.KfcAddressDetailsInputLayoutBinding
import ru.cymero.kfc_delivery.R

class KFCAddressDetailsInput(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Trimmed, unlike the string given to the change listener.
     */
    val text: String
        get() = binding.etInput.text.toString().trim()

    private var textChangeListener: ((String) -> Unit)? = null
    /**
     * Inflated without a parent, so its size comes from the layout params passed to addView in
     * init; it is declared before init so it is ready there.
     */
    val binding = KfcAddressDetailsInputLayoutBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.kfc_address_details_input_layout, null, false)
    )

    fun clearText() {
        binding.etInput.setText("")
    }

    fun setHintColor(color: Int) {
        binding.tvHint.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }

    fun setText(string: String) {
        // Skipping an identical value avoids firing the change listener and moving the cursor when
        // nothing changes.
        if(binding.etInput.text.toString() != string)
            binding.etInput.setText(string)
    }

    fun configure(
        hintText: String,
        withClearSpaces: Boolean = false,
        inputType: Int = InputType.TYPE_CLASS_NUMBER,
        maxLines: Int = 1,
        gravity: Int = Gravity.CENTER_VERTICAL
    ) {
        var binding = binding
        binding.tvHint.text = hintText
        binding.etInput
            .apply {
                if (withClearSpaces)
                    // Added after the init watcher, so the listener first gets the typed text with
                    // its spaces and then the space-free text when this watcher calls setText.
                    addTextChangedListener(ClearSpacesTextWatcher(this))
                binding.ivClear.setOnClickListener { clearText() }
                setOnFocusChangeListener { _, _ -> }
                setInputType(inputType)
                setLines(maxLines)
                this.maxLines = maxLines
                this.gravity = gravity
            }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        addView(
            binding.root, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { textChangeListener?.invoke(it) }
            }
        })
    }
}
