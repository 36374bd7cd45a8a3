/*
 * Applies Webim SDK session events to the chat fragment's UI. Message sync runs every runnable in
 * the fragment's syncListeners. Visit-session state drives the department dialog, which is created
 * once and later reused by dismissing, refilling and reshowing it. Chat state closes the edit bar,
 * and when chatting starts it also closes an open rating dialog. Fatal errors become toasts.
 */
package chat.ui

import android.widget.Toast
import com.cymero.webim.presentation.DepartmentDialog
import com.cymero.webim.presentation.WebimChatFragment
import com.cymero.webim.presentation.DepartmentSelectedListener
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.FatalErrorHandler
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker
import ru.webim.android.sdk.impl.WebimErrorImpl

class WebimChatListener(@JvmField val fragment: WebimChatFragment) : MessageTracker.MessagesSyncedListener,
                                                                     MessageStream.VisitSessionStateListener,
                                                                     MessageStream.ChatStateListener, FatalErrorHandler {

    override fun onMessagesSynced() {
        for (runnable in fragment.syncListeners)
            runnable.run()
    }

    override fun onStateChange(state: MessageStream.VisitSessionState?) {
        // The state is first mapped to a key: 0 for department selection, 1 for chat, and -1 for
        // null or any other state, which does nothing.
        val proxyDepartmentKey = if (state == null) -1
        else when (state) {
            MessageStream.VisitSessionState.DEPARTMENT_SELECTION -> 0
            MessageStream.VisitSessionState.CHAT -> 1
            else -> -1
        }
        when (proxyDepartmentKey) {
            0    -> {
                val departments = fragment.session.stream.departmentList
                // An existing dialog is reshown with refreshed names even if departmentList is
                // null; a new one is created only for a non-null list.
                if (fragment.departmentDialog != null) {
                    fragment.departmentDialog?.let {
                        it.dismiss()
                        it.departments = WebimChatFragment.departmentNames(departments)
                        it.show(fragment.childFragmentManager, "departmentDialog")
                    }
                }
                else if (departments != null) {
                    fragment.departmentDialog = DepartmentDialog(DepartmentSelectedListener(fragment))
                    fragment.departmentDialog?.let {
                        it.departments = WebimChatFragment.departmentNames(departments)
                        // The dialog cannot be cancelled by touch, so the user must pick a
                        // department; the reused dialog keeps this setting.
                        it.isCancelable = false
                        it.show(fragment.childFragmentManager, "departmentDialog")
                    }
                }
            }
            // Entering chat closes the dialog but keeps the reference for reuse.
            1    -> fragment.departmentDialog?.dismiss()
        }
    }

    override fun onStateChange(oldState: MessageStream.ChatState?, newState: MessageStream.ChatState?) {
        val proxyDepartmentKey1 = if (newState == null) -1
        else when (newState) {
            MessageStream.ChatState.CLOSED_BY_OPERATOR, MessageStream.ChatState.CLOSED_BY_VISITOR -> 0
            MessageStream.ChatState.CHATTING -> 1
            else -> -1
        }
        when (proxyDepartmentKey1) {
            0    -> fragment.hideEditLayout()
            1    -> {
                fragment.hideEditLayout()
                fragment.ratingDialog?.takeIf { it.isShowing }?.dismiss()
            }
        }
    }

    override fun onError(error: WebimErrorImpl<FatalErrorHandler.FatalErrorType>) {
        val errorType = error.errorType as FatalErrorHandler.FatalErrorType
        // Fatal types other than these two fall back to a generic unknown-error toast of long
        // duration.
        when (errorType) {
            FatalErrorHandler.FatalErrorType.ACCOUNT_BLOCKED -> fragment.showErrorToast(
                R.string.error_account_blocked_header, R.string.error_account_blocked_desc
            )
            FatalErrorHandler.FatalErrorType.VISITOR_BANNED  -> fragment.showErrorToast(
                R.string.error_user_banned_header, R.string.error_user_banned_desc
            )
            else                                             ->
                Toast.makeText(fragment.context, R.string.error_unknown_header, Toast.LENGTH_LONG).show()
        }
    }
}
