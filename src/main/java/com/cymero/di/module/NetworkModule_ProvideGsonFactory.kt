package com.cymero.di.module

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Builds the Gson binding with default settings; each get() makes a new instance, so the graph
 * scopes it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideGsonFactory(
    val module: NetworkModule
) : Factory<Gson> {

    override fun get(): Gson = Gson()
}
