/*
 * Shows a support screen that loads a mobile FAQ page in a WebView, with a contact button and two
 * dialogs. The presenter is built from a support DI component, which it carries so that onCreate
 * can inject the fragment's own dependencies. The view binding exists only between onCreateView
 * and onDestroyView. ProgressWebChromeClient and WebViewEventHandler hold the fragment and call
 * back into its binding and presenter. The presenter drives the dialogs and the button's
 * visibility through the SupportView methods.
 */
package com.cymero.modules.support.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymero.databinding.FragmentSupportBinding
import com.cymero.di.Injector
import com.cymero.modules.support.di.SupportComponent
import com.cymero.modules.support.presentation.presenters.SupportPresenter
import com.cymero.modules.support.presentation.views.SupportView
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.ui_helpers.support.HotlineSupportDialogBuilder
import javax.inject.Inject
import ru.cymero.kfc_delivery.R
import support.ui.SupportClickListener
import support.ui.SupportDialogClickListener

class SupportFragmentMvp : MvpBaseFragment(), SupportView {

    /**
     * Set in onCreateView and cleared in onDestroyView. The web clients read it with safe calls,
     * but this class uses !!, so those methods must run only while the view exists.
     */
    var binding: FragmentSupportBinding? = null

    @InjectPresenter
    lateinit var presenter: SupportPresenter

    @Inject
    internal lateinit var hotlineDialogBuilder: HotlineSupportDialogBuilder

    // The presenter keeps its DI component so the fragment can be injected from it in onCreate
    @ProvidePresenter
    fun providePresenter(): SupportPresenter {
        // Throws if the application component has not been set before the presenter is first
        // requested.
        val appComponent = Injector.appComponent!!
        val component = appComponent.supportComponent()
        return component.getSupportPresenter().apply {
            pendingValue = component
        }
    }

    /**
     * If pendingValue is not a SupportComponent, the cast gives null and nothing is injected;
     * reading hotlineDialogBuilder afterwards then throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter.pendingValue as? SupportComponent)?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the container attaches the returned root.
        binding = FragmentSupportBinding.inflate(inflater, container, false).also { binding ->
            applyStatusBarPadding(binding.root)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // The web view is stopped and destroyed while the binding still reaches it; the binding is
        // nulled only at the end.
        binding!!.webView.stopLoading()
        binding!!.webView.destroy()
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button gets a listener built with this fragment and a distinct integer;
        // SupportClickListener uses the integer to decide the action.
        binding!!.btnContactSupport.setOnClickListener(SupportClickListener(this, 0))
        binding!!.tbWebViewSupport.setNavigationOnClickListener(SupportClickListener(this, 1))
        binding!!.tvToolbarTitle.setOnClickListener(SupportClickListener(this, 2))
        binding!!.webView.apply {
            // The FAQ page needs JavaScript and DOM storage; the SetJavaScriptEnabled lint warning
            // is suppressed above.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The chrome client hides the loader at 100 percent; the view client forwards URL
            // changes to the presenter and reports load errors.
            setWebChromeClient(ProgressWebChromeClient(this@SupportFragmentMvp))
            setWebViewClient( WebViewEventHandler(this@SupportFragmentMvp))
            // Loading starts only after both clients are attached, so the first load's progress
            // and history callbacks reach them.
            loadUrl("https://shop.example/faq_mobile/")
        }
    }

    /**
     * Chat is always offered. The call option appears only when phone is non-empty, so an empty
     * phone gives a one-button dialog. url is used only by the call button's listener.
     */
    override fun showSupportActionsDialog(phone: String, url: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.support_select_support_option_message)
            .setPositiveButton(R.string.support_select_support_option_chat,
                { _, _ -> presenter.onOpenChatClicked() })
            .apply {
                if (phone.isNotEmpty()) {
                    setNeutralButton(R.string.profile_hotline_call,
                        SupportDialogClickListener(this@SupportFragmentMvp, phone, url))
                }
            }.show()
    }

    override fun showCallHotlineDialog(phone: String, url: String) {
        // The builder comes from injection in onCreate.
        val alertDialog = hotlineDialogBuilder.buildHotlineDialog(requireContext(), phone, url)
        alertDialog.show()
    }

    override fun showSupportButton() {
        // Both visibility methods use !!, so a call after onDestroyView throws.
        binding!!.btnContactSupport.visibility = View.VISIBLE
    }

    override fun hideSupportButton() {
        binding!!.btnContactSupport.visibility = View.GONE
    }

    companion object
}
