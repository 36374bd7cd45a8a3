/*
 * Turns posted global events into handler calls. post pushes onto a serialized BehaviorSubject.
 * The subscription set up at construction runs a dynamic handler for the event if one exists, else
 * the default one. It then schedules an EmptyEvent on the main-thread handler three seconds later.
 */
package com.cymero.modules.events

import android.os.Handler
import com.cymero.logging.reportError
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class EventProcessorImpl(
    private val defaultHandlersMap: Map<GlobalEvent, EventHandler>,
    private val mainThreadHandler: Handler,
) : EventBus, EventProcessor {

    private val dynamicHandlers = ConcurrentHashMap<GlobalEvent, EventHandler>()

    /**
     * Serialized so that post may be called from several threads at once.
     */
    val eventSubject: Subject<GlobalEvent> = BehaviorSubject.create<GlobalEvent>().toSerialized()

    override fun post(event: GlobalEvent) {
        eventSubject.onNext(event)
    }

    init {
        // Repeats are dropped: posting NoInternetOnSessionTokenRefresh twice in a row runs its
        // handler once, until the delayed EmptyEvent breaks the run.
        eventSubject.distinctUntilChanged().subscribe({ event ->
            // Forwarding an event to a desired handler
            dynamicHandlers[event]?.handle() ?: defaultHandlersMap[event]?.handle()

            // Reset the stream after a delay
            mainThreadHandler.postDelayed({
                // When an EmptyEvent itself arrives here, the next EmptyEvent is filtered out as a
                // duplicate, so the reset cycle stops.
                post(GlobalEvent.EmptyEvent)
            }, 3_000)
        }, { throwable ->
            reportError(
                "EventProcessorImpl",
                "Processing events error",
                cause = throwable
            )
        })
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
