/*
 * A bottom sheet dialog that hosts InactiveDeliveryFragmentMvp in its own child container. It
 * reads the same header and message keys and passes them to that fragment's factory, but only on
 * first creation.
 */
package com.cymero.modules.cart.presentation.ui.fragments.inactive_delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.cymero.kfc_delivery.R

class InactiveDeliveryModalFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the inner fragment itself, so the
        // fragment is added only when there is no saved state.
        savedInstanceState ?: run {
            // A missing argument becomes an empty string because Factory requires non-null text.
            val header = arguments?.getString("ARG_INACTIVE_HEADER") ?: ""
            val message = arguments?.getString("ARG_INACTIVE_MESSAGE") ?: ""
            showFragment(InactiveDeliveryFragmentMvp.Factory(header, message))
        }
    }

    fun showFragment(factory: InactiveDeliveryFragmentMvp.Factory) {
        // Pops the previous "root" entry and everything above it, so repeated calls leave a single
        // inner fragment.
        childFragmentManager.popBackStack(
            "root",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, factory.createFragment(), "root")
        // Naming the entry "root" lets the next showFragment call find it and pop it.
        transaction.addToBackStack("root")
        transaction.commit()
    }

}
