package com.cymero.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.component.ConnectionProblemComponent
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.NoInternetException
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.extensions.logE
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.views.ConnectionProblemView
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * Presenter for the connection problem screen; a retry that gets a fresh session token from the
 * backend closes the screen.
 */
@InjectViewState
@PresenterScope
class ConnectionProblemPresenter @Inject
constructor(
    context: Context,
    private val serviceData: ServiceDataRepository,
    private val router: KfcRouter,
    private val tokenManager: TokenManager
) : BasePresenter<ConnectionProblemView>(context) {

    // The component that built this presenter; the activity keeps it here for the presenter's lifetime.
    var component: ConnectionProblemComponent? = null

    @SuppressLint
    fun onRefreshButtonClick() {
        viewState.showLoading()

        // forceRefresh asks the backend anew, so a retry never returns a stale token; a failure
        // leaves this screen up instead of opening another one.
        tokenManager.getSessionToken(forceRefresh = true, showErrorScreenOnFail = false)
                .asyncSingle(this)
                .doFinally(ViewUpdateAction(this))
                .subscribe(
                        { router.exit() },
                        {
                            // A missing connection gets the connection text without logging; any
                            // other failure is logged and shows the generic error.
                            when (it) {
                                is NoInternetException -> viewState.showErrorToast(
                                        R.string.connection_problems_text,
                                        isLong = false
                                )
                                else -> {
                                    logE(TAG, "failed to refresh session token", it)
                                    viewState.showErrorToast(R.string.default_error, isLong = false)
                                }
                            }

                        }
                )
    }


    companion object {
        /**
         * Log tag differs from the class name, so these log lines appear under that tag.
         */
        private const val TAG = "OrderStatusPresenter"
    }
}
