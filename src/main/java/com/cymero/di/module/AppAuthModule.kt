/*
 * Supplies Dagger with a new AppAuth AuthorizationService for each request, built on a default
 * configuration and bound to the application context rather than the injected one.
 */
package com.cymero.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

@Module
class AppAuthModule {

    @Provides
    fun provideAppAuthAuthorizationService(context: Context): AuthorizationService {
        val appAuthConfig = AppAuthConfiguration.Builder().build()
        return AuthorizationService(
            context.applicationContext,
            appAuthConfig
        )
    }

    companion object
}
