/*
 * Adapts one untyped callback to Webim's chat-state and unread-count listeners and to RxJava's
 * Consumer, Function and Predicate. Chat state changes reach the callback as a Boolean, and unread
 * counts as an Int. Consumed values pass through unchanged. Function and predicate results are
 * cast to the type the call site expects. Only apply reads kind, to choose that cast; the other
 * methods ignore it.
 */
package app.data.background

import com.cymero.model.SupportOptional
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher
import ru.webim.android.sdk.MessageStream

// One callback serving several RxJava and Webim listener roles; kind tells the call sites apart.
class MultiCallbackAdapter(val kind: Int, val callback: (Any?) -> Any?) : MessageStream.UnreadByVisitorMessageCountChangeListener, MessageStream.ChatStateListener, Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {
    /**
     * oldState is ignored, and the callback's result is dropped. The callback gets false for the
     * five states listed below and true for any other state.
     */
    override fun onStateChange(oldState: MessageStream.ChatState, newState: MessageStream.ChatState) {
        when(newState) {
            MessageStream.ChatState.CLOSED_BY_OPERATOR -> callback.invoke(false)
            MessageStream.ChatState.CLOSED_BY_VISITOR -> callback.invoke(false)
            MessageStream.ChatState.NONE -> callback.invoke(false)
            MessageStream.ChatState.DELETED -> callback.invoke(false)
            MessageStream.ChatState.UNKNOWN -> callback.invoke(false)
            else -> callback.invoke(true)
        }
    }


    /**
     * The count goes to the callback as a boxed Int, and whatever the callback returns is
     * discarded.
     */
    override fun onUnreadByVisitorMessageCountChanged(missedCount: Int) {
        callback.invoke(missedCount)
    }

    /**
     * Every branch forwards t unchanged, so kind makes no difference here.
     */
    override fun accept(t: Any?) {
        when (kind) {
            2 -> callback.invoke(t)
            4 -> callback.invoke(t)
            6 -> callback.invoke(t)
            else -> callback.invoke(t)
        }
    }

    /**
     * A result of another type for that kind throws ClassCastException, while null passes because
     * every cast is nullable. Kinds not listed, such as 0, 4 or 7, fall back to SingleSource.
     */
    override fun apply(t: Any) = when (kind) {
        3 -> callback.invoke(t) as SingleSource<*>?
        5 -> callback.invoke(t) as List<*>?
        9 -> callback.invoke(t) as List<*>?
        10 -> callback.invoke(t) as List<*>?
        11 -> callback.invoke(t) as SingleSource<*>?
        12 -> callback.invoke(t) as SingleSource<*>?
        13 -> callback.invoke(t) as List<*>?
        14 -> callback.invoke(t) as SingleSource<*>?
        15 -> callback.invoke(t) as List<*>?
        16 -> callback.invoke(t) as CompletableSource?
        17 -> callback.invoke(t) as CompletableSource?
        18 -> callback.invoke(t) as CompletableSource?
        19 -> callback.invoke(t) as SingleSource<*>?
        20 -> callback.invoke(t) as List<*>?
        21 -> callback.invoke(t) as SupportOptional<*>?
        22 -> callback.invoke(t) as Publisher<*>?
        23 -> callback.invoke(t) as List<*>?
        24 -> callback.invoke(t) as SupportOptional<*>?
        25 -> callback.invoke(t) as SingleSource<*>?
        26 -> callback.invoke(t) as List<*>?
        27 -> callback.invoke(t) as SingleSource<*>?
        28 -> callback.invoke(t) as List<*>?
        else -> callback.invoke(t) as SingleSource<*>?
    }

    /**
     * The cast is to a non-null Boolean, so a null or non-Boolean result throws instead of failing
     * the test.
     */
    override fun test(t: Any) = callback.invoke(t) as Boolean
}
