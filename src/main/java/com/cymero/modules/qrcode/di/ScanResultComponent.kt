/*
 * Dagger subcomponent under the presenter scope that supplies the ScanResultPresenter for the
 * result screen.
 */
package com.cymero.modules.qrcode.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.qrcode.presentation.presenters.ScanResultPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface ScanResultComponent {
    fun presenter(): ScanResultPresenter
}
