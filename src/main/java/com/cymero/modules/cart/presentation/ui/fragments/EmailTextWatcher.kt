/*
 * Watches the email field and removes any spaces typed into it while keeping the cursor in place.
 * Otherwise it copies the text into the presenter and refreshes the email controls. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText
import com.cymero.databinding.CartEmailLayoutBinding

class EmailTextWatcher(
    private val editText: EditText,
    private val binding: CartEmailLayoutBinding,
    private val fragment: CartFragmentMvp,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        val editableEditText = editText.editableText

        // Убираем пробелы при вводе
        if (editableEditText != null && editableEditText.isNotEmpty() && editableEditText.contains(" ")) {
            val newString = editableEditText.toString().replace(" ", "")
            // At the end the cursor stays at the end; otherwise it moves back by the spaces removed
            // before it, e.g. "ab |cd" with the cursor after the space ends at 2.
            val newCursor = if (editableEditText.length == editText.selectionEnd) newString.length else editableEditText.subSequence(0, editText.selectionEnd).count { it != ' ' }
            editText.run {
                // When this watcher is registered on editText, setText runs afterTextChanged
                // again. With the spaces gone, that second pass takes the else branch, so the
                // presenter only ever receives the cleaned text.
                setText(newString)
                setSelection(newCursor)
            }
        } else if (binding.edtEmail.hasFocus()) {
            val presenter = fragment.presenter

            val string = s.toString()
            presenter.email = string

            // An empty string, or one that fails Android's EMAIL_ADDRESS pattern, disables the
            // email button. Any accepted edit also turns both email toggles off.
            val isEmailCorrect = string.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(string).matches()
            with(presenter.viewState) {
                updateEmailBtnState(isEmailCorrect)
                updateEmailState(false)
                updateReceiptToEmailState(false)
            }
        }
    }
}
