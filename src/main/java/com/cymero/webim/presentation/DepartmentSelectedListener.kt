package com.cymero.webim.presentation

import com.cymero.webim.presentation.util.DepartmentItemSelectedCallback

/**
 * Starts a chat with the department picked in the department dialog.
 */
internal class DepartmentSelectedListener(private val fragment: WebimChatFragment) : DepartmentItemSelectedCallback {

    override fun onDepartmentSelected(position: Int) {
        val departments = fragment.session.stream.departmentList
        // A null or empty stream.departmentList ignores the pick. Otherwise position must index into it, and
        // that department's key goes to stream.startChatWithDepartmentKey.
        if (!departments.isNullOrEmpty()) {
            val selectedDepartmentKey = departments[position].key
            fragment.session.stream.startChatWithDepartmentKey(selectedDepartmentKey)
        }
    }

    override fun onDialogCancelled() {
        // Cancelling the dialog leaves the chat through the activity's back handling.
        fragment.requireActivity().onBackPressed()
    }
}
