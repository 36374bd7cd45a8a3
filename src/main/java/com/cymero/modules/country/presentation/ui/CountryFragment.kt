/*
 * Shows a toolbar over a container that holds a React screen as a child fragment. onCreateView
 * inflates the binding, onViewCreated sets the toolbar title and then puts a KfcReactFragment into
 * R.id.fl_container through the child fragment manager, and onDestroyView clears the binding. The
 * nested Factory creates instances under the same tag that is used for the child transaction.
 */
package com.cymero.modules.country.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.R
import com.cymero.databinding.CountryLayoutBinding
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.react.KfcReactFragment

class CountryFragment : BaseFragment() {

    private var _binding: CountryLayoutBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, so use it only while
     * the view exists.
     */
    private val binding: CountryLayoutBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CountryLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initContent()
    }

    private fun initToolbar() {
        binding.toolbar.setTitle(getString(TOOLBAR_TITLE))
    }

    private fun initContent() {
        val fragment = KfcReactFragment.Builder().setComponentName(REACT_SCREEN_NAME).build()
        // replace, not add, removes any fragment already in the container, so only one React child
        // stays there each time the view is created again.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, fragment, LOG_TAG)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    class Factory : FragmentFactory {
        override fun getTag(): String = LOG_TAG
        override fun newInstance(): CountryFragment = CountryFragment()
    }

    companion object {
        private const val LOG_TAG = "CountryFragment"

        private const val REACT_SCREEN_NAME = "CountryScreen"
        private val TOOLBAR_TITLE = R.string.country_toolbar_title
    }
}
