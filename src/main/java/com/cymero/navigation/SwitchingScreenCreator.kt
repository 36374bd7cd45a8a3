package com.cymero.navigation

import android.app.Activity
import android.app.ActivityManager
import android.telephony.SubscriptionManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.datatransport.Transformer
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.cymero.modules.app_update.presentation.ui.AppUpdateFragmentMvp
import com.cymero.modules.app_update.presentation.ui.AppUpdateModalFragment
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.modules.order_status.presentation.ui.SwitchingCallback
import com.cymero.modules.payment.ui.fragments.PaymentFragmentMvp
import com.cymero.modules.permission_denied_dialog.ui.dialog_fragments.PermissionDeniedDialogFragment
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.ui.fragments.ConnectionProblemFragmentMvp

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.F2
import io.appmetrica.analytics.impl.Ve
import io.appmetrica.analytics.impl.Xl
import io.appmetrica.analytics.impl.g6
import io.appmetrica.analytics.impl.hk
import io.appmetrica.analytics.impl.i2
import io.appmetrica.analytics.impl.ii
import io.appmetrica.analytics.impl.`in`
import io.appmetrica.analytics.impl.jn
import io.appmetrica.analytics.impl.ln
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.protocol.SentryId

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

import org.json.JSONObject
import org.reactivestreams.Subscriber
import org.threeten.bp.temporal.TemporalField

/**
 * Shared implementation of several callbacks; [screenId] selects which behaviour is used.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class SwitchingScreenCreator(
    private val screenId: Int
) : Creator<FragmentFactory, Fragment>,
    com.cymero.navigation.screen.bottomDialog.Creator,
    com.cymero.navigation.screen.dialog.Creator,
    ComponentFactory<Any>,
    FunctionWithThrowable<Any?, Any?>, g6, ln, ScopeCallback, Transformer<Any?, Any?> {

    /**
     * Screen ids 0 to 3 pick a fragment; any other id, including ones meant for other callbacks,
     * falls through to EditProfileFragmentMvp.
     */
    override fun create(data: FragmentFactory): Fragment {
        return when (screenId) {
            0 -> {
                // The Factory instance is created and dropped; only the fragment on the next line
                // is returned.
                AppUpdateFragmentMvp.Factory()
                AppUpdateFragmentMvp()
            }
            1 -> {
                PaymentFragmentMvp.Factory()
                PaymentFragmentMvp()
            }
            2 -> ConnectionProblemFragmentMvp()
            3 -> {
                ProfileFragmentMvp.Factory()
                ProfileFragmentMvp()
            }
            else -> {
                EditProfileFragmentMvp.Factory()
                EditProfileFragmentMvp()
            }
        }
    }

    /**
     * Only id 4 gives AppUpdateModalFragment; every other id returns
     * PermissionDeniedDialogFragment.
     */
    override fun create(): Any {
        return when (screenId) {
            4 -> AppUpdateModalFragment()
            else -> {
                PermissionDeniedDialogFragment()
            }
        }
    }

    /**
     * Id 14 merges through `in`; all other ids use jn.
     */
    override fun a(first: JSONObject?, second: JSONObject?): JSONObject? {
        return when (screenId) {
            14 -> `in`.a(first, second)
            else -> {
                jn.a(first, second)
            }
        }
    }

    /**
     * Each branch casts input to the type it expects; a mismatched input for the chosen id throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        return when (screenId) {
            8 -> F2.c(input as ActivityManager?)
            10 -> {
                Xl.b(input as Activity?)
            }
            11 -> {
                hk.b(input as SubscriptionManager?)
            }
            else -> {
                // The default branch casts input to ByteArray? and returns it as is.
                input as ByteArray?
            }
        }
    }

    /**
     * Ids 9 and 12 have their own handler; any other id falls back to ii.
     */
    override fun a(error: Throwable?): Boolean {
        return when (screenId) {
            9 -> Ve.a(error)
            12 -> i2.a(error)
            else -> {
                ii.a(error)
            }
        }
    }

    /**
     * Ids 7, 19 and 20 are mapped explicitly; every other id uses TransportRegistrar.a.
     */
    override fun create(data: ComponentContainer): Any {
        return when (screenId) {
            7 -> AbtRegistrar.a(data)
            19 -> TransportRegistrar.c(data)
            20 -> TransportRegistrar.b(data)
            else -> {
                TransportRegistrar.a(data)
            }
        }
    }

    /**
     * Only id 17 takes the first branch; all others register a SwitchingCallback with 25 on the
     * same scope.
     */
    override fun run(scope: IScope) {
        when (screenId) {
            17 -> scope.c(SentryId.b)
            else -> {
                scope.t(SwitchingCallback(25, scope))
            }
        }
    }

    companion object {

        @JvmStatic
        fun appendField(text: String, field: TemporalField?): String =
            StringBuilder(text).append(field).toString()

        @JvmStatic
        fun appendClassName(factory: ReflectionFactory, type: Class<*>?, builder: StringBuilder): String {
            builder.append(factory.b(type))
            return builder.toString()
        }

        @JvmStatic
        fun buildWithNumber(prefix: String, number: Int?, first: String?, second: String?, third: String?): StringBuilder =
            StringBuilder(prefix).append(number).append(first).append(second).append(third)

        @JvmStatic
        fun buildWithTypeMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(marker).append(suffix)

        @JvmStatic
        fun emitError(owner: AtomicThrowable, errors: AtomicThrowable, subscriber: Subscriber<*>) {
            subscriber.onError(ExceptionHelper.b(errors))
        }

        @JvmStatic
        fun requireFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
            val value = field.e(flags)
            // Throws with message if the flag value is null, so callers always get a non-null
            // Boolean.
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value
        }
    }
}
