/*
 * Delete-account presenter with no logic of its own, built by Dagger in presenter scope. Its
 * router and openAppHelper are public so the fragment can call them, as it calls router.exit() for
 * back.
 */
package com.cymero.modules.delete_account.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.delete_account.presentation.views.DeleteAccountView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.OpenAppHelper
import javax.inject.Inject

@InjectViewState
@PresenterScope
class DeleteAccountPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    val openAppHelper: OpenAppHelper
) : BasePresenter<DeleteAccountView>(context)
