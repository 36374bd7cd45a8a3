/*
 * Builds a RecommendationsRepositoryImpl for Dagger from the recommendations API, the service data
 * repository and the default store interactor. Each get() resolves each provider once, in
 * constructor order, and returns a new instance typed Any. The class is internal, so only its own
 * module can refer to it.
 */
package com.cymero.di.module

import com.cymero.data.repositories.recommendations.RecommendationsRepositoryImpl
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.RecommendationsApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class DataModule_Companion_ProvideRecommendationsRepositoryFactory(
        @JvmField val recommendationsApi: Provider<RecommendationsApi>,
        @JvmField val serviceDataRepository: Provider<ServiceDataRepository>,
        @JvmField val defaultStoreInteractor: Provider<DefaultStoreInteractor>
) : Factory<Any> {
    override fun get(): Any {
        val api = recommendationsApi.get()
        val repository = serviceDataRepository.get()
        val interactor = defaultStoreInteractor.get()
        // Arguments line up with the fetch order above.
        return RecommendationsRepositoryImpl(api, repository, interactor)
    }
}
