/*
 * Shows an onboarding screen that mirrors the selfie screen, except that its toolbar gets no
 * title. onCreate injects the router, and onCreateView inflates the binding. onViewCreated wires
 * the toolbar's start action to router.exit and fills fl_container with a KfcReactFragment for the
 * OnboardScreen component. onDestroyView clears the binding. The nested Factory supplies new
 * instances and the LOG_TAG tag.
 */
package com.cymero.modules.selfie.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cymero.R
import com.cymero.databinding.SelfieOnboardLayoutBinding
import com.cymero.di.Injector
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.react.KfcReactFragment

import javax.inject.Inject

class SelfieOnboardFragment : BaseFragment() {

    private var _binding: SelfieOnboardLayoutBinding? = null
    /**
     * Non-null accessor; it throws outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var router: KfcRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null appComponent this call is skipped, and router remains uninitialised.
        Injector.appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelfieOnboardLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view.
        _binding = null
    }

    private fun initToolbar() {
        binding.toolbar.setOnStartActionClickListener {
            router.exit()
        }
    }

    private fun initContent() {
        // Any existing child in fl_container is replaced. LOG_TAG tags the child so it can be
        // found in childFragmentManager.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                KfcReactFragment.Builder().setComponentName(REACT_SCREEN_NAME).build(),
                LOG_TAG
            )
            .commit()
    }

    class Factory : FragmentFactory {

        override fun newInstance(): SelfieOnboardFragment {
            return SelfieOnboardFragment()
        }

        override fun getTag(): String {
            return LOG_TAG
        }
    }

    companion object {
        private const val LOG_TAG = "SelfieOnboardFragment"
        private const val REACT_SCREEN_NAME = "OnboardScreen"
    }
}
