/*
 * Reads the login method from the access token: the second dot-separated segment is
 * Base64url-decoded as JSON, and its auth number picks a TypeLogin, with missing or unknown values
 * giving NONE.
 */
package com.cymero.data.repositories.user

import android.util.Base64
import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeLogin
import com.cymero.model.service_data.ServiceData
import org.json.JSONObject

internal object UserRepositoryImplGetTypeLogin : (ServiceData) -> TypeLogin {

    override fun invoke(serviceData: ServiceData): TypeLogin {
        val parts = serviceData.accessToken.split(".")
        // A token with no dot has no parts[1], so this line throws.
        val jsonPayload = String(Base64.decode(parts[1], flags), Charsets.UTF_8)

        val authValue = JSONObject(jsonPayload).optInt("auth", -1)
        return when (authValue) {
            0 -> TypeLogin.PHONE
            1 -> TypeLogin.VK
            2 -> TypeLogin.SBER
            3 -> TypeLogin.YANDEX
            else -> TypeLogin.NONE
        }
    }

    private const val flags: Int = Base64.URL_SAFE + Base64.NO_PADDING + Base64.NO_WRAP
}
