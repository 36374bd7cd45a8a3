/*
 * Shows a screen whose toolbar start action and map button both close it through the presenter's
 * router. The MVP library creates the presenter: providePresenter builds it from the app component
 * and passes that component to it, then the generated binder assigns it to the presenter field.
 * The view binding exists only from onCreateView until onDestroyView. The Factory object lets
 * navigation create this screen and find it under TAG.
 */
package com.cymero.modules.chat_unavailable.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.FragmentChatUnavailableBinding
import com.cymero.di.Injector
import com.cymero.modules.chat_unavailable.presentation.presenters.ChatUnavailablePresenter
import com.cymero.modules.chat_unavailable.presentation.views.ChatUnavailableView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

class ChatUnavailableFragment : BaseFragment(), ChatUnavailableView {

    private var _binding: FragmentChatUnavailableBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding: FragmentChatUnavailableBinding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: ChatUnavailablePresenter

    @ProvidePresenter
    fun providePresenter(): ChatUnavailablePresenter {
        val component = Injector.getAppComponent()?.chatUnavailableComponent()
        val presenter = component?.presenter()
        // The component goes into the presenter's pendingValue only when both are non-null. The
        // next line throws if no presenter could be built, for example when getAppComponent
        // returns null.
        presenter?.let { component?.let { it1 -> it.pendingValue = it1 } }
        return presenter!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentChatUnavailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initOpenMapButton()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            this.setOnStartActionClickListener {
                // Both the toolbar action and the map button just leave this screen; neither one
                // opens anything.
                presenter.router.exit()
            }
        }
    }

    private fun initOpenMapButton() {
        binding.btnRestaurantMap.setOnClickListener {
            presenter.router.exit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that the fragment keeps no references to its destroyed views.
        _binding = null
    }

    object Factory : FragmentFactory {

        override fun newInstance(): BaseFragment = ChatUnavailableFragment()

        override fun getTag() = TAG
    }

    companion object {
        const val TAG = "ChatUnavailableFragment"
    }
}
