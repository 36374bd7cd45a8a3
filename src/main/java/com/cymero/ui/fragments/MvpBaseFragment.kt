/*
 * Base fragment for CustomBaseView screens under the Moxy library. It gives subclasses helpers for
 * toasts, the review flow, the soft keyboard and status-bar padding. Any toast beyond the plain
 * one goes to the host BaseActivity and is skipped under any other host. keyboardAdjustEnabled is
 * fixed at true, so a screen opts out by overriding isKeyboardAdjustEnabled. Like BaseFragment, it
 * makes its created view clickable and focusable.
 */
package com.cymero.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arellomobile.mvp.MvpAppCompatFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.cymero.presentation.views.CustomBaseView
import com.cymero.ui.activities.BaseActivity

abstract class MvpBaseFragment : MvpAppCompatFragment(), CustomBaseView {

    /**
     * Exposed to Java as a public field rather than a getter. Its value never changes.
     */
    @JvmField
    val keyboardAdjustEnabled: Boolean = true

    fun showMessage(message: String) {
        // A null context means the fragment is detached, so no toast is shown.
        if (context == null) {
            return
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    }
    fun showMessageToast(message: String, details: String?) {
        (activity as? BaseActivity)?.showPromocodeToast(message = message, details = details)
    }

    /**
     * A blank resource string shows nothing. argumentsValid is passed through as isError, and
     * subclasses may override this method.
     */
    open fun showErrorToast(@StringRes message: Int, argumentsValid: Boolean) {
        val message = getString(message)
        if (message.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(message, icon = null, isError = argumentsValid)
        }
    }

    fun showInfoToast(@StringRes message: Int, @DrawableRes icon: Int?) {
        val message = getString(message)
        if (message.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(message, icon = icon, isError = false)
        }
    }

    fun showReviewWindow() {
        context?.let {
            val manager = ReviewManagerFactory.create(it.applicationContext ?: it)

            // The completion listener reads the activity again when it runs. If the fragment has
            // lost its activity by then, nothing is launched.
            manager.requestReviewFlow().apply {
                addOnCompleteListener { task ->
                    val activity = this@MvpBaseFragment.activity
                    if (task.isSuccessful && activity != null) {
                        manager.launchReviewFlow(activity, task.result)
                    }
                }
            }
        }
    }


    fun hideKeyboard(view: View) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager)?.let {
            // Hiding is attempted only while the input method is active.
            if (it.isActive) {
                it.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    open fun isKeyboardAdjustEnabled() = keyboardAdjustEnabled

    fun showKeyboard(view: View) {
        // The view needs focus before the input method will open for it.
        view.requestFocus()
        ((activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun applyStatusBarPadding(rootView: View) {
        // Looks up the platform's status_bar_height dimension by name in the android package.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Only the top is padded, and the other sides are reset to 0. Example: a height of 24 dp
        // at density 3.0 gives 72 px of top padding.
        rootView.setPadding(0, resources.getDimensionPixelSize(resourceId), 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
        * Блокируем нажатие на фрагменты за пределами родительской активити
        * */
        view.isClickable = true
        // With isClickable above, the root view consumes taps, so they do not reach views beneath
        // this fragment.
        view.isFocusable = true
    }
}
