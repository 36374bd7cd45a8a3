package com.cymero.data.repositories

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.SupportRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import io.reactivex.SingleOnSubscribe
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportRepositoryImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val settings: ServiceDataRepository,
) : SupportRepository {

    /**
     * The flag is read when each subscriber subscribes, not when this method is called, so every
     * subscription sees the current value.
     */
    override fun getSupportChatState(): SingleCreate<Boolean> {
        return SingleCreate(SingleOnSubscribe { emitter ->
            emitter.onSuccess(settings.isSupportChatActivated())
        })
    }

    /**
     * The config is read lazily on subscription, the same way as the chat state above.
     */
    override fun getSupportContacts() =
        SingleFromCallable(Callable {
            configRepository.supportConfig
        })
}
