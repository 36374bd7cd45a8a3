package com.cymero.modules.user_promocodes

import android.os.Handler
import android.os.Looper
import com.cymero.data.api.ContentApi
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.di.module.DataModule_ProvideUserPromocodesRepositoryFactory
import com.cymero.domain.repositories.PushRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.authorization.domain.interactors.UserTokenRefreshInteractor
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository
import com.cymero.modules.user_promocodes.data.mappers.UserPromocodesMapper
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractorImpl
import com.cymero.modules.user_promocodes.domain.models.PromocodeFeed
import com.cymero.utils.IdfaDeviceIdHelper
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

// The user's promo codes feed pages through the backend: the repository as the data module provides it, over the
// app's own Retrofit and Room database, and the real interactor. A feed holding part of the codes gets the next page
// (from the offset it already holds, not the start again); a feed holding them all is kept as it is, with no request.
// Left-out pieces (the old checkout repositories, the old sign-in's token store) are only<T> stand-ins.
@RunWith(RobolectricTestRunner::class)
class UserPromocodeFeedPagingTest {
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "toString") "stand-in" else answer(method.name, args ?: emptyArray())
        } as T

    private lateinit var app: AccountApp

    @Before
    fun setUp() { app = AccountApp() }

    @After
    fun tearDown() = app.close()

    private fun interactor(): UserPromocodesInteractorImpl {
        val c = app.component
        val context = RuntimeEnvironment.getApplication()
        val serviceData = c.serviceDataRepositoryProvider.get() as ServiceDataRepository
        val repository = DataModule_ProvideUserPromocodesRepositoryFactory.proxyProvideUserPromocodesRepository(null,
            (c.provideRetrofitProvider.get() as Retrofit).create(ContentApi::class.java), serviceData,
            c.provideUserActionRepositoryProvider.get() as UserActionRepository, UserPromocodesMapper(), c.provideDatabaseProvider.get())
        val checkout = only<CheckoutRepository> { name, _ -> if (name == "getCheckout") Single.error<Any>(NoSuchElementException()) else throw UnsupportedOperationException(name) }
        val guest = only<AuthorizationRepository> { name, _ -> if (name == "readToken") TokenData("", "") else null }
        val push = only<PushRepository> { name, _ -> if (name == "listenFcmToken") Flowable.never<String>() else null }
        val tokens = TokenManager(guest, push, only { _, _ -> null }, UserTokenRefreshInteractor({ only { _, _ -> null } }, guest),
            IdfaDeviceIdHelper({ serviceData }, context), context, MemoryStorage(), Handler(Looper.getMainLooper()))
        return UserPromocodesInteractorImpl(repository, checkout, c.userRepositoryProvider.get(),
            only<PromocodeRepository> { name, _ -> throw UnsupportedOperationException(name) }, tokens)
    }

    private fun UserPromocodesInteractorImpl.next(feed: PromocodeFeed) = getPromos(feed).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun aPartFeedGetsTheNextPageAndAWholeFeedIsKept() {
        val interactor = interactor()
        val whole = interactor.next(PromocodeFeed())
        assertEquals(listOf("WINGS10", "FRIES2"), whole.feedUserPromocodes.map { it.promocode })
        assertEquals(2, whole.totalFeedSize)

        // The backend's first code only (its feed order), as a first page of one would leave it.
        val first = whole.feedUserPromocodes.single { it.promocode == "FRIES2" }
        val paged = interactor.next(PromocodeFeed(listOf(first), 2))
        assertEquals(listOf("FRIES2", "WINGS10"), paged.feedUserPromocodes.map { it.promocode })
        assertEquals(2, paged.totalFeedSize)

        assertSame(whole, interactor.next(whole))
    }
}
