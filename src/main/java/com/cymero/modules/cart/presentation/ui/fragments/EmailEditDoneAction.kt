/*
 * Ends email editing: it drops focus from the email field, hides the keyboard when the fragment
 * still has a view, and then tells the presenter the edit is finished.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import com.cymero.databinding.CartEmailLayoutBinding

internal class EmailEditDoneAction(
    private val binding: CartEmailLayoutBinding,
    private val fragment: CartFragmentMvp,
) : () -> Unit {
    override fun invoke() {
        binding.edtEmail.clearFocus()
        fragment.view?.let { fragment.hideKeyboard(it) }
        fragment.presenter.onEmailEditFinished()
    }
}
