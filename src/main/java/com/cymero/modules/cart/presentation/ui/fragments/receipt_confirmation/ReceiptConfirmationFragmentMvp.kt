package com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation

import app.listeners.ClickDispatcher
import app.listeners.ReceiptConfirmationClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.databinding.FragmentReceiptConfirmationMvpBinding
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment

class ReceiptConfirmationFragmentMvp : MvpBaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that
     * window, so the !! in onViewCreated relies on this order.
     */
    var binding: FragmentReceiptConfirmationMvpBinding? = null

    /**
     * Флаг, отключающий передачу клика закрытия во внешний фрагмент.
     *
     *
     * false означает, что при уничтожении view клик закрытия передаётся во
     * внешний фрагмент и он закрывается
     *
     * true означает, что передавать клик во внешний фрагмент не требуется
     */
    var dismissedExternally = false


    class Factory : FragmentFactory {
        fun create(): ReceiptConfirmationFragmentMvp {
            return ReceiptConfirmationFragmentMvp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentReceiptConfirmationMvpBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * When the view is destroyed before state is saved and without dismissedExternally set, this sends the close-click
     * result and dismisses the parent sheet, so closing the inner screen also closes the outer
     * modal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        if (!dismissedExternally && !isStateSaved) {
            val parent = parentFragment
            if (parent is ReceiptConfirmationModalFragment) {
                val result = bundleOf()
                // The result goes out under the same request key the modal uses on back press, so
                // a listener sees one kind of close event from both paths.
                parent.setFragmentResult(
                    "REQUEST_KEY_RECEIPT_CLOSE_CLICKED", result
                )
                (parentFragment as BottomSheetDialogFragment).dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            ibExpandMessage.setOnClickListener(
                ClickDispatcher(0, this)
            )
            // OK and close share one listener type, told apart only by the index, 0 for OK and 1
            // for close.
            okButton.setOnClickListener(
                ReceiptConfirmationClickListener(
                    this@ReceiptConfirmationFragmentMvp,
                    0
                )
            )
            closeButton.setOnClickListener(
                ReceiptConfirmationClickListener(
                    this@ReceiptConfirmationFragmentMvp,
                    1
                )
            )
        }
    }

}
