/*
 * Builds the promo code interactor by hand from the app component's Retrofit, database and
 * repositories plus reflection proxies, then drives the feed presenter and the details presenter
 * against two recording views. Every view call that matters appends a marker string, a view model
 * or an item list to the shared shown list, and the test waits on that list and asserts over it.
 * interactor() must run before the feed presenter is built, because it also sets the repository
 * field the presenter takes. The expected texts follow whichever language the service data
 * repository reports.
 */
package com.cymero.modules.user_promocodes

import android.os.Handler
import android.os.Looper
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.domain.repositories.PushRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.authorization.domain.interactors.UserTokenRefreshInteractor
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository
import com.cymero.modules.user_promocodes.data.mappers.UserPromocodesMapper
import com.cymero.modules.user_promocodes.data.repositories.UserPromocodesRepositoryImpl
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractorImpl
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.presentation.models.details.UserPromoDetailsViewModel
import com.cymero.modules.user_promocodes.presentation.models.feed.UserPromoFeedItemViewModel
import com.cymero.modules.user_promocodes.presentation.presenters.details.UserPromocodeDetailsPresenter
import com.cymero.modules.user_promocodes.presentation.presenters.feed.UserPromocodeFeedPresenter
import com.cymero.modules.user_promocodes.presentation.views.details.UserPromocodeDetailsView
import com.cymero.modules.user_promocodes.presentation.views.feed.UserPromocodeFeedView
import com.cymero.utils.IdfaDeviceIdHelper
import io.reactivex.Flowable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import com.cymero.data.api.ContentApi

