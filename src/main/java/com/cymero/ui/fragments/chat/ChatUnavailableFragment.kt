/*
 * Shows a screen for when chat is unavailable, with a toolbar back action and a restaurant map
 * button whose click goes to the presenter. The presenter is built by providePresenter from the
 * app's dependency component. The view binding exists only between onCreateView and onDestroyView,
 * and both click listeners are attached in onViewCreated, once the binding is available.
 */
package com.cymero.ui.fragments.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.FragmentChatUnavailableBinding
import com.cymero.di.Injector
import com.cymero.presentation.presenters.chat.ChatUnavailablePresenter
import com.cymero.presentation.views.chat.ChatUnavailableView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

class ChatUnavailableFragment : BaseFragment(), ChatUnavailableView {


    private var _binding: FragmentChatUnavailableBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentChatUnavailableBinding get() = _binding!!


    @InjectPresenter
    lateinit var presenter: ChatUnavailablePresenter

    @ProvidePresenter
    fun providePresenter(): ChatUnavailablePresenter {
        // Throws if the app component has not been set yet; the component is also stored in the
        // presenter's pendingValue before the presenter is returned.
        return Injector.appComponent!!
            .legacyChatUnavailableComponent()
            .let {
                it.chatUnavailablePresenter.apply {
                    pendingValue = it
                }
            }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentChatUnavailableBinding.inflate(inflater, container, false).let {
            _binding = it
            binding.root
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initOpenMapButton()
    }


    private fun setupToolbar() {
        binding.toolbar.setOnStartActionClickListener {
            requireActivity().onBackPressed()
        }
    }


    private fun initOpenMapButton() {
        binding.btnRestaurantMap.setOnClickListener {
            presenter.onOpenMapButtonClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep holding the destroyed view hierarchy.
        _binding = null
    }




    object Factory : FragmentFactory {
        override fun newInstance() = ChatUnavailableFragment()
        override fun getTag() = TAG
    }

    companion object {
        const val TAG = "ChatUnavailableFragment"
    }

}
