/*
 * Base activity that wraps its context through LocaleHelper before creation. When a subclass
 * supplies a view model, every string resource id it emits on events is shown as a short toast.
 * When the activity is destroyed while finishing, it disposes the shared
 * LocaleHelper.saveLanguageObserver. It also offers helpers for a transparent status bar and for
 * two custom toast layouts.
 */
package com.cymero.ui.activities

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.cymero.databinding.PromocodesInfoToastBinding
import com.cymero.presentation.view_model.BaseViewModel
import com.cymero.presentation.views.CustomBaseView
import com.cymero.utils.LocaleHelper
import com.cymero.utils.ui_helpers.CustomToastHelper

abstract class BaseActivity : AppCompatActivity(), CustomBaseView {

    /**
     * The wrapped context becomes the activity's base, so resources and strings are read through
     * it. A null base is passed on unwrapped.
     */
    final override fun attachBaseContext(newBase: Context?) = super.attachBaseContext(newBase?.let {
        LocaleHelper.wrapContext(it)
    })



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // provideViewModel runs inside this super.onCreate. An override must therefore not depend
        // on state that a subclass sets after calling super.onCreate. The observation is tied to
        // this activity's lifecycle.
        provideViewModel()?.events?.observe(this) { stringId -> Toast.makeText(this, getString(stringId), Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the activity is recreated without finishing, so the observer
        // is disposed only on a real exit.
        if (isFinishing) {
            LocaleHelper.saveLanguageObserver?.dispose()
        }
    }

    /** The activity's view model, whose string events are shown as toasts; none by default. */
    open fun provideViewModel(): BaseViewModel? = null

    /** Content is drawn under a transparent status bar with dark icons. */
    fun setupTransparentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    fun showToast(
        message: String,
        @DrawableRes icon: Int?,
        isError: Boolean
    ) {
        val toast = CustomToastHelper.makeInfoToast(this, message, icon, isError)
        toast.show()
    }

    fun showPromocodeToast(message: String, details: String?) {
        val binding = PromocodesInfoToastBinding.inflate(layoutInflater)
        binding.tvMessage.text = message
        // A null details hides the second line. Any non-null string, even an empty one, keeps the
        // line visible.
        if (details == null) {
            binding.tvDetailsMessage.visibility = View.GONE
        } else {
            binding.tvDetailsMessage.visibility = View.VISIBLE
            binding.tvDetailsMessage.text = details
        }

        Toast(this).apply {
            // The toast stretches across the top edge with no offset. It shows the inflated layout
            // instead of the default text view.
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
            duration = Toast.LENGTH_LONG
            view = binding.root
        }.apply { show() }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
