/*
 * Delete-account screen fragment. It inflates its layout and keeps a view binding only while the
 * view exists. It wires the toolbar back action to the presenter's router and hands the delete
 * button's clicks to a ClickDispatcher.
 */
package com.cymero.modules.delete_account.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.ClickDispatcher
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentDeleteAccountBinding
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter
import com.cymero.modules.delete_account.presentation.views.DeleteAccountView
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class DeleteAccountFragmentMvp : MvpBaseFragment(), DeleteAccountView {

    @InjectPresenter
    lateinit var presenter: DeleteAccountPresenter

    /**
     * Null outside the onCreateView to onDestroyView window, and cleared so the fragment does not
     * hold the destroyed view.
     */
    private var binding: FragmentDeleteAccountBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_delete_account, container, false).also {
            binding = FragmentDeleteAccountBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! relies on onCreateView having set it just before this callback.
        with(binding!!) {
            toolbar.setOnStartActionClickListener { presenter.router.exit() }
            // The click is handled by ClickDispatcher, given id 12 and this fragment, and the
            // fragment itself defines no click method.
            btnDeleteAccount.setOnClickListener(ClickDispatcher(12, this@DeleteAccountFragmentMvp))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
