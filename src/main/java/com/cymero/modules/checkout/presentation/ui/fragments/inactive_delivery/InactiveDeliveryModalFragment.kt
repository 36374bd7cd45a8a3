/*
 * Shows a bottom-sheet dialog that holds one InactiveDeliveryFragment as its root child. On first
 * creation it passes its own header and message arguments to that child. Later,
 * setInactiveDeliveryModel updates the child in place when it is present, resolving the model's
 * string resources. When the child is absent, it rebuilds the root from the modal's arguments.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.inactive_delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.modules.checkout.domain.models.delivery.InactiveDeliveryModel
import com.cymero.ui.fragments.FragmentFactory

class InactiveDeliveryModalFragment : BottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the root, so only first creation adds it.
        // Missing arguments become empty strings.
        if (savedInstanceState == null) {
            val headerText = arguments?.getString(ARG_INACTIVE_HEADER) ?: ""
            val messageText = arguments?.getString(ARG_INACTIVE_MESSAGE) ?: ""
            addRootFragment(InactiveDeliveryFragment.Factory(headerText, messageText))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        // Entries are added under BACK_STACK_ROOT_TAG, so popping that name inclusive removes the
        // previous root before the new one goes in. This keeps a single root entry.
        childFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(BACK_STACK_ROOT_TAG)
            .commit()
    }

    fun setInactiveDeliveryModel(inactiveDeliveryModel: InactiveDeliveryModel) {
        // This finds the child by the fragment tag that addRootFragment passes to replace.
        val fragment = childFragmentManager.findFragmentByTag(BACK_STACK_ROOT_TAG)
        when(fragment) {
            is InactiveDeliveryFragment -> setArgsAndUpdateViews(inactiveDeliveryModel, fragment)
            else -> {
                // With no root child present, the root is rebuilt from this modal's own arguments,
                // using empty strings for missing keys.
                val headerText = arguments?.getString(ARG_INACTIVE_HEADER) ?: ""
                val messageText = arguments?.getString(ARG_INACTIVE_MESSAGE) ?: ""
                addRootFragment(InactiveDeliveryFragment.Factory(headerText, messageText))
            }
        }
    }

    private fun setArgsAndUpdateViews(
        inactiveDelivery: InactiveDeliveryModel,
        inactiveDeliveryFragment: InactiveDeliveryFragment
    ) {
        // The child's arguments are replaced whole, so a later recreation of the child also shows
        // the new text. The strings are resolved here because the model holds resource ids.
        // Setting arguments throws IllegalStateException if the child's state is already saved.
        inactiveDeliveryFragment.arguments = Bundle().also {
            it.putString(ARG_INACTIVE_HEADER, getString(inactiveDelivery.headerTextRes))
            it.putString(ARG_INACTIVE_MESSAGE, getString(inactiveDelivery.messageTextRes))
        }
        inactiveDeliveryFragment.updateTextViews()
    }

}
