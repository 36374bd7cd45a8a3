/*
 * Throws a NullPointerException for any service data passed in.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.service_data.ServiceData

class MenuPresenterOnPriceClicked1 : (ServiceData) -> Unit {

    override fun invoke(serviceData: ServiceData) {
        throw NullPointerException()
    }
}
