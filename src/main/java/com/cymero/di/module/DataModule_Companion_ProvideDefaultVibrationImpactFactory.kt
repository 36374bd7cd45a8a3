/*
 * Returns a VibrationImpactOldApiImpl built from the Context its provider yields. The Context is
 * fetched again on every get() call and handed to a newly constructed instance, with no caching in
 * this factory.
 */
package com.cymero.di.module

import android.content.Context

import com.cymero.data.utils.vibration.VibrationImpactOldApiImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideDefaultVibrationImpactFactory(
  contextProvider: Provider<Context>
) : Factory<Any> {
  @JvmField
  val contextProvider: Provider<Context> = contextProvider

  override fun get(): Any {
    val context = contextProvider.get()
    return VibrationImpactOldApiImpl(context)
  }
}
