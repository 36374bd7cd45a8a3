/*
 * Supplies a NetworkRepositoryImpl built from the Context returned by its single provider. get()
 * reads the Context each time it runs and wraps it in a new repository, keeping no instance
 * between calls.
 */
package com.cymero.di.module

import android.content.Context

import com.cymero.data.repositories.NetworkRepositoryImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideNetworkRepositoryFactory(
  contextProvider: Provider<Context>
) : Factory<Any> {
  @JvmField
  val contextProvider: Provider<Context> = contextProvider

  override fun get(): Any {
    val context = contextProvider.get()
    return NetworkRepositoryImpl(context)
  }
}
