/*
 * Declares Dagger @Provides methods that build interactors by passing repositories and other
 * interactors straight to their constructors. None carries a scope annotation, so Dagger calls the
 * method, and builds a new interactor, each time one is requested. Most methods return the
 * concrete Impl type, so injection points must ask for that type.
 * provideRescheduleTimeSelectInteractor instead returns TimeSelectInteractor, and
 * provideUserPromocodesInteractor returns the UserPromocodesInteractor interface.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.ChatRepository
import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.news.domain.interactors.NewsInteractorImpl
import com.cymero.modules.news.domain.repositories.NewsRepository
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractorImpl
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractorImpl
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.saved_payments.domain.interactors.PaymentCardsInteractorImpl
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractor
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractorImpl
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository
import dagger.Module
import dagger.Provides

@Module
class InteractorsModule {

    /**
     * CartRepository is also requested by the news and promo-code providers. Whether they all
     * receive the same instance depends on CartRepository's own binding.
     */
    @Provides
    fun provideProfileDataInteractor(
        cartRepository: CartRepository,
        chatRepository: ChatRepository,
        userRepository: UserRepository
    ): ProfileDataInteractorImpl = ProfileDataInteractorImpl(cartRepository, chatRepository, userRepository)

    /**
     * Takes DefaultStoreInteractor, another interactor, alongside two repositories, so that
     * interactor's binding must be available in the same graph.
     */
    @Provides
    fun provideNewsInteractor(
        newsRepository: NewsRepository,
        cartRepository: CartRepository,
        defaultStoreInteractor: DefaultStoreInteractor
    ): NewsInteractorImpl = NewsInteractorImpl(newsRepository, cartRepository, defaultStoreInteractor)

    @Provides
    fun providePaymentCardsInteractor(
        paymentRepository: PaymentRepository,
        configRepository: ConfigRepository
    ): PaymentCardsInteractorImpl = PaymentCardsInteractorImpl(paymentRepository, configRepository)

    @Provides
    fun providePromoCodesInteractor(
        promoCodesRepository: PromoCodesRepository,
        cartRepository: CartRepository,
        cartPromoCodeRepository: CartPromoCodeRepository
    ): PromoCodesInteractorImpl = PromoCodesInteractorImpl(promoCodesRepository, cartRepository, cartPromoCodeRepository)

    /**
     * Wires TimeSelectInteractor with the same two arguments, in the same order, that
     * InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory uses.
     */
    @Provides
    fun provideRescheduleTimeSelectInteractor(
        timeSelectRepository: TimeSelectRepository,
        cartRepository: CartRepository
    ): TimeSelectInteractor = TimeSelectInteractor(timeSelectRepository, cartRepository)

    /**
     * The declared return type is the interface, so this binding is keyed by
     * UserPromocodesInteractor and consumers cannot inject UserPromocodesInteractorImpl through
     * it. The five arguments go to the constructor in the order listed.
     */
    @Provides
    fun provideUserPromocodesInteractor(
        userPromocodesRepository: UserPromocodesRepository,
        checkoutRepository: CheckoutRepository,
        userRepository: UserRepository,
        promocodeRepository: PromocodeRepository,
        tokenManager: TokenManager
    ): UserPromocodesInteractor = UserPromocodesInteractorImpl(userPromocodesRepository, checkoutRepository, userRepository, promocodeRepository, tokenManager)
}
