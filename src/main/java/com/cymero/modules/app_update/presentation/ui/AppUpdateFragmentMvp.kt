/*
 * Full-screen update prompt built as an MVP fragment. It inflates the shared update layout and
 * hides that layout's close button. Taps on the update button go through a ClickDispatcher built
 * with code 3 and this fragment. Dependencies are injected in onCreate, before any view callback
 * runs.
 */
package com.cymero.modules.app_update.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.databinding.AppUpdateLayoutBinding
import com.cymero.di.Injector
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.ui.fragments.ClickDispatcher
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class AppUpdateFragmentMvp : MvpBaseFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    private var binding: AppUpdateLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so analyticsService is set before the view is created.
        Injector.getAppComponent()?.injectAppUpdateFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            AppUpdateLayoutBinding.bind(inflater.inflate(R.layout.app_update_layout, container, false))
        // The binding stays non-null from here until onDestroyView, which is why the !! in
        // onViewCreated is sound.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment holding the old view hierarchy after its view is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the modal version, this screen offers no close button.
        binding!!.closeButton.visibility = View.GONE
        binding!!.updateButton.setOnClickListener(ClickDispatcher(3, this))
    }

    override fun isKeyboardAdjustEnabled() = false

    /**
     * The factory ignores its arguments and returns a new instance on each call.
     */
    class Factory : FragmentFactory {
        val clazz = AppUpdateFragmentMvp::class.java

        fun getInstance(arguments: Any?) = AppUpdateFragmentMvp()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
