/*
 * Adapts one object to a dozen callback interfaces: Volley, Cicerone screen creation, Firebase
 * in-app messaging display and component factories, Webim operator changes, AppAuth token
 * responses, Sentry scope and hint hooks, and Play task completion. Each override casts the
 * constructor's target and payload to the types its caller needs, so an instance only works for
 * the interface it was built for; a wrong pairing fails with a ClassCastException when the
 * callback runs. The kind value is read only by create(factory) and onComplete, where it picks the
 * branch. No state is shared between callbacks beyond these three constructor values.
 */
package compat.system

import chat.ui.CameraMoveCallback
import android.app.Activity
import android.os.Trace
import android.view.View
import android.widget.TextView

import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl
import cloud.galvenor.mobile_sdk.managers.GatewayManager

import com.android.volley.Response
import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.display.internal.Logging
import com.google.firebase.inappmessaging.model.InAppMessage
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.webim.data.WebimSessionDirector
import com.cymero.webim.presentation.WebimChatFragment

import io.reactivex.SingleEmitter
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel
import io.sentry.android.core.AnrV2Integration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.cache.AndroidEnvelopeCache
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.util.HintUtils

import java.io.File
import java.io.FileOutputStream

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

import org.json.JSONObject

import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.impl.OperatorImpl

/**
 * Shared callback implementation; [target] and [payload] hold the captured values,
 * and [kind] selects the behaviour where one interface serves several callers.
 */
