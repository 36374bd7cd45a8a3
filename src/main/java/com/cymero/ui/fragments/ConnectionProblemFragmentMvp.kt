/*
 * Screen shown on a connection problem. Its refresh button forwards clicks to the presenter, which
 * swaps the button and a progress loader through showLoading and hideLoading. The binding exists
 * only between onCreateView and onDestroyView, and every binding!! access assumes a view is
 * present at that moment. Keyboard adjustment is turned off for this screen.
 */
package com.cymero.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentConnectionProblemBinding
import com.cymero.presentation.presenters.ConnectionProblemPresenter
import com.cymero.presentation.views.ConnectionProblemView

class ConnectionProblemFragmentMvp : MvpBaseFragment(), ConnectionProblemView {

    var binding: FragmentConnectionProblemBinding? = null

    /**
     * Assigned by ConnectionProblemFragmentMvp$$PresentersBinder through its bind method.
     */
    @InjectPresenter
    lateinit var presenter: ConnectionProblemPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectionProblemBinding.inflate(inflater, container, false)
        // The binding was just set on the line above, so the assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnRefresh.setOnClickListener {
            presenter.onRefreshButtonClick()
        }
    }

    /**
     * Overrides the MvpBaseFragment default of true.
     */
    override fun isKeyboardAdjustEnabled() = false

    override fun showLoading() {
        // The loader and the refresh button are never both visible. isGone hides a view with GONE,
        // so it takes no space.
        binding!!.pbRefreshLoader.isVisible = true
        binding!!.btnRefresh.isGone = true
    }

    override fun hideLoading() {
        binding!!.btnRefresh.isVisible = true
        binding!!.pbRefreshLoader.isGone = true
    }

    companion object
}
