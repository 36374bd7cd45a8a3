/*
 * Supplies a new LocationCheckerImpl built on the injected Context on each get(), returned typed
 * as Any.
 */
package com.cymero.di.module

import android.content.Context

import com.cymero.utils.location.LocationCheckerImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideLocationCheckerFactory(
    val utilsModule: UtilsModule,
    val contextProvider: Provider<Context>
) : Factory<Any> {
    override fun get(): Any {
        val context: Context = contextProvider.get()
        return LocationCheckerImpl(context)
    }
}
