package com.cymero.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.cymero.presentation.views.BaseView
import com.cymero.ui.activities.BaseActivity

abstract class BaseFragment : Fragment(), BaseView {

    /**
     * Blank strings are skipped; argumentsValid is passed through as the error flag.
     */
    final override fun showErrorToast(@StringRes message: Int, argumentsValid: Boolean) {
        val message = getString(message)
        if (message.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(message, icon = null, isError = argumentsValid)
        }
    }

    final override fun showInfoToast(@StringRes message: Int, @DrawableRes icon: Int?) {
        val message = getString(message)
        if (message.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(message, icon = icon, isError = false)
        }
    }

    /**
     * Final so subclasses cannot drop the click blocking below.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
        * Блокируем нажатие на фрагменты за пределами родительской активити
        * */
        view.isClickable = true
        // A clickable root swallows touches so they do not reach views underneath.
        view.isFocusable = true
    }
}
