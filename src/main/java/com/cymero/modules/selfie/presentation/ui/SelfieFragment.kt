/*
 * Shows a screen whose toolbar start action leaves through the injected router and whose body is a
 * KfcReactFragment built for the component named by REACT_SCREEN_NAME. onCreate injects the router
 * before any view exists. onCreateView inflates the binding, onViewCreated sets up the toolbar and
 * then puts the child in place, and onDestroyView drops the binding. The nested Factory creates
 * fresh instances and reports LOG_TAG, the same tag given to the child transaction.
 */
package com.cymero.modules.selfie.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cymero.R
import com.cymero.databinding.SelfieLayoutBinding
import com.cymero.di.Injector
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.react.KfcReactFragment

import javax.inject.Inject

class SelfieFragment : BaseFragment() {

    private var _binding: SelfieLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var router: KfcRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When appComponent is null, nothing is injected and router stays unset.
        Injector.appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelfieLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    private fun initToolbar() {
        binding.toolbar.setOnStartActionClickListener {
            router.exit()
        }
        binding.toolbar.setTitle(getString(TOOLBAR_TITLE))
    }

    private fun initContent() {
        // replace removes any fragment already in fl_container, so running this again on a
        // recreated view leaves one child, not two.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                KfcReactFragment.Builder().setComponentName(REACT_SCREEN_NAME).build(),
                LOG_TAG
            )
            .commit()
    }

    class Factory : FragmentFactory {

        override fun newInstance(): SelfieFragment {
            return SelfieFragment()
        }

        override fun getTag(): String {
            return LOG_TAG
        }
    }

    companion object {
        private const val LOG_TAG = "SelfieFragment"
        /**
         * A string resource id, turned into text by getString in initToolbar.
         */
        private const val TOOLBAR_TITLE = R.string.selfie_toolbar_title
        private const val REACT_SCREEN_NAME = "SelfieScreen"
    }
}
