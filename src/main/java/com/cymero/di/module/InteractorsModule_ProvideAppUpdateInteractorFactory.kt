/*
 * Builds an AppUpdateInteractorImpl from an AppUpdateDataRepository and a ServiceDataRepository,
 * each fetched from its provider when get() runs.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.app_update.domain.interactors.AppUpdateInteractorImpl
import com.cymero.modules.app_update.domain.repositories.AppUpdateDataRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideAppUpdateInteractorFactory(
  val `module`: InteractorsModule,
  val `appUpdateDataRepository`: Provider<AppUpdateDataRepository>,
  val `serviceDataRepository`: Provider<ServiceDataRepository>
) : Factory<Any> {
  /**
   * Each call produces a new interactor. The result is typed Any, so the caller must cast it to
   * the type it needs.
   */
  public override fun `get`(): Any {
    val updateRepository = appUpdateDataRepository.get()
    val dataRepository = serviceDataRepository.get()
    return AppUpdateInteractorImpl(updateRepository, dataRepository)
  }
}
