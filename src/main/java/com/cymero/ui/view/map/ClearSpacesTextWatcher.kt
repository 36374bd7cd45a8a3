package com.cymero.ui.view.map

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

// Removes all spaces from the field while keeping the cursor close to where it was.
class ClearSpacesTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * setText below re-enters this method; the contains check stops the loop once no spaces
     * remain.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = editText.editableText
        if (text != null && text.isNotEmpty() && text.contains(" ")) {
            val newText = text.toString().replace(" ", "")
            // A cursor at the end stays at the end; otherwise it moves back by the spaces before
            // it, e.g. "12 3" with the cursor at 3 becomes "123" with the cursor at 2.
            val cursorPosition =
                if (text.length == editText.selectionEnd)
                    newText.length
                else text.take(editText.selectionEnd.coerceAtLeast(0)).count { it != ' ' }
            editText.setText(newText)
            editText.setSelection(cursorPosition)
        }
    }
}
