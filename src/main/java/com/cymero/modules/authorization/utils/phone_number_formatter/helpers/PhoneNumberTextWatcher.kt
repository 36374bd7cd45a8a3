/*
 * Gives TextWatcher empty before-change and on-change callbacks, so subclasses only have to
 * implement afterTextChanged.
 */
package com.cymero.modules.authorization.utils.phone_number_formatter.helpers

import android.text.TextWatcher

abstract class PhoneNumberTextWatcher : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