class AuthCallback(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : Response.Listener<Any?>,
    Creator<Any?, Any?>,
    FirebaseInAppMessagingDisplay,
    MessageStream.CurrentOperatorChangeListener,
    AuthorizationService.TokenResponseCallback,
    ScopeCallback,
    OnCompleteListener<Any?>,
    Scope.IWithTransaction,
    HintUtils.SentryConsumer<Any>,
    ComponentFactory<Any?> {

    /**
     * Resolves the Single in target from an AppAuth token exchange, using the AuthStateManager in
     * payload. The auth state is updated with both response and exception before any branch, so
     * failures are recorded as well. An exception takes precedence even if a token came back, and
     * a null, empty or whitespace-only token ends in an error rather than onSuccess.
     */
    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        val emitter = target as SingleEmitter<String>
        val manager = payload as AuthStateManager
        val token = response?.accessToken
        manager.authState.update(response, ex)
        when {
            ex != null -> emitter.onError(ex)
            !token.isNullOrBlank() -> {
                // The updated auth state is saved before onSuccess, so it is stored by the time the
                // emitter's subscriber runs.
                manager.persistAuthState()
                emitter.onSuccess(token)
            }
            else -> emitter.onError(Throwable("Received access token is INVALID"))
        }
    }

    /**
     * Builds the wrapped Firebase component inside a systrace section named by target. The finally
     * block closes the section even when the wrapped factory throws, so the begin and end calls
     * stay paired.
     */
    override fun create(container: ComponentContainer): Any? {
        val section = target as String
        val component = payload as Component<Any?>
        return try {
            Trace.beginSection(section)
            component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Reads the listener's private activeTransaction field through reflection on every call, then
     * clears the scope's transaction only if it is the same instance (===, not equals). A
     * different transaction on the scope is left in place.
     */
    override fun accept(transaction: ITransaction?) {
        val listener = target as SentryGestureListener
        if (transaction === SentryGestureListener::class.java.getDeclaredField("activeTransaction")
                .apply { isAccessible = true }.get(listener)) {
            (payload as IScope).clearTransaction()
        }
    }

    /**
     * A null operator turns off operator rating, and the subtitle falls back to the no_operator
     * string. For example, an operator named "Anna" gives operator_name formatted with "Anna". If
     * the subtitle view is not found, the safe call skips setting its text.
     */
    override fun onOperatorChanged(operator: OperatorImpl?) {
        val fragment = target as WebimChatFragment
        val container = payload as View

        fragment.setRateOperatorEnabled(container, operator != null)
        fragment.setOperatorAvatar(container, operator)

        val subtitle = operator?.name ?: fragment.getString(ru.cymero.kfc_delivery.R.string.no_operator)
        val text = fragment.getString(ru.cymero.kfc_delivery.R.string.operator_name, subtitle)
        container.findViewById<TextView>(com.appsflyer.R.id.action_bar_subtitle)?.text = text
    }

    override fun displayMessage(
        message: InAppMessage,
        callbacks: FirebaseInAppMessagingDisplayCallbacks
    ) {
        val display = target as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay
        // A message is only taken when display.inAppMessage is null; a second trigger while it is set is
        // logged and dropped, not queued.
        if (display.inAppMessage == null) {
            display.inAppMessage = message
            display.callbacks = callbacks
            // The message and callbacks are stored before showActiveFiam runs, and payload must be
            // the Activity to show it in.
            display.showActiveFiam(payload as Activity)
        } else {
            Logging.logi("Active FIAM exists. Skipping trigger")
        }
    }

    /**
     * Stores the ANR hint's timestamp in the file last_anr_report under the options' cache
     * directory. The number is written as decimal UTF-8 text, so 1700 becomes the four bytes
     * "1700". FileOutputStream without append replaces any earlier marker.
     */
    override fun accept(hint: Any) {
        val anr = hint as AnrV2Integration.AnrV2Hint
        val cache = target as AndroidEnvelopeCache
        val timestamp = anr.timestamp()
        val options = payload as SentryAndroidOptions

        options.getLogger()
            .log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", timestamp)

        val cacheDir = options.cacheDirPath
        // With no cache directory, nothing is written, and the call returns after a debug log.
        if (cacheDir == null) {
            options.getLogger().log(
                SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written"
            )
        } else {
            val file = File(cacheDir, "last_anr_report")
            try {
                FileOutputStream(file).use { stream ->
                    stream.write(timestamp.toString().toByteArray(Charsets.UTF_8))
                    stream.flush()
                }
            } catch (e: Throwable) {
                options.getLogger()
                    .log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e)
            }
        }
    }

    override fun run(hub: IScope) {
        val listener = target as SentryGestureListener
        // Passes the listener, the hub and the payload transaction, which may be null, to
        // CameraMoveCallback through withTransaction.
        hub.withTransaction(CameraMoveCallback(listener, hub, payload as ITransaction?))
    }

    /**
     * The factory argument is ignored. Kind 8 builds the menu screen with target as an optional
     * Int, and every other kind builds the map screen with target as MapStates. A mismatched kind
     * and payload fails on the cast.
     */
    override fun create(factory: Any?): Any? {
        val state = payload

        return when (kind) {
            8 -> MenuFragmentMvp.Factory(target as Int?, state as MenuFragmentMvp.MenuStates)
                .create()
            else -> MapFragmentMvp.Factory(
                target as MapFragmentMvp.MapStates,
                state as MapFragmentMvp.InitialMode
            ).create()
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 0 handles a review request from a bottom-sheet dialog, kind 1 supplies a Webim push
        // token, and any other kind handles a review request from a base fragment.
        when (kind) {
            0 -> {
                val manager = target as ReviewManager
                val fragment = payload as MvpBottomSheetDialogFragment

                try {
                    if (task.isSuccessful) {
                        manager.launchReviewFlow(fragment.requireActivity(), task.result as ReviewInfo)
                        // The return skips the failure report below once the review flow has been
                        // launched.
                        return
                    }

                    reportError(
                        "MvpBottomSheetDialogFragment",
                        "requestReviewFlow failed",
                        null,
                        task.exception
                    )
                } catch (ex: Exception) {
                    logInfo(
                        "MvpBottomSheetDialogFragment",
                        "For statistics: requireActivity is null for showReviewWindow. Not critical"
                    )
                }
            }
            1 -> {
                val listener = target as WebimSessionDirector.OnSessionBuilderCreatedListener
                val sessionBuilder = payload as Webim.SessionBuilder

                // A failed token task reports FIREBASE_TOKEN_ERROR and never calls
                // onSessionBuilderCreated.
                if (!task.isSuccessful) {
                    listener.onSessionBuilderError(WebimSessionDirector.SessionBuilderError.FIREBASE_TOKEN_ERROR)
                } else {
                    // The token is set on the builder before the listener receives it, so the
                    // builder handed over already carries it. A successful task with a null result
                    // still proceeds and sets a null token.
                    sessionBuilder.pushToken = task.result as String?
                    listener.onSessionBuilderCreated(sessionBuilder)
                }
            }
            else -> {
                val manager = target as ReviewManager
                val fragment = payload as MvpBaseFragment

                try {
                    if (task.isSuccessful) {
                        manager.launchReviewFlow(fragment.requireActivity(), task.result as ReviewInfo)
                        return
                    }

                    reportError(
                        "BaseFragment",
                        "requestReviewFlow failed",
                        null,
                        task.exception
                    )
                } catch (ex: Exception) {
                    // Unlike kind 0, this branch reports the caught exception through reportError.
                    reportError(
                        "BaseFragment",
                        "For statistics: requireActivity is null for showReviewWindow. Not critical",
                        null,
                        ex
                    )
                }
            }
        }
    }

    /**
     * Volley success handler: it expects a JSONObject and passes its serialized string to the
     * payload function after a debug log tagged with the GatewayManager.
     */
    override fun onResponse(response: Any?) {
        val json = response as JSONObject
        val manager = target as GatewayManager
        val callback = payload as Function1<String, Unit>
        GalvenorLoggerImpl.debug(manager, "Event from background successful sent")
        callback.invoke(json.toString())
    }
}
