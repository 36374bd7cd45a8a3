/*
 * Handles the address-setting status in SetAddressStatusUIProps. Loading shows the loader, and
 * Success hides it and closes the map. Error hides it and toasts when there is a message.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.Result
import com.cymero.modules.map.domain.SetAddressStatusUIProps

/**
 * Only addressStatus is read, and addressPredictionsStatus in the same props is ignored here.
 */
internal class MapPresenterListenProps7(private val presenter: MapPresenter) : Function1<SetAddressStatusUIProps, Unit> {
    override fun invoke(uiProps: SetAddressStatusUIProps) {
        when {
            uiProps.addressStatus == Result.Success -> {
                presenter.viewState.hideLoading()
                presenter.closeMap()
            }
            uiProps.addressStatus is Result.Error -> {
                presenter.viewState.hideLoading()
                // The smart cast to Result.Error allows messageRes to be read. A null message
                // resource only hides the loader, with no toast.
                uiProps.addressStatus.messageRes?.let { msg ->
                    presenter.viewState.showErrorToast(msg, false)
                }
            }
            uiProps.addressStatus == Result.Loading -> presenter.viewState.showLoading()
            uiProps.addressStatus == Result.Completed -> {
            }
        }
    }
}
