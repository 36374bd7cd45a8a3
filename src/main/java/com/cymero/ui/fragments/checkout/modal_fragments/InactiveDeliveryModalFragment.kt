/*
 * Shows a bottom sheet whose body is a single child InactiveDeliveryFragment, built from the
 * header and message strings held in this modal's arguments. The child goes into
 * R.id.fragmentContainer under the tag and back stack name "root", and setInactiveDeliveryModel
 * later finds it by that tag. When a model arrives, the existing child gets new arguments and
 * refreshes its text; if no child is found, a fresh root is built from the modal's own arguments
 * instead.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.domain.models.checkout.delivery.InactiveDeliveryModel
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.InactiveDeliveryFragment

private const val BACK_STACK_ROOT_TAG = "root"

class InactiveDeliveryModalFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.modal_container_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the child itself, so the root is
        // added only on a first creation.
        if (savedInstanceState == null) {
            val header = arguments?.getString("ARG_INACTIVE_HEADER").orEmpty()
            val message = arguments?.getString("ARG_INACTIVE_MESSAGE").orEmpty()
            addRootFragment(InactiveDeliveryFragment.Factory(header, message))
        }
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        // Popping the entry named "root" inclusively, before adding a new one under the same name,
        // keeps at most one root entry across repeated calls.
        childFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(BACK_STACK_ROOT_TAG)
            .commit()
    }

    fun setInactiveDeliveryModel(inactiveDeliveryModel: InactiveDeliveryModel) {
        val inactiveFragment = (childFragmentManager.findFragmentByTag(BACK_STACK_ROOT_TAG)
                as? InactiveDeliveryFragment)

        inactiveFragment?.let { setArgsAndUpdateViews(inactiveDeliveryModel, it) }
            ?: kotlin.run {
                val header = arguments?.getString("ARG_INACTIVE_HEADER").orEmpty()
                val message = arguments?.getString("ARG_INACTIVE_MESSAGE").orEmpty()
                addRootFragment(InactiveDeliveryFragment.Factory(header, message))
            }
    }

    /**
     * Resolves the model's string resource IDs with this modal's resources, so the modal must be
     * attached, then swaps the child's arguments and asks the child to redraw its text.
     */
    private fun setArgsAndUpdateViews(
        inactiveDeliveryModel: InactiveDeliveryModel, inactiveFragment: InactiveDeliveryFragment,
    ) {
        val bundle = Bundle().apply {
            putString(
                "ARG_INACTIVE_HEADER", getString(inactiveDeliveryModel.headerTextRes)
            )
            putString(
                "ARG_INACTIVE_MESSAGE",
                getString(inactiveDeliveryModel.messageTextRes)
            )
        }
        inactiveFragment.arguments = bundle
        inactiveFragment.updateTextViews()
    }
}
