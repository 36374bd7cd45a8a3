/*
 * Renders the checkout promo-code block: an input, one action button, a terms button, an authorize
 * button and an error line inside a card. Each public set…State method sets the input's enabled
 * flag, the action button's role, the card colours, the error text and the extra buttons, then
 * records the state. The text watcher keeps the input free of spaces and in upper case, and moves
 * between EMPTY and NOT_EMPTY as the user types. Callers assign the listener properties:
 * applyClickListener and focusListener are read when the event fires, while the remove, terms and
 * authorize listeners are captured when a state is set.
 */
package com.cymero.ui.view.checkout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cymero.R
import com.cymero.databinding.CheckoutPromoCodeViewBinding
import java.util.Locale

/**
 * Чекаут: блок "промокод"
 */
class CheckoutPromoCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class PromoViewState {
        EMPTY, NOT_EMPTY, APPLIED, INACTIVE, ERROR, NOT_AUTHORIZED
    }

    private val binding: CheckoutPromoCodeViewBinding =
        CheckoutPromoCodeViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Tracks the last state set; the watcher reads it to decide whether typing should switch to
     * NOT_EMPTY.
     */
    private var state: PromoViewState

    var focusListener: ((View) -> Unit)? = null

    var applyClickListener: ((String) -> Unit)? = null

    var removeClickListener: ((View) -> Unit)? = null

    var conditionsClickListener: ((View) -> Unit)? = null

    var authorizeClickListener: ((View) -> Unit)? = null

    init {
        // Runs before the watcher is attached, so it sets up the empty look without re-entering
        // the watcher.
        setEmptyState()

        binding.etPromo.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable) {
                with(binding.etPromo) {
                    val hasWhitespace = editableText.isNotEmpty() && editableText.contains(' ')
                    if (hasWhitespace){
                        val isAtEnd = editableText != null && editableText.length == selectionEnd
                        // For example, "AB CD" with the cursor after "AB " becomes "ABCD" with the
                        // cursor at 2, the length of "AB" once spaces are removed; with the cursor
                        // at the end, it goes to 4.
                        val newText = editableText.toString().replace(" ","")
                        // Otherwise the cursor moves back by the number of spaces removed before
                        // it.
                        val cursorPositionAfterWhitespaceRemoval = if (isAtEnd) newText.length else editableText.toString().substring(0, selectionEnd).replace(" ","").length
                        setText(newText)
                        setSelection(cursorPositionAfterWhitespaceRemoval)
                        // setText re-enters this watcher with the cleaned text
                        return
                    }
                }
                val text = editable.toString()
                // Only EMPTY and ERROR move to NOT_EMPTY on input. The other states set the text
                // themselves while disabled. For example, setAppliedState called from EMPTY first
                // passes through setNotEmptyState here, then overwrites those views and records
                // APPLIED.
                if (text.isEmpty()) {
                    setEmptyState()
                } else if (state == PromoViewState.EMPTY || state == PromoViewState.ERROR) {
                    setNotEmptyState()
                }
                // Case follows the device locale. Setting the upper-cased text re-enters the
                // watcher, which then finds nothing to change; the cursor keeps its index.
                val uppercaseText = text.uppercase(Locale.getDefault())
                if (text != uppercaseText) {
                    val cursorPosition = binding.etPromo.selectionEnd
                    binding.etPromo.setText(uppercaseText)
                    binding.etPromo.setSelection(cursorPosition)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                //ignored
            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                //ignored
            }
        })

        addView(binding.root)
        state = PromoViewState.EMPTY
    }

    fun setEmptyState() {
        with(binding) {
            with(etPromo) {
                isEnabled = true
                // Reinstalled on each reset. Only gaining focus is reported, and focusListener is
                // read at that moment.
                onFocusChangeListener = OnFocusChangeListener { view, isFocused ->
                    if (isFocused) {
                        focusListener?.invoke(view)
                    }
                }
                // Clearing re-enters the watcher, which calls this method again with empty text.
                // The nested call therefore skips the clear, and the recursion stops after one
                // level.
                if (text.isNotEmpty()) {
                    text.clear()
                }
            }
            setPromoBackgroundDefaultState()
            setPromoButtonHiddenState()
            hideError()
            setTermsButtonHiddenState()
            setAuthorizeButtonHiddenState()
        }
        state = PromoViewState.EMPTY
    }

    fun setNotEmptyState() {
        with(binding) {
            with(etPromo) {
                isEnabled = true
            }
            setPromoBackgroundDefaultState()
            setPromoButtonApplyState()
            hideError()
            setTermsButtonHiddenState()
            setAuthorizeButtonHiddenState()
        }
        state = PromoViewState.NOT_EMPTY
    }

    /**
     * The code is shown read-only, with a delete button that calls the removeClickListener
     * captured at this moment.
     */
    fun setAppliedState(promo: String) {
        with(binding) {
            with(etPromo) {
                setText(promo)
                isEnabled = false
            }
            setPromoBackgroundAppliedState()
            setPromoButtonDeleteState()
            hideError()
            setTermsButtonHiddenState()
            setAuthorizeButtonHiddenState()
        }
        state = PromoViewState.APPLIED
    }

    fun setInactiveState(promo: String, errorMessage: String) {
        with(binding) {
            with(etPromo) {
                setText(promo)
                isEnabled = false
            }
            setPromoBackgroundDefaultState()
            setPromoButtonDeleteState()
            showError(errorMessage)
            setTermsButtonVisibleState()
            setAuthorizeButtonHiddenState()
        }
        state = PromoViewState.INACTIVE
    }

    fun setErrorState(errorMessage: String) {
        with(binding) {
            with(etPromo) {
                isEnabled = true
            }
            setPromoBackgroundDefaultState()
            setPromoButtonHiddenState()
            showError(errorMessage)
            setTermsButtonHiddenState()
            setAuthorizeButtonHiddenState()
        }
        state = PromoViewState.ERROR
    }

    fun setNotAuthorizedState(promo: String, errorMessage: String) {
        with(binding) {
            with(etPromo) {
                setText(promo)
                isEnabled = false
            }
            setPromoBackgroundDefaultState()
            // Labelled as remove, but this button only resets the block to EMPTY locally and does
            // not call removeClickListener.
            setPromoButtonClearState()
            showError(errorMessage)
            setTermsButtonHiddenState()
            setAuthorizeButtonVisibleState()
        }
        state = PromoViewState.NOT_AUTHORIZED
    }

    private fun setPromoButtonApplyState() {
        with(binding) {
            with(btnPromo) {
                text = context.getString(R.string.checkout_promo_button_activate)
                setOnClickListener {
                    // Reads the listener at click time and passes the current text, which the
                    // watcher has already stripped of spaces and upper-cased.
                    applyClickListener?.invoke(etPromo.text.toString())
                }
                visibility = VISIBLE
            }
        }
    }

    private fun setPromoButtonDeleteState() {
        with(binding) {
            with(btnPromo) {
                text = context.getString(R.string.checkout_promo_button_remove)
                // Passes the listener's current value, so assigning removeClickListener later only
                // takes effect at the next state change that calls this.
                setOnClickListener(removeClickListener)
                visibility = VISIBLE
            }
        }
    }

    private fun setPromoButtonClearState() {
        with(binding) {
            with(btnPromo) {
                text = context.getString(R.string.checkout_promo_button_remove)
                setOnClickListener {
                    setEmptyState()
                }
                visibility = VISIBLE
            }
        }
    }

    private fun setPromoButtonHiddenState() {
        with(binding) {
            with(btnPromo) {
                // Clears the label and click handler as well as hiding, so a hidden button cannot
                // act.
                text = ""
                setOnClickListener(null)
                visibility = GONE
            }
        }
    }

    private fun setTermsButtonHiddenState() {
        with(binding) {
            with(btnPromoConditions) {
                setOnClickListener(null)
                visibility = GONE
            }
        }
    }

    private fun setTermsButtonVisibleState() {
        with(binding) {
            with(btnPromoConditions) {
                setOnClickListener(conditionsClickListener)
                visibility = VISIBLE
            }
        }
    }

    private fun setAuthorizeButtonHiddenState() {
        with(binding) {
            with(btnPromoAuthorize) {
                // Only hides the button; the click handler set by the visible state stays
                // attached.
                visibility = GONE
            }
        }
    }

    private fun setAuthorizeButtonVisibleState() {
        with(binding) {
            with(btnPromoAuthorize) {
                setOnClickListener(authorizeClickListener)
                visibility = VISIBLE
            }
        }
    }

    private fun setPromoBackgroundDefaultState() {
        with(binding) {
            with(cvPromoContainer) {
                // Every state but APPLIED uses this default card colour.
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.c_FAF8F7))
            }
        }
    }

    private fun setPromoBackgroundAppliedState() {
        with(binding) {
            with(cvPromoContainer) {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.c_F2F0EF))
            }
        }
    }

    private fun hideError() {
        with(binding) {
            with(tvPromoError) {
                visibility = GONE
            }
            with(cvPromoContainer) {
                // A transparent stroke hides the card border; showError sets it red to frame the
                // field.
                setStrokeColor(ContextCompat.getColor(getContext(), R.color.transparent))
            }
        }
    }

    private fun showError(errorMessage: String) {
        with(binding) {
            with(tvPromoError) {
                text = errorMessage
                visibility = VISIBLE
            }
            with(cvPromoContainer) {
                setStrokeColor(ContextCompat.getColor(getContext(), R.color.red))
            }
        }
    }

}
