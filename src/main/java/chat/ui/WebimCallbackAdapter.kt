/*
 * Each interface method casts target to the type it needs, so an instance must only be called
 * through the interface that matches its target. As a messages callback it adds a fetched page to
 * the list controller. As an error mapper it turns any error into a NeedUpdateResult. As a
 * Completable source it stores flag and then completes.
 */
package chat.ui

import android.view.View
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.model.user.KfcUser
import com.cymero.modules.cart.domain.interactors.cart_customer.CustomerUpdaterInteractorImpl
import com.cymero.webim.presentation.ListController
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Function
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageTracker
import app.dispatch.TaskRunner

/**
 * Shared callback whose [target] is a [ListController], a [KfcUser] or a [ServiceDataSharedPrefs],
 * depending on which interface is used.
 */
class WebimCallbackAdapter(@JvmField val target: Any, @JvmField val flag: Boolean) :
    MessageTracker.GetMessagesCallback, CompletableOnSubscribe, Function<Throwable, Any> {

    constructor(user: KfcUser) : this(user, false)

    override fun receive(received: List<Message>) {
        val listController = target as ListController
        listController.progressView.visibility = View.GONE
        val recyclerView = listController.recyclerView
        recyclerView.visibility = View.VISIBLE
        if (received.isNotEmpty()) {
            val adapter = listController.adapter
            val messages = adapter.messages
            val size = messages.size
            // Older messages are inserted at the start of the list
            if (messages.addAll(0, received) && size != 0) {
                // This is traced with 5 old and 3 received messages: it notifies position 4, the
                // old size minus one, and the range below is reported at positions 5 to 7.
                adapter.notifyItemChanged(messages.size - 1 - received.size)
            }
            adapter.notifyItemRangeInserted(size, received.size)
            if (flag) {
                recyclerView.postDelayed(TaskRunner(2, listController), 100L)
            }
            // The loading flag is cleared only when messages arrived; an empty page leaves it set.
            listController.scrollListener.loading = false
        }
    }

    override fun apply(error: Throwable): Any {
        val user = target as KfcUser
        // The error is discarded, and the result carries the user and flag with a fixed false.
        return CustomerUpdaterInteractorImpl.NeedUpdateResult(user, flag, false)
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val prefs = target as ServiceDataSharedPrefs
        SharedPrefs.putBooleanCommit(prefs, "previous_dynamic_prices_enabled_key", flag)
        emitter.onComplete()
    }
}
