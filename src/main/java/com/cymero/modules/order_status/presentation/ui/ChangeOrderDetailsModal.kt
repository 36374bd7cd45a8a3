/*
 * A bottom sheet offers to cancel or reschedule an order. It reads the delivery type from its
 * arguments, which picks the confirm label and the description text. Each action button first
 * notifies the parent fragment's callback and then dismisses the sheet. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.cymero.modules.order_status.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.databinding.ChangeOrderDetailsModalBinding
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import ru.cymero.kfc_delivery.R

class ChangeOrderDetailsModal : BottomSheetDialogFragment() {
    @JvmField
    var callback: OnChangeOrderDetailsModalCallback? = null

    @JvmField
    var binding: ChangeOrderDetailsModalBinding? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements the callback gets clicks. Otherwise callback
        // stays null and the buttons just dismiss the sheet.
        callback = parentFragment as? OnChangeOrderDetailsModalCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ChangeOrderDetailsModalBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy. The
        // `!!` accesses in onViewCreated depend on it being set by onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to click-collect. A stored Serializable of another type
        // fails the cast with a ClassCastException.
        val deliveryType = (arguments?.getSerializable(ARG_DELIVERY_TYPE)
            ?: DeliveryTypeEnum.CLICK_COLLECT_TYPE) as DeliveryTypeEnum

        // The `when` has no else branch, so adding a delivery type forces a new case here and for
        // the info text.
        val confirmBtnTextId = when (deliveryType) {
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> R.string.order_status_change_interval_checkout_button
            DeliveryTypeEnum.DELIVERY_TYPE -> R.string.order_status_change_interval_delivery_button
        }

        val confirmBtnText = getString(confirmBtnTextId)
        binding!!.confirmButton.text = confirmBtnText

        binding!!.secondaryButton.setOnClickListener {
            dismiss()
        }

        binding!!.primaryButton.setOnClickListener {
            // The callback runs before dismiss, while the sheet is still attached.
            callback?.onCancelOrderClick()
            dismiss()
        }

        binding!!.confirmButton.setOnClickListener {
            callback?.onRescheduleClick()
            dismiss()
        }

        val infoTextId = when (deliveryType) {
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> R.string.order_status_change_checkout_info
            DeliveryTypeEnum.DELIVERY_TYPE -> R.string.order_status_change_delivery_info
        }

        binding!!.descriptionText.text = getString(infoTextId)
    }
}
