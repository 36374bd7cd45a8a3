package com.cymero.webim.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.callbacks.DialogClickListener
import com.cymero.webim.presentation.util.DepartmentItemSelectedCallback
import chat.ui.DepartmentDialogKeyListener
import ru.cymero.kfc_delivery.R

/**
 * Lets the visitor pick the department to chat with; the pick and Back go to [listener].
 */
class DepartmentDialog() : DialogFragment() {

    lateinit var listener: DepartmentItemSelectedCallback

    constructor(listener: DepartmentItemSelectedCallback) : this() {
        this.listener = listener
    }

    // Kept in the arguments, so a dialog the fragment manager restores lists the same departments.
    var departments: List<String>
        get() = arguments?.getStringArrayList("departments") ?: ArrayList()
        set(value) { arguments = bundleOf("departments" to ArrayList(value)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the dialog through the no-argument constructor, without a listener: it then
        // belongs again to the chat it is shown in.
        if (!::listener.isInitialized) (requireParentFragment() as WebimChatFragment).let {
            listener = DepartmentSelectedListener(it)
            it.departmentDialog = this
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.choose_department)
            .setItems(departments.toTypedArray(), DialogClickListener(2, this))
            .create()
        dialog.setOnKeyListener(DepartmentDialogKeyListener(this))
        return dialog
    }
}
