/*
 * Shows a header and a message taken from its arguments, with close and OK buttons that each get
 * an InactiveDeliveryDismissListener bound to this fragment. Factory builds it with those
 * arguments filled in, and the modal below creates it through that factory. The views stay bound
 * from onCreateView until onDestroyView.
 */
package com.cymero.modules.cart.presentation.ui.fragments.inactive_delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cart.delivery.listeners.InactiveDeliveryDismissListener
import com.cymero.databinding.CheckoutInactiveDeliveryLayoutBinding
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class InactiveDeliveryFragmentMvp : MvpBaseFragment(
) {

    private var binding: CheckoutInactiveDeliveryLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckoutInactiveDeliveryLayoutBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two buttons differ only in the integer passed to the listener; how it is used is
        // decided inside InactiveDeliveryDismissListener.
        binding!!.closeButton.setOnClickListener(InactiveDeliveryDismissListener(this, 1))
        binding!!.okButton.setOnClickListener(InactiveDeliveryDismissListener(this, 0))
        // If an argument is missing, the TextView receives null and shows empty text.
        binding!!.headerMessage.text = arguments?.getString("ARG_INACTIVE_HEADER")
        binding!!.infoMessage.text = arguments?.getString("ARG_INACTIVE_MESSAGE")
    }

    class Factory(val headerText: String, val messageText: String) : FragmentFactory {
        fun createFragment(): Fragment {
            val fragment = InactiveDeliveryFragmentMvp()
            val args = Bundle().apply {
                // These keys must match the ones read in onViewCreated and in
                // InactiveDeliveryModalFragment.
                putString("ARG_INACTIVE_HEADER", headerText)
                putString("ARG_INACTIVE_MESSAGE", messageText)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
