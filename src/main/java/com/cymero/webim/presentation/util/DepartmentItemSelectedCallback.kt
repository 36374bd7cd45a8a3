package com.cymero.webim.presentation.util

/**
 * What the department dialog tells the chat: the department picked (its position in the list)
 * or that the visitor left the dialog.
 */
interface DepartmentItemSelectedCallback {
    fun onDepartmentSelected(position: Int)

    fun onDialogCancelled()
}
