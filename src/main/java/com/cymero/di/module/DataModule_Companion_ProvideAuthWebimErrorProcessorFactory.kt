/*
 * Dagger factory for AuthWebimErrorProcessor: each get() resolves Gson and calls the companion
 * provider through DataModule, returning a new processor per call.
 */
package com.cymero.di.module

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideAuthWebimErrorProcessorFactory(val gson: Provider<Gson>) :
    Factory<Any?> {

    override fun get() =
        DataModule.provideAuthWebimErrorProcessor(
            gson.get())
}
