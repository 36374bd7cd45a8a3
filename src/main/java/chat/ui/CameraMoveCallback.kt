/*
 * Provides one callback object for six unrelated library interfaces: Webim typing, Yandex MapKit
 * camera moves, Firebase Remote Config task continuation and success, Sentry scope transactions,
 * and a datatransport critical section. The three untyped slots first, second and third hold
 * different objects for each interface, and each method casts them to the types it expects. The
 * constructor call must therefore supply the objects in the order the invoked method reads them,
 * or the casts fail with ClassCastException when the callback fires. The methods share no state
 * beyond these slots.
 */
package chat.ui

import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.webim.presentation.WebimChatFragment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.Map
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.SentryLevel
import io.sentry.android.core.internal.gestures.SentryGestureListener
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.MessageStream

class CameraMoveCallback(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : MessageStream.OperatorTypingListener, Continuation<Any?, Any?>, Map.CameraCallback, SynchronizationGuard.CriticalSection<Any?>, Scope.IWithTransaction, OnSuccessListener<Any?> {

    /**
     * Here first is the root view, second the chat fragment and third the title TextView; true
     * shows the typing text and starts the animation, false shows the operator name and stops it.
     */
    override fun onOperatorTypingStateChanged(chatState: Boolean) {
        val view = first as View
        val fragment = second as WebimChatFragment
        val operatorTypingView = view.findViewById<ImageView>(R.id.image_typing)!!
        // Setting this background is what makes the AnimationDrawable cast on the next line hold.
        operatorTypingView.setBackgroundResource(R.drawable.typing_animation)
        val typingAnimation = operatorTypingView.background as AnimationDrawable
        // Falls back to the no_operator string when the stream has no current operator; the name
        // is only shown in the not-typing branch.
        val operatorName = fragment.session.stream.currentOperator?.name ?: fragment.getString(R.string.no_operator)
        (third as TextView).run {
            if (chatState) {
                text = fragment.getString(R.string.operator_typing)
                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTexWhenTyping))
                operatorTypingView.visibility = View.VISIBLE
                typingAnimation.start()
            } else {
                text = fragment.getString(R.string.operator_name, operatorName)
                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.c_ffffff))
                operatorTypingView.visibility = View.GONE
                typingAnimation.stop()
            }
        }
    }

    /**
     * Binds the generated UI transaction in third to the scope in second only when the scope has
     * none; an existing transaction is kept and only a debug line is logged.
     */
    override fun accept(transaction: ITransaction?) {
        val sentryGestureListener = first as SentryGestureListener
        val generatedUiTransaction = third as ITransaction
        if (transaction == null) {
            (second as IScope).setTransaction(generatedUiTransaction)
        } else {
            (second as IScope).options
                .getLogger()
                .log(
                    SentryLevel.DEBUG,
                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    generatedUiTransaction.name,
                )
        }
    }

    /**
     * Runs after the auth token task in second and the installation ID task in third have
     * finished; the task argument itself is not read.
     */
    override fun then(task: Task<Any?>): Any? {
        val httpClient = first as ConfigRealtimeHttpClient
        val installationAuthTokenTask = second as Task<*>
        // The token task is checked before the ID task, so when both failed the returned exception
        // carries the token failure.
        if (!installationAuthTokenTask.isSuccessful) {
            return Tasks.forException<HttpURLConnection>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for config update listener connection.",
                    installationAuthTokenTask.exception,
                )
            )
        }
        val installationIdTask = third as Task<*>
        if (!installationIdTask.isSuccessful) {
            return Tasks.forException<HttpURLConnection>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for config update listener connection.",
                    installationIdTask.exception,
                )
            )
        }
        // A malformed realtime URL is logged and becomes null here.
        val url = try {
            URL(httpClient.getRealtimeURL(httpClient.namespace))
        } catch (malformedUrlException: MalformedURLException) {
            Log.e("FirebaseRemoteConfig", "URL is malformed")
            null
        }
        // Each path that leaves the try without assigning the connection returns, so the read
        // below always sees an assigned value.
        lateinit var connection: HttpURLConnection
        try {
            connection = url!!.openConnection() as HttpURLConnection
            // Results are read only after both success checks above, so these casts see completed
            // values.
            val token = (installationAuthTokenTask.result as InstallationTokenResult).token
            val fid = installationIdTask.result as String
            httpClient.setRequestParams(connection, fid, token)
        } catch (ie: IOException) {
            val errorMessage = "Failed to open HTTP stream connection"
            // An IOException from opening or configuring the connection becomes a failed task
            // rather than a thrown exception.
            return Tasks.forException<HttpURLConnection>(FirebaseRemoteConfigClientException(errorMessage, ie))
        }
        val connectionSuccess = Tasks.forResult(connection)
        return connectionSuccess
    }

    /**
     * Here first is the scheduler, second the transport context and third the event; the critical
     * section's result is null.
     */
    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        // Store the event.
        val backendDestination = second as TransportContext
        val setEvent = third as EventInternal
        // The event is persisted before the second scheduler call, so it is already stored when
        // that call runs.
        // The scheduler keeps its event store and work scheduler private, so they are read by name
        val eventStore = DefaultScheduler::class.java.getDeclaredField("eventStore")
            .apply { isAccessible = true }.get(scheduler) as EventStore
        val workScheduler = DefaultScheduler::class.java.getDeclaredField("workScheduler")
            .apply { isAccessible = true }.get(scheduler) as WorkScheduler
        eventStore.persist(backendDestination, setEvent)
        workScheduler.schedule(backendDestination, 1)
        return null
    }

    override fun onMoveFinished(completed: Boolean) {
        val mapFragmentMvp = first as MapFragmentMvp
        val onCameraPositionChanged = second as CameraListener
        val response = third as (Boolean) -> Unit
        if (completed) {
            mapFragmentMvp.animatePinDown()
        }
        mapFragmentMvp.mapView?.map?.addCameraListener(onCameraPositionChanged)
        response.invoke(completed)
    }

    /**
     * The success value p1 is ignored; the container is read from the fetch task in second.
     */
    override fun onSuccess(p1: Any?) {
        val subscriptionsHandler = first as RolloutsStateSubscriptionsHandler
        val fetchTask = second as Task<*>
        val subscriber = third as RolloutsStateSubscriber
        val taskResult: ConfigContainer?
        try {
            taskResult = fetchTask.result as ConfigContainer?
            if (taskResult != null) {
                val rolloutsStateFromContainer =
                    subscriptionsHandler.rolloutsStateFactory.getActiveRolloutsState(taskResult)
                // Publishing is handed to the handler's executor rather than calling the subscriber on this
                // thread.
                subscriptionsHandler.executor.execute {
                    subscriber.onRolloutsStateChanged(rolloutsStateFromContainer)
                }
            }
        } catch (e: FirebaseRemoteConfigException) {
            // A FirebaseRemoteConfigException from building the rollouts state is only logged, and
            // the subscriber is not called for this fetch.
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen" +
                    " for changes.",
                e
            )
        }
    }

}
