/*
 * Shows a bottom sheet where the user cancels or reschedules an order. The confirm button label
 * and the description text depend on the delivery type read from the fragment arguments. The
 * parent fragment is captured in onAttach if it implements OnChangeOrderDetailsModalCallback, and
 * it is told which action was picked. Every button dismisses the sheet. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.cymero.ui.fragments.order.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.databinding.ChangeOrderDetailsModalBinding

class ChangeOrderDetailsModal : BottomSheetDialogFragment() {

    private var _binding: ChangeOrderDetailsModalBinding? = null
    private var mOnChangeOrderDetailsModalCallback: OnChangeOrderDetailsModalCallback? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChangeOrderDetailsModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no stored value, the click-and-collect texts are used. A stored
        // value of another type would fail the cast.
        val deliveryType = (arguments?.getSerializable(ARG_DELIVERY_TYPE)
            ?: DeliveryTypeEnum.CLICK_COLLECT_TYPE) as DeliveryTypeEnum
        initButtons(deliveryType)
        initViews(deliveryType)
    }

    private fun initButtons(deliveryType: DeliveryTypeEnum) {
        binding.confirmButton.text = getString(
            when (deliveryType) {
                DeliveryTypeEnum.CLICK_COLLECT_TYPE -> R.string.order_status_change_interval_checkout_button
                DeliveryTypeEnum.DELIVERY_TYPE -> R.string.order_status_change_interval_delivery_button
            }
        )
        binding.secondaryButton.setOnClickListener {
            dismiss()
        }
        binding.primaryButton.setOnClickListener {
            mOnChangeOrderDetailsModalCallback?.onCancelOrderButtonClicked()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            mOnChangeOrderDetailsModalCallback?.onRescheduleOrderButtonClicked()
            dismiss()
        }
    }

    private fun initViews(deliveryType: DeliveryTypeEnum) {
        binding.descriptionText.text = getString(
            when (deliveryType) {
                DeliveryTypeEnum.CLICK_COLLECT_TYPE -> R.string.order_status_change_checkout_info
                DeliveryTypeEnum.DELIVERY_TYPE -> R.string.order_status_change_delivery_info
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null when the parent does not implement the callback, so cancel and
        // reschedule then only dismiss the sheet.
        mOnChangeOrderDetailsModalCallback = parentFragment as? OnChangeOrderDetailsModalCallback
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

}
