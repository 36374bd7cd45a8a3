/*
 * Shows an update prompt that the user cannot dismiss. Factory packs a NeedUpdateData into the
 * arguments under "APP_UPDATE_DATA", and onViewCreated reads it back to fill the title, subtitle
 * and button. The button opens the store through ShowStoreHelper. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.cymero.modules.app_update.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.databinding.AppUpdateLayoutBinding
import com.cymero.extensions.logSentry
import com.cymero.modules.app_update.domain.models.NeedUpdateData
import com.cymero.modules.app_update.presentation.helpers.ShowStoreHelper
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

internal class AppUpdateFragment : BaseFragment() {

    private var _binding: AppUpdateLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding: AppUpdateLayoutBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AppUpdateLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // avoid closing by user
        binding.closeButton.visibility = View.GONE

        // The key must match the one Factory writes. If the arguments or the parcel are missing,
        // the screen keeps its layout defaults and logs "data is null" under LOG_TAG before
        // returning.
        arguments?.getParcelable<NeedUpdateData>("APP_UPDATE_DATA")?.also(::setData) ?: run {
            logSentry(LOG_TAG, "data is null")
            return
        }
    }

    private fun setData(data: NeedUpdateData) {
        binding.tvTitle.text = data.title
        binding.tvSubtitle.text = data.subtitle
        binding.updateButton.text = data.buttonTitle
        binding.updateButton.setOnClickListener {
            ShowStoreHelper.showStore(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views that have already been
        // destroyed.
        _binding = null
    }

    fun isBackButtonEnabled(): Boolean {
        return false
    }

    class Factory(private val updateData: NeedUpdateData): FragmentFactory {
        override fun newInstance(): AppUpdateFragment {
            val fragment = AppUpdateFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("APP_UPDATE_DATA", updateData)
            }
            return fragment
        }

        override fun getTag(): String {
            return LOG_TAG
        }
    }

    companion object {
        internal const val LOG_TAG = "AppUpdateFragment"
    }
}
