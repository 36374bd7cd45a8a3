/*
 * Builds a WebimAuthRepositoryImpl from a WebimApi provider and a date formatter taken from a
 * concrete factory. The class is internal, so only this Kotlin module can reference it.
 */
package com.cymero.di.module

import com.cymero.modules.profile.data.repository.WebimAuthRepositoryImpl
import com.cymero.modules.profile.data.repository.WebimDateFormatter_Factory
import com.cymero.network.api.WebimApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class DataModule_Companion_ProvideWebimAuthRepositoryFactory(
  val `webimApi`: Provider<WebimApi>,
  val `webimDateFormatter`: WebimDateFormatter_Factory
) : Factory<Any> {
  public override fun `get`(): Any {
    val api = `webimApi`.get()
    // Unlike the api, the formatter comes straight from WebimDateFormatter_Factory and is passed
    // on without a cast.
    val formatter = `webimDateFormatter`.get()
    return WebimAuthRepositoryImpl(api, formatter)
  }
}
