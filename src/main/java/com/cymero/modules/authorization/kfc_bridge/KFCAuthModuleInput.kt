package com.cymero.modules.authorization.kfc_bridge

import com.cymero.modules.authorization.domain.models.TokenData

/**
 * This is the entry point the auth module calls; each method pushes one token event to the
 * bridge's subscribers.
 */
interface KFCAuthModuleInput {

    /**
     * Срабатывает, когда пользователь имеет данные об авторизации
     */
    fun onLogin(userToken: TokenData)

    /**
     * Срабатывает при каждом обновлении данных о пользовательском токене
     */
    fun onUserTokenRefresh(userToken: TokenData)

    /**
     * Срабатывает при каждом обновлении данных о сессионном токене
     */
    fun onSessionTokenRefresh(sessionToken: TokenData)
}
