/*
 * Base fragment for BaseView screens. Plain messages go to ordinary toasts, while titled, error
 * and info messages go to the custom toasts of the host BaseActivity. Those custom toasts do
 * nothing under any other host activity. The fragment also opens the Play in-app review flow and
 * shows or hides the soft keyboard for a view. Its created view is made clickable and focusable.
 */
package com.cymero.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.cymero.presentation.views.BaseView
import com.cymero.ui.activities.BaseActivity

abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    /**
     * Does nothing without an activity, or when the input method is not active.
     */
    fun hideKeyboard(view: View) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.takeIf { it.isActive }?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openKeyboard(view: View) {
        // The view needs focus before the input method opens for it.
        view.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Skipped when the fragment is not attached to a context. */
    override fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * title becomes the main line and message becomes the optional details line. A null message
     * hides that line.
     */
    override fun showMessageToast(title: String, message: String?) {
        (activity as? BaseActivity)?.showPromocodeToast(message = title, details = message)
    }

    /** Asks the platform for the in-app review flow and shows it when the request succeeds. */
    override fun showReviewWindow() {
        val context = context ?: return
        val manager = ReviewManagerFactory.create(context.applicationContext ?: context)
        // The listener runs after the request completes, so the activity is read again at that
        // point. If the fragment has been detached by then, nothing is launched.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            val activity = activity
            if (task.isSuccessful && activity != null) manager.launchReviewFlow(activity, task.result)
        }
    }

    /**
     * A blank resource string shows nothing. argumentsValid is passed straight through as isError.
     */
    override fun showErrorToast(@StringRes message: Int, argumentsValid: Boolean) {
        val message = getString(message)
        if (message.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(message, icon = null, isError = argumentsValid)
        }
    }

    /**
     * Subclasses cannot override this. Info toasts are never shown as errors.
     */
    final override fun showInfoToast(@StringRes message: Int, @DrawableRes icon: Int?) {
        val message = getString(message)
        if (message.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(message, icon = icon, isError = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
        * Блокируем нажатие на фрагменты за пределами родительской активити
        * */
        view.isClickable = true
        // With isClickable above, the root view consumes taps, so they do not fall through to
        // views lying beneath this fragment.
        view.isFocusable = true
    }
}
