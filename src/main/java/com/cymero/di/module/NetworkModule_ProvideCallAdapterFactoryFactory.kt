/*
 * Exposes NetworkModule's RxJava2CallAdapterFactory to Dagger.
 */
package com.cymero.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideCallAdapterFactoryFactory(
    val module: NetworkModule
) : Factory<RxJava2CallAdapterFactory> {
    /**
     * Returns a new adapter factory bound to Schedulers.io() on every call, because the module
     * method builds a fresh one each time.
     */
    override fun get(): RxJava2CallAdapterFactory = module.provideCallAdapterFactory()
}
