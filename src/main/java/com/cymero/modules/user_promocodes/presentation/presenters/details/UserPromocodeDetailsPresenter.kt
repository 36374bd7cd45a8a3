/*
 * Drives the promocode details screen through its view state. setPromocodeDetails asks the
 * interactor whether the discount is already applied, sets the apply and copy buttons from the
 * answer, and pushes the details model whatever the outcome. onBtnActivateClicked applies the
 * promocode and passes any failure to processPromoErrors, which picks the message to show. Copy
 * puts the given text on the system clipboard, and close and understand leave the screen.
 */
package com.cymero.modules.user_promocodes.presentation.presenters.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.content.ContextCompat

import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.modules.checkout.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.user_promocodes.domain.exceptions.PromoAppliedButNotActive
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractor
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.presentation.models.details.UserPromoDetailsViewModel
import com.cymero.modules.user_promocodes.presentation.views.details.UserPromocodeDetailsView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncSingle

import javax.inject.Inject

@InjectViewState
@PresenterScope
class UserPromocodeDetailsPresenter @Inject constructor(
    context: Context,
    private val userPromocodesInteractor: UserPromocodesInteractor
) : BasePresenter<UserPromocodeDetailsView>(context) {

    /** The screen's Dagger component, kept for as long as the presenter lives. */
    var component: Any? = null

    companion object {
        /**
         * Tag for every log and Sentry report from this presenter.
         */
        const val LOG_TAG = "UserPromocodeDetailsPresenter"
    }

    fun setPromocodeDetails(userPromocode: UserPromocode) {
        userPromocodesInteractor
            .isPromoApplied(userPromocode.discountId)
            .asyncSingle(this)
            .doFinally {
                // doFinally runs after success, error or disposal, so the details appear even when
                // the isPromoApplied lookup fails; on success it runs after the button updates.
                viewState.updatePromocodeDetails(
                    UserPromoDetailsViewModel(
                        expirationDate = userPromocode.expirationDate,
                        description = userPromocode.description,
                        conditions = userPromocode.feedDescription,
                        promocode = userPromocode.promocode
                    )
                )
            }
            .subscribe({ isPromoApplied ->
                viewState.setApplyButtonState(false, !isPromoApplied)
                // Both calls take the negated flag: for an applied promo (true), the second button
                // argument is false and the copy button is hidden.
                viewState.setCopyButtonVisibility(!isPromoApplied)
            }, { error ->
                logSentry(LOG_TAG, "error to get isPromoApplied", error)
            })
    }

    fun onBtnCloseClicked() {
        viewState.goBack()
    }

    fun onBtnCopyClicked(text: String) {
        val clipboard: ClipboardManager? = ContextCompat.getSystemService(
            context,
            ClipboardManager::class.java
        )
        // The text serves as both the clip label and its content.
        val clip = ClipData.newPlainText(text, text)
        // Without a clipboard service, log and return before showPromoCopied, so no confirmation
        // is shown.
        if (clipboard == null) {
            logSentry(LOG_TAG, "clipboard is null", null)
            return
        }
        clipboard.setPrimaryClip(clip)
        viewState.showPromoCopied()
    }

    fun onBtnActivateClicked(userPromocode: UserPromocode) {
        userPromocodesInteractor.applyPromocode(
            userPromocode = userPromocode
        )
            .compose(AsyncTransformer(this))
            .doOnSubscribe {
                // The first flag is true only while the apply request is in flight; the doFinally
                // below sets it back to false on success, error or disposal.
                viewState.setApplyButtonState(true, true)
            }
            .doFinally {
                viewState.setApplyButtonState(false, true)
            }
            .subscribe({
                logW(LOG_TAG, "success applyPromocode")
                viewState.showPromoApplied()
                viewState.goBack()
            }, { error ->
                logSentry(LOG_TAG, "error applyPromocode", error)
                processPromoErrors(error = error)
            })
    }

    /**
     * A promo that is applied but not active counts as a partial success and closes the screen, a
     * KnownCartError brings its own string resource, and anything else is reported and gets the
     * default apply-error message.
     */
    private fun processPromoErrors(error: Throwable) {
        when (error) {
            is PromoAppliedButNotActive -> {
                viewState.showPromoAlmostApplied()
                viewState.goBack()
            }
            is KnownCartError -> {
                viewState.showErrorToast(error.errorToShowRes, true)
            }
            else -> {
                logSentry(LOG_TAG, "Not exist error res in map", null)
                viewState.showErrorToast(R.string.checkout_promocode_apply_error_default, true)
            }
        }
    }

    fun onBtnUnderstandClicked() {
        viewState.goBack()
    }

}
