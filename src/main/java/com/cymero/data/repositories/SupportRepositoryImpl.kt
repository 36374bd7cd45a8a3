/*
 * Answers support queries from two sources. The chat flag comes from the service-data repository,
 * and the hotline phone is the first value of configRepository.observeTermsUrl(), which fails with
 * NoSuchElementException if that stream completes empty.
 */
package com.cymero.data.repositories

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.SupportRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.internal.operators.single.SingleCreate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportRepositoryImpl @Inject constructor(
    val configRepository: ConfigRepository,
    private val settings: ServiceDataRepository,
) : SupportRepository {

    override fun isChatActivated(): Single<Boolean> {
        // The flag is read when a subscriber subscribes, not when isChatActivated is called, so
        // each subscription sees the current value.
        return SingleCreate(SingleOnSubscribe { emitter ->
            emitter.onSuccess(settings.isSupportChatActivated())
        })
    }

    /**
     * The support phone as the config holds it when subscribed.
     */
    override fun getHotlinePhone(): Single<String> =
        configRepository.observeTermsUrl().firstOrError()
}
