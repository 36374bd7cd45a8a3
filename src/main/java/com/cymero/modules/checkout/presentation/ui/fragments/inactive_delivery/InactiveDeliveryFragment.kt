/*
 * Shows a header and a message about inactive delivery inside InactiveDeliveryModalFragment,
 * taking both strings from its arguments. The Factory writes them, and onViewCreated copies them
 * into the text views. updateTextViews reads them again after the modal swaps in new arguments.
 * Close and OK both dismiss the parent modal, and they do nothing when the parent is of another
 * type.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.inactive_delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cymero.databinding.CheckoutInactiveDeliveryLayoutBinding
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

class InactiveDeliveryFragment: BaseFragment() {

    /**
     * This is non-null only while the view exists; binding throws before onCreateView and after
     * onDestroyView.
     */
    private var _binding: CheckoutInactiveDeliveryLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
     * The modal calls this after replacing the arguments. It needs a live view, because binding
     * throws otherwise. A missing key sets null text, which a TextView shows as empty.
     */
    fun updateTextViews() {
        binding.headerMessage.text = arguments?.getString(ARG_INACTIVE_HEADER)
        binding.infoMessage.text = arguments?.getString(ARG_INACTIVE_MESSAGE)
    }

    private fun initCloseButton() {
        binding.closeButton.setOnClickListener {
            // The safe cast means that when the parent is not InactiveDeliveryModalFragment, the
            // click does nothing.
            val parentFragment = (parentFragment as? InactiveDeliveryModalFragment)
            parentFragment?.dismiss()
        }
    }

    private fun initOkButton() {
        binding.okButton.setOnClickListener {
            val parentFragment = (parentFragment as? InactiveDeliveryModalFragment)
            parentFragment?.dismiss()
        }
    }

    private fun initTextViews() {
        binding.headerMessage.text = arguments?.getString(ARG_INACTIVE_HEADER)
        binding.infoMessage.text = arguments?.getString(ARG_INACTIVE_MESSAGE)
    }

    /**
     * Both strings go into the bundle so they survive recreation of the fragment.
     */
    class Factory( private val headerText: String, private val messageText: String ): FragmentFactory {
        override fun newInstance(): InactiveDeliveryFragment {
            val fragment = InactiveDeliveryFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_INACTIVE_HEADER, headerText)
                putString(ARG_INACTIVE_MESSAGE, messageText)
            }
            return fragment
        }
        override fun getTag(): String {
            return "InactiveDeliveryFragment"
        }
    }

}
