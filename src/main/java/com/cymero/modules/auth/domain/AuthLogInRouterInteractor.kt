/*
 * Starts a login flow and chooses between in-app authorization and a web view login in a bottom
 * sheet, based on the config feature flag. startAuthFlow records whether the user triggered the
 * flow, optionally makes the login screen the new root, launches one of the two flows and returns
 * which AuthType it chose. createLogInSubject gives the in-app interactor a fresh completion
 * subject for callers to observe.
 */
package com.cymero.modules.auth.domain

import com.cymero.domain.repositories.UserActionRepository
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor
import com.cymero.modules.auth.domain.models.AuthType
import com.cymero.modules.auth.presentation.ui.AuthWebViewFragment
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.navigation.screen.bottomDialog.BottomSheetDialogScreen

import io.reactivex.subjects.CompletableSubject

import javax.inject.Inject

class AuthLogInRouterInteractor @Inject constructor(
    private val configRepository: ConfigRepository,
    private val router: KfcRouter,
    private val appAuthLogInInteractor: AppAuthLogInInteractor,
    private val userActionRepository: UserActionRepository,
) {

    fun startAuthFlow(
        navigateToLogInScreen: Boolean,
        fromUserAction: Boolean,
    ): AuthType {
        userActionRepository.setFromUserAction(fromUserAction)

        if (navigateToLogInScreen) {
            // This runs before either auth branch, so the auth UI opens after the login screen.
            router.newRootScreen(Screens.logInScreen())
        }

        return if (configRepository.isFeatureEnabled()) {
            appAuthLogInInteractor.startAuth()
            AuthType.OwnAuth
        } else {
            // Falls back to the web view login shown in a bottom sheet
            router.navigateTo(BottomSheetDialogScreen("AuthWebViewFragment") { AuthWebViewFragment() })
            AuthType.WebViewAuth
        }
    }

    fun createLogInSubject(): CompletableSubject {
        val subject = CompletableSubject.create()
        // Each call replaces the subject held by the interactor, so only the most recently
        // returned subject is set on it.
        appAuthLogInInteractor.authCompletionSubject = subject
        return subject
    }
}
