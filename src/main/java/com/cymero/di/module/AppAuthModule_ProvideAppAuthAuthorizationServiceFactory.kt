/*
 * Turns the AuthorizationService binding into a Provider: each get() resolves a Context from its
 * provider and calls the held module instance, so every call yields a fresh service.
 */
package com.cymero.di.module

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppAuthModule_ProvideAppAuthAuthorizationServiceFactory(
    val module: AppAuthModule,
    val context: Provider<Context>
) : Factory<Any?> {

    override fun get() = module.provideAppAuthAuthorizationService(
        context.get()
    )
}
