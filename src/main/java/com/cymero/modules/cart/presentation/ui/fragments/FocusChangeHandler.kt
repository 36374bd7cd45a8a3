/*
 * Focus listener for the cart email field (kind 0) or a delivery address field (other kinds);
 * target and fragment are cast to the types each branch needs, so a mismatched pair throws
 * ClassCastException.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import com.cymero.databinding.CartEmailLayoutBinding
import com.cymero.modules.map.presentation.ui.fragments.EnterDeliveryAddressFragmentMvp
import com.cymero.ui.fragments.MvpBaseFragment

class FocusChangeHandler(
    private val target: Any?,
    private val fragment: MvpBaseFragment,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val binding = target as CartEmailLayoutBinding
                val mvp = fragment as CartFragmentMvp
                binding.btnReady.visibility = if (hasFocus) View.VISIBLE else View.GONE
                binding.ivClearEmail.visibility = if (hasFocus) View.VISIBLE else View.GONE
                if (!hasFocus) {
                    val email = mvp.presenter.email
                    // A blank presenter email with the ready button enabled goes to
                    // onEmailCleared; any other case overwrites the field with the presenter's
                    // email, replacing unsaved text.
                    if (email.isNullOrBlank() && binding.btnReady.getEnable()) {
                        mvp.presenter.onEmailCleared()
                    } else {
                        binding.edtEmail.setText(email)
                    }
                } else {
                    // The scroll is posted to run 400 ms later on the scroll view, and a null
                    // binding throws here.
                    mvp.binding!!.scrollView.postDelayed(
                        { mvp.scrollToEmail(binding) },
                        400,
                    )
                }
            }

            else -> {
                val mvp = fragment as EnterDeliveryAddressFragmentMvp
                (target as View.OnFocusChangeListener?)?.onFocusChange(view, hasFocus)
                if (hasFocus) {
                    mvp.callback?.onAddressInputClicked()
                }
            }
        }
    }
}
