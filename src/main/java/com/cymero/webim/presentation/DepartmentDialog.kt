package com.cymero.webim.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.callbacks.DialogClickListener
import com.cymero.webim.presentation.util.DepartmentItemSelectedCallback
import chat.ui.DepartmentDialogKeyListener
import ru.cymero.kfc_delivery.R

/**
 * Lets the visitor pick the department to chat with; the pick and Back go to [listener].
 */
class DepartmentDialog(val listener: DepartmentItemSelectedCallback) : DialogFragment() {

    var departments: List<String> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.choose_department)
            .setItems(departments.toTypedArray(), DialogClickListener(2, this))
            .create()
        dialog.setOnKeyListener(DepartmentDialogKeyListener(this))
        return dialog
    }
}
