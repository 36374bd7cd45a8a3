/*
 * Shows a product screen: a toolbar whose start action exits through the router and whose title
 * comes from the arguments, plus a React fragment for the component named by REACT_SCREEN_NAME,
 * hosted in a child container. The nested Factory creates the instance and packs the title and
 * optional launch options into its arguments bundle, and onViewCreated later reads them back. The
 * router is injected in onCreate, before any view exists, so it is set by the time the toolbar
 * listener can call it.
 */
package com.cymero.modules.product.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.R
import com.cymero.databinding.ProductLayoutBinding
import com.cymero.di.Injector
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.react.KfcReactFragment
import javax.inject.Inject

class ProductFragment : BaseFragment() {
    private var _binding: ProductLayoutBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding: ProductLayoutBinding get() = _binding!!

    @Inject
    lateinit var router: KfcRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills router, which the toolbar start action calls through router.exit().
        Injector.appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ProductLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the view is destroyed while the fragment itself may live on, and holding
        // the binding would keep the old view hierarchy.
        _binding = null
    }

    private fun initToolbar() = with(binding.toolbar)  {
        setOnStartActionClickListener {
            router.exit()
        }
        // A missing title or "" falls back to the default string resource, while a title such as
        // "Burger" is shown as given.
        setTitle(arguments?.getString(ARGS_TOOLBAR_TITLE)
            .takeUnless(String?::isNullOrEmpty)
            ?: getString(R.string.product_screen_title_default))
    }

    private fun initContent() {
        val builder = KfcReactFragment.Builder()
            .setComponentName(REACT_SCREEN_NAME)

        // Launch options are optional, and without them the React fragment gets only its component
        // name.
        arguments?.getBundle(LAUNCH_OPTIONS_ARG)?.also {
            builder.setLaunchOptions(it)
        }

        val settingsFragment = builder.build()
        // Using replace instead of add removes whatever child already sits in fl_container, so the
        // children do not stack.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                settingsFragment,
                LOG_TAG
            )
            .commit()
    }

    class Factory(
        private val toolbarTitle: String,
        private val launchOptions: Bundle? = null
    ) : FragmentFactory {
        override fun getTag(): String = LOG_TAG

        /**
         * The title is always stored, but launch options are put only when non-null, which matches
         * the null-safe read in initContent.
         */
        override fun newInstance() = ProductFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_TOOLBAR_TITLE, toolbarTitle)
                launchOptions?.let { putBundle(LAUNCH_OPTIONS_ARG, it) }
            }
        }
    }

    companion object {
        private const val LOG_TAG = "ProductFragment"
        private const val ARGS_TOOLBAR_TITLE = "ARGS_TOOLBAR_TITLE"
        private const val LAUNCH_OPTIONS_ARG = "LAUNCH_OPTIONS_ARG"
        private const val REACT_SCREEN_NAME = "ProductScreen"
    }
}
