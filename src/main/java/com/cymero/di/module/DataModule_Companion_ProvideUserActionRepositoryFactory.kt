/*
 * Builds a UserActionRepositoryImpl around the UserActionsSharedPrefs object that its provider
 * supplies.
 */
package com.cymero.di.module

import com.cymero.data.repositories.UserActionRepositoryImpl
import com.cymero.data.shared_prefs.UserActionsSharedPrefs
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideUserActionRepositoryFactory(
  val `userActionsSharedPrefs`: Provider<UserActionsSharedPrefs>
) : Factory<Any> {
  /**
   * The prefs object is fetched on each call and wrapped in a new repository. Two calls give
   * distinct repositories, which share one prefs object only if the provider returns the same one.
   */
  public override fun `get`(): Any {
    val prefs = `userActionsSharedPrefs`.get()
    return UserActionRepositoryImpl(prefs)
  }
}
