/*
 * Shows an inactive-delivery message inside a modal. The header and body text come from the
 * arguments that Factory writes, and both the close and OK buttons dismiss the parent modal.
 * Listeners and texts are set in onViewCreated once the binding exists, and the binding is dropped
 * again in onDestroyView.
 */
package com.cymero.ui.fragments.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cymero.databinding.CheckoutInactiveDeliveryLayoutBinding
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.modal_fragments.InactiveDeliveryModalFragment

class InactiveDeliveryFragment : BaseFragment() {

    private var _binding: CheckoutInactiveDeliveryLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CheckoutInactiveDeliveryLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCloseButton()
        initOkButton()
        initTextViews()
    }

    /**
     * Reads the same argument keys as initTextViews, so it can refresh the texts after the
     * arguments change. Call it only while the view exists, because binding throws otherwise.
     */
    fun updateTextViews() {
        binding.headerMessage.text = arguments?.getString("ARG_INACTIVE_HEADER")
        binding.infoMessage.text = arguments?.getString("ARG_INACTIVE_MESSAGE")
    }

    /**
     * Init close btn that dismisses the parent modal fragment
     */
    private fun initCloseButton() {
        // If there is no parent, or the parent is not an InactiveDeliveryModalFragment, the click
        // does nothing.
        binding.closeButton.setOnClickListener {
            (parentFragment as? InactiveDeliveryModalFragment)?.dismiss()
        }
    }

    private fun initOkButton() {
        binding.okButton.setOnClickListener {
            (parentFragment as? InactiveDeliveryModalFragment)?.dismiss()
        }
    }

    private fun initTextViews() {
        // If there are no arguments or a key is missing, the text is set to null and the view
        // shows nothing.
        binding.headerMessage.text = arguments?.getString("ARG_INACTIVE_HEADER")
        binding.infoMessage.text = arguments?.getString("ARG_INACTIVE_MESSAGE")
    }

    class Factory(private val headerText: String, private val messageText: String) : FragmentFactory {

        override fun newInstance() = InactiveDeliveryFragment()
            .apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read by initTextViews and updateTextViews.
                    putString("ARG_INACTIVE_HEADER", headerText)
                    putString("ARG_INACTIVE_MESSAGE", messageText)
                }
            }

        override fun getTag() = "InactiveDeliveryFragment"

    }

}