// The user's promo codes: the feed presenter over the real interactor and repository, through the app's own
// Retrofit and Room database, lists the codes the backend stand-in holds for the user (earliest expiry first, all
// new); a code's details show its text and conditions and offer to apply it while the checkout does not hold it.
// Left-out pieces (the old checkout repositories, the old sign-in's token store) are only<T> stand-ins.
@RunWith(RobolectricTestRunner::class)
class UserPromocodesPresenterTest {
    /**
     * Builds a dynamic proxy for interface T. Every call except toString goes to the lambda with
     * the method's name and its arguments, and a null argument array (a method with no parameters)
     * becomes an empty one. Because T is reified, a call site only names the interface, and a
     * lambda that returns null answers every method at once.
     */
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "toString") "stand-in" else answer(method.name, args ?: emptyArray())
        } as T

    private lateinit var app: AccountApp
    /**
     * Shared by both recording views and kept in call order, so an assertion can check which
     * events arrived and in what sequence.
     */
    private val shown = mutableListOf<Any>()

    @Before
    fun setUp() { app = AccountApp() }

    @After
    fun tearDown() = app.close()

    /**
     * Set only as a side effect of interactor(), so reading it earlier throws; the feed presenter
     * gets the same instance the interactor wraps.
     */
    private lateinit var repository: UserPromocodesRepositoryImpl

    private fun interactor(): UserPromocodesInteractorImpl {
        val c = app.component
        val context = RuntimeEnvironment.getApplication()
        val serviceData = c.serviceDataRepositoryProvider.get() as ServiceDataRepository
        // The ContentApi comes from the component's Retrofit, so requests go to the same backend
        // as the rest of the app, and both DAOs come from the component's database.
        repository = UserPromocodesRepositoryImpl((c.provideRetrofitProvider.get() as Retrofit).create(ContentApi::class.java),
            serviceData, c.provideUserActionRepositoryProvider.get() as UserActionRepository, UserPromocodesMapper(),
            c.provideDatabaseProvider.get().viewedPromoCodeDao(), c.provideDatabaseProvider.get().userPromoCodeDao())
        // No checkout yet: the old checkout's reads fail, as they do before a cart exists.
        val checkout = only<CheckoutRepository> { name, _ -> if (name == "getCheckout") Single.error<Any>(NoSuchElementException()) else throw UnsupportedOperationException(name) }
        val guest = only<AuthorizationRepository> { name, _ -> if (name == "readToken") TokenData("", "") else null }
        // listenFcmToken yields a Flowable that never emits or completes, so whatever the token
        // manager subscribes to it keeps waiting and never receives a token.
        val push = only<PushRepository> { name, _ -> if (name == "listenFcmToken") Flowable.never<String>() else null }
        // The same guest proxy is given both to the TokenManager and to its refresh interactor;
        // the handler posts to the main looper.
        val tokens = TokenManager(guest, push, only { _, _ -> null }, UserTokenRefreshInteractor({ only { _, _ -> null } }, guest),
            IdfaDeviceIdHelper({ serviceData }, context), context, MemoryStorage(), Handler(Looper.getMainLooper()))
        // Every call on the PromocodeRepository proxy throws UnsupportedOperationException, so the
        // test fails if the feed or details path ever reaches it.
        return UserPromocodesInteractorImpl(repository, checkout, c.userRepositoryProvider.get(),
            only<PromocodeRepository> { name, _ -> throw UnsupportedOperationException(name) }, tokens)
    }

    @Test
    fun theFeedListsTheBackendsCodesAndADetailsScreenShowsOneReadyToApply() {
        val context = RuntimeEnvironment.getApplication()
        val interactor = interactor()
        // The value "en" selects the English expectations below, and any other value selects the
        // Russian ones.
        val language = (app.component.serviceDataRepositoryProvider.get() as ServiceDataRepository).getLanguage()
        val en = language == "en"

        val feed = UserPromocodeFeedPresenter(context, interactor, repository)
        // The feed arrives asynchronously after the view is attached, hence the wait for the first
        // list in shown.
        feed.attachView(feedView)
        waitFor("the feed") { shown.any { it is List<*> } }
        // The latest list is taken, since the presenter may send more than one.
        val items = shown.filterIsInstance<List<UserPromoFeedItemViewModel>>().last()
        assertEquals(listOf("WINGS10", "FRIES2"), items.map { it.promocode })
        assertEquals(listOf("disc-1", "disc-2"), items.map { it.discountId })
        assertEquals(listOf(true, true), items.map { it.isNew })
        // items[1] is FRIES2, so these are that code's conditions.
        assertEquals(if (en) listOf("Any burger", "Once per order") else listOf("Любой бургер", "Один раз за заказ"), items[1].conditions)
        // distinct folds repeated calls into one entry, so the check passes however often the
        // empty state was hidden, and fails if "empty true" appears even once.
        assertEquals(listOf("empty false"), shown.filter { it == "empty false" || it == "empty true" }.distinct())

        // Cleared so that the details assertions see only what the details view records.
        shown.clear()
        val details = UserPromocodeDetailsPresenter(context, interactor)
        details.attachView(detailsView)
        // Rebuilds FRIES2 as a UserPromocode from its feed fields, with the constructor's first
        // argument set to true.
        val code = UserPromocode(true, items[1].discountId, items[1].promocode, items[1].conditions, items[1].description, items[1].expirationDate)
        details.setPromocodeDetails(code)
        waitFor("the details") { shown.any { it is UserPromoDetailsViewModel } }
        // The expiry is compared as the raw ISO string, and the conditions must match the feed
        // item's own list.
        assertEquals(UserPromoDetailsViewModel("2030-06-01T00:00:00.000Z",
            if (en) "Free fries with any burger" else "Картофель фри в подарок к любому бургеру", items[1].conditions, "FRIES2"),
            shown.filterIsInstance<UserPromoDetailsViewModel>().single())
        // Order matters: the apply button state (not loading, applicable) is recorded before the
        // copy button is made visible.
        assertEquals(listOf("apply loading=false applicable=true", "copy true"), shown.filterIsInstance<String>())
    }

    /**
     * Loading and refresh calls are ignored, so they never clutter shown.
     */
    private val feedView = object : UserPromocodeFeedView {
        override fun updateLoading(isLoading: Boolean) = Unit
        override fun hideRefreshing() = Unit
        override fun goBack() { shown += "back" }
        override fun showMenu() { shown += "menu" }
        override fun showPromocodeDetails(userPromocode: UserPromocode) { shown += userPromocode }
        override fun showPromoApplied() { shown += "applied" }
        override fun showPromoAlmostApplied() { shown += "almost applied" }
        override fun updateEmptyState(isVisible: Boolean) { shown += "empty $isVisible" }
        override fun updateFeedItems(promoFeedItems: List<UserPromoFeedItemViewModel>) { shown.add(promoFeedItems) }
        override fun showMessage(message: String) = Unit
        override fun showMessageToast(title: String, message: String?) = Unit
        override fun showErrorToast(messageId: Int, isLong: Boolean) { shown += "error $messageId" }
        override fun showInfoToast(messageId: Int, duration: Int?) = Unit
        override fun showReviewWindow() = Unit
    }

    private val detailsView = object : UserPromocodeDetailsView {
        override fun updatePromocodeDetails(userPromoDetailsViewModel: UserPromoDetailsViewModel) { shown += userPromoDetailsViewModel }
        override fun setCopyButtonVisibility(isVisible: Boolean) { shown += "copy $isVisible" }
        override fun showPromoCopied() = Unit
        override fun showPromoAlmostApplied() { shown += "almost applied" }
        override fun showPromoApplied() { shown += "applied" }
        override fun setApplyButtonState(isLoading: Boolean, isApplicable: Boolean) { shown += "apply loading=$isLoading applicable=$isApplicable" }
        override fun goBack() { shown += "back" }
        override fun showMessage(message: String) = Unit
        override fun showMessageToast(title: String, message: String?) = Unit
        override fun showErrorToast(messageId: Int, isLong: Boolean) { shown += "error $messageId" }
        override fun showInfoToast(messageId: Int, duration: Int?) = Unit
        override fun showReviewWindow() = Unit
    }
}
