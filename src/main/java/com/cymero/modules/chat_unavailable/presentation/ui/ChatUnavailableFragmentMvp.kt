/*
 * Fragment for the chat-unavailable screen. It inflates a view binding, and both the toolbar start
 * action and the restaurant-map button call the presenter's router to exit.
 * ChatUnavailableFragmentMvpPresentersBinder assigns the presenter field through @InjectPresenter.
 */
package com.cymero.modules.chat_unavailable.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentChatUnavailableBinding
import com.cymero.modules.chat_unavailable.presentation.presenters.ChatUnavailablePresenter
import com.cymero.modules.chat_unavailable.presentation.views.ChatUnavailableView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment

class ChatUnavailableFragmentMvp : MvpBaseFragment(), ChatUnavailableView {

    @InjectPresenter
    lateinit var presenter: ChatUnavailablePresenter

    /**
     * Non-null only between onCreateView and onDestroyView. The !! uses below rely on that window.
     */
    private var binding: FragmentChatUnavailableBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatUnavailableBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy while it
        // stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners only exit. The restaurant-map button opens nothing itself here.
        binding!!.toolbar.setOnStartActionClickListener { presenter.router.exit() }
        binding!!.btnRestaurantMap.setOnClickListener { presenter.router.exit() }
    }

    companion object

    object Factory : FragmentFactory
}
