/*
 * Routes focus changes from several screens through one listener, choosing a private handler by
 * the integer type and casting target to that handler's type. Each handler reacts to gaining or
 * losing focus: hiding the keyboard, closing the chat menu, toggling a button or clear icon, or
 * forwarding the event.
 */
package chat.ui

import app.dispatch.TaskRunner
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.ui.view.checkout.CartPromoCodeView
import com.cymero.ui.view.map.KFCAddressDetailsInput
import com.cymero.webim.presentation.WebimChatFragment

/**
 * Type 0 expects a chat fragment, 1 an array of EditText, 2 an edit profile fragment, 3 a promo
 * code view, and any other value an address details input.
 */
class EmailFocusListener(@JvmField val type: Int, @JvmField val target: Any?) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                onFocusChange((target as WebimChatFragment), v, hasFocus)
            }
            1 -> {
                onFocusChange((target as Array<EditText>), v, hasFocus)
            }
            2 -> {
                onFocusChange((target as EditProfileFragmentMvp), v, hasFocus)
            }
            3 -> {
                onFocusChange((target as CartPromoCodeView), v, hasFocus)
            }
            else -> {
                onFocusChange((target as KFCAddressDetailsInput), v, hasFocus)
            }
        }
    }

    /**
     * The keyboard is hidden only when no field in the array has focus; moving focus between two
     * fields of the group keeps it open.
     */
    private fun onFocusChange(rootEditText: Array<EditText>, v: View?, hasFocus: Boolean) {
        if (rootEditText.firstOrNull { it.hasFocus() } == null) {
            val imm = ContextCompat.getSystemService(v!!.context, InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Gaining focus closes the chat menu if it is visible.
     */
    private fun onFocusChange(chatFragment: WebimChatFragment, v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (chatFragment.chatMenu?.visibility == View.VISIBLE) {
                chatFragment.hideChatMenu()
            }
        }
    }

    /**
     * The ready button is visible exactly while the field is focused, and gaining focus also posts
     * a TaskRunner with code 13 to the scroll view after 400 ms.
     */
    private fun onFocusChange(profileMvp: EditProfileFragmentMvp, v: View?, hasFocus: Boolean) = with(profileMvp) {
        binding!!.btnReadyEmail.visibility = if (hasFocus) View.VISIBLE else View.GONE
        if (hasFocus) {
            binding!!.scrollView.postDelayed(
                /* action = */ TaskRunner(13, profileMvp),
                /* delayMillis = */ 400
            )
        }
    }

    /**
     * Only focus gains are forwarded, and nothing happens when no listener is set.
     */
    private fun onFocusChange(cartPromoCodeView: CartPromoCodeView, v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            cartPromoCodeView.focusListener?.invoke(v!!)
        }
    }

    /**
     * The clear icon is visible only while the field is focused.
     */
    private fun onFocusChange(addressDetailsInput: KFCAddressDetailsInput, v: View?, hasFocus: Boolean) {
        addressDetailsInput.binding.ivClear.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

}
