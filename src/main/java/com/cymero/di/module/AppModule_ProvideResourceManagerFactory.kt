/*
 * Dagger factory for Resources: each get() resolves a Context and asks the held AppModule for that
 * context's Resources.
 */
package com.cymero.di.module

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideResourceManagerFactory(
    val module: AppModule,
    val context: Provider<Context>
) : Factory<Any?> {

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
     * a bad binding fails at injection time rather than later.
     */
    override fun get() =
        Preconditions.checkNotNullFromProvides(module.provideResourceManager(context.get()))
}
