/*
 * Ends the local session as a strict sequence of cleanup steps: analytics, promo codes, auth
 * state, user logout and user data, tokens, special promotion, active order, cart hash, chats and
 * the pusher connection. Each step is wrapped in defer and chained with andThen, so it is created
 * and started only after the previous step completes. If one step fails, none of the later steps
 * run.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.repositories.ChatRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected everywhere it is requested.
 */
@Singleton
class FrontendLogOutInteractor @Inject constructor(
    private val userRepository: UserRepository,
    val cartRebuilder: CartRebuilder,
    private val chatRepository: ChatRepository,
    val activeOrderManager: ActiveOrderManager,
    private val specialPromotionInteractor: SpecialPromotionInteractor,
    val authStateManager: AuthStateManager,
    val authManager: AuthManager,
    private val promoCodesRepository: PromoCodesRepository,
    private val analyticsService: AnalyticsService
) {

    /**
     * The analytics logout runs synchronously as the first step. The Single result of
     * userRepository.logout is discarded, and only its completion or error matters. User data is
     * cleared after that call, and tokens are cleared after the user data.
     */
    fun logOut(): Completable =
        Completable.fromAction { analyticsService.logout() }
            .andThen(Completable.defer { promoCodesRepository.clearPromoCodes() })
            .andThen(Completable.defer { authStateManager.amoLogout() })
            .andThen(Completable.defer { userRepository.logout().ignoreElement() })
            .andThen(Completable.defer { userRepository.clearUserData() })
            .andThen(Completable.defer { authManager.logout() })
            .andThen(Completable.defer { specialPromotionInteractor.clear() }) // очистим специальный промокод
            .andThen(Completable.defer { activeOrderManager.stop() }) // Остановим активный заказ
            .andThen(Completable.defer { cartRebuilder.clearLocalHash() }) // Чистим хэш коризны
            .andThen(Completable.defer { chatRepository.clearAllChats() }) // Чистим чаты
            .andThen(Completable.defer { chatRepository.clearPusherConnection() }) // Отключаем пушер
}
