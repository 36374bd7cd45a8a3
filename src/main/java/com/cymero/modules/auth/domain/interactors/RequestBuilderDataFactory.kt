/*
 * Zip function for startAuth: pairs the Galvenor device UUID with the AppMetrica device id, in
 * that argument order, into one RequestBuilderData.
 */
package com.cymero.modules.auth.domain.interactors

internal object RequestBuilderDataFactory : (String, String) -> AppAuthLogInInteractor.RequestBuilderData {
    override fun invoke(galvenorDeviceUUID: String, appMetricaDeviceId: String): AppAuthLogInInteractor.RequestBuilderData {
        return AppAuthLogInInteractor.RequestBuilderData(
                galvenorDeviceUUID = galvenorDeviceUUID,
                appMetricaDeviceId = appMetricaDeviceId
        )
    }
}
