/*
 * Dagger factory for the brand preferences: each get() takes a Context from its provider and calls
 * the held AppModule instance, producing a new BrandsSharedPreferences per call.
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
class AppModule_ProvideBrandsSharedPreferencesFactory(
    val module: AppModule,
    val context: Provider<Context>
) : Factory<Any?> {

    override fun get() =
        module.provideBrandsSharedPreferences(
            context.get()
        )
}
