/*
 * Picks one of several screens by a numeric id and serves as both a fragment creator and a dialog
 * creator for navigation. It also holds static helpers for building strings and emitting errors.
 * Both create methods read the same screenId, so one instance gives different screens depending on
 * which interface the navigator calls.
 */
package com.cymero.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.cymero.modules.app_update.presentation.ui.AppUpdateFragmentMvp
import com.cymero.modules.app_update.presentation.ui.AppUpdateModalFragment
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.modules.payment.ui.fragments.PaymentFragmentMvp
import com.cymero.modules.permission_denied_dialog.ui.dialog_fragments.PermissionDeniedDialogFragment
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.ui.fragments.ConnectionProblemFragmentMvp

import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper

import org.reactivestreams.Subscriber
import org.threeten.bp.temporal.TemporalField

/**
 * Shared implementation of several callbacks; [screenId] selects which behaviour is used.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class SwitchingScreenCreator(
    private val screenId: Int
) : Creator<FragmentFactory, Fragment>,
    com.cymero.navigation.screen.bottomDialog.Creator<DialogFragment>,
    com.cymero.navigation.screen.dialog.Creator<DialogFragment> {

    /**
     * Ids 0 to 3 map to fixed fragments, and every other value, including negatives, falls through
     * to edit profile; for example, screenId 4 gives EditProfileFragmentMvp here.
     */
    override fun create(data: FragmentFactory): Fragment {
        return when (screenId) {
            0 -> {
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
     * Only id 4 gives the app update modal; any other id, including 0 to 3, gives the permission
     * denied dialog.
     */
    override fun create(): DialogFragment {
        return when (screenId) {
            4 -> AppUpdateModalFragment()
            else -> {
                PermissionDeniedDialogFragment()
            }
        }
    }

    companion object {

        /**
         * Appends the field's text form after text; a null field appends the word null, as
         * StringBuilder does.
         */
        @JvmStatic
        fun appendField(text: String, field: TemporalField?): String =
            StringBuilder(text).append(field).toString()

        @JvmStatic
        fun buildWithNumber(prefix: String, number: Int?, first: String?, second: String?, third: String?): StringBuilder =
            StringBuilder(prefix).append(number).append(first).append(second).append(third)

        /**
         * Terminates errors through ExceptionHelper, which marks it finished and returns the
         * throwable gathered so far, then passes that throwable to the subscriber.
         */
        @JvmStatic
        fun emitError(owner: AtomicThrowable, errors: AtomicThrowable, subscriber: Subscriber<*>) {
            subscriber.onError(ExceptionHelper.terminate<Any>(errors))
        }
    }
}
