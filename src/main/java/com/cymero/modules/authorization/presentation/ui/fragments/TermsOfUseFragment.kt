/*
 * Shows a terms text, passed in through the arguments, rendered as markdown. The Factory stores
 * the text under TERMS_OF_USE. onCreate injects the Markwon instance and the router from the app
 * component. onViewCreated renders the text into tvTerms and makes the toolbar start action exit.
 */
package com.cymero.modules.authorization.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.databinding.TermsOfUseLayoutBinding
import com.cymero.di.Injector
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import io.noties.markwon.Markwon
import javax.inject.Inject

class TermsOfUseFragment : BaseFragment() {

    private var _binding: TermsOfUseLayoutBinding? = null
    private val binding get() = _binding!!

    @set:Inject
    var markdownEditor: Markwon? = null

    @set:Inject
    lateinit var router: KfcRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If appComponent is null, nothing is injected: markdownEditor stays null and the lateinit
        // router stays unset.
        Injector.appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TermsOfUseLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnStartActionClickListener { router.exit() }
        val termsOfUse = arguments?.getString(TERMS_OF_USE) ?: ""
        // A missing argument renders an empty string. A null markdownEditor skips rendering
        // entirely.
        markdownEditor?.setMarkdown(binding.tvTerms, termsOfUse)
    }

    /**
     * Carries the text into the arguments and registers under TAG.
     */
    class Factory(
        private val formattedTerms: String
    ) : FragmentFactory {
        override fun newInstance(): TermsOfUseFragment {
            val termsOfUseFragment = TermsOfUseFragment()
            val args = Bundle()
            args.putString(TERMS_OF_USE, formattedTerms)
            termsOfUseFragment.arguments = args
            return termsOfUseFragment
        }

        override fun getTag(): String {
            return TAG
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "TermsOfUseFragment"
        const val TERMS_OF_USE = "ARGS_TERMS_OF_USE"
    }
}
