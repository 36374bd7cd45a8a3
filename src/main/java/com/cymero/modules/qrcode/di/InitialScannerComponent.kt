/*
 * Dagger subcomponent under the presenter scope that supplies the InitialScannerPresenter for the
 * scanner screen.
 */
package com.cymero.modules.qrcode.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.qrcode.presentation.presenters.InitialScannerPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface InitialScannerComponent {
    fun presenter(): InitialScannerPresenter
}
