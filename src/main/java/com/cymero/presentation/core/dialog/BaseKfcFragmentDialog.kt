/*
 * Shows a dialog on a rounded white background with a title, a description and two buttons, whose
 * texts callers set before the view is created. onCreateView inflates the layout and keeps the
 * binding, onViewCreated copies the texts in and makes both buttons dismiss, and onDestroyView
 * drops the binding.
 */
package com.cymero.presentation.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cymero.databinding.DialogKfcBaseBinding
import ru.cymero.kfc_delivery.R

class BaseKfcFragmentDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which onViewCreated relies on through
     * !!.
     */
    private var binding: DialogKfcBaseBinding? = null

    /**
     * These texts are read once in onViewCreated, so later changes do not reach a view that
     * already exists.
     */
    var title = ""
    var description = ""
    var acceptText = ""
    var cancelText = ""

    companion object {
        const val defaultState = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_corner_16dp_white)
        return DialogKfcBaseBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            tvTitle.text = title
            tvDescription.text = description

            // Both buttons only dismiss the dialog, and neither reports which one was pressed.
            acceptText.let {
                btnAccept.text = it
                btnAccept.setOnClickListener { dismiss() }
            }
            cancelText.let {
                btnCancel.text = it
                btnCancel.setOnClickListener { dismiss() }
            }
        }
    }
}
