/*
 * On a configuration change of the context dialog, scrolls the chat list back to the position
 * given at construction; a null list controller or recycler view skips it.
 */
package com.cymero.webim.presentation

import com.cymero.webim.presentation.util.DynamicContextDialog

internal class ContextDialogConfigurationListener(
    private val fragment: WebimChatFragment,
    private val position: Int
) : DynamicContextDialog.ConfigurationChangedListener {

    override fun onConfigurationChanged() {
        fragment.listController?.recyclerView?.scrollToPosition(position)
    }
}
