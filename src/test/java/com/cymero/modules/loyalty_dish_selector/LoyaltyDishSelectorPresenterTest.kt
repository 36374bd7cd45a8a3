package com.cymero.modules.loyalty_dish_selector

import com.cymero.model.loyalty.dish.LoyaltyDishSelectorRecyclerItem
import com.cymero.model.loyalty.dish.LoyaltySimpleDishRecyclerItem
import com.cymero.model.user.states.UserStates
import com.cymero.model.menu.ui.ProductUi
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.navigation.Screens
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.loyalty_dish_selector.presentation.views.LoyaltyDishSelectorView
import com.cymero.testing.forgetPlayServicesManifestRead
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The loyalty dish selector (its screen has no way in yet: its presenter as its subcomponent builds it, over the
// program's graph and the backend stand-in): for a signed-in user with points it offers the menu's dishes sold for
// points (the bonus category, id -1), cheapest first.
@RunWith(RobolectricTestRunner::class)
class LoyaltyDishSelectorPresenterTest {
    private lateinit var app: AccountApp
    private val pages = mutableListOf<List<LoyaltyDishSelectorRecyclerItem>>()

    private val view = object : LoyaltyDishSelectorView {
        override fun updatePager(pagerItems: List<LoyaltyDishSelectorRecyclerItem>) { pages += pagerItems }
        override fun showLoading(isShow: Boolean) = Unit
        override fun showMessage(message: String) = Unit
        override fun showMessageToast(title: String, message: String?) = Unit
        override fun showErrorToast(messageId: Int, isLong: Boolean) = Unit
        override fun showInfoToast(messageId: Int, duration: Int?) = Unit
        override fun showReviewWindow() = Unit
    }

    @Before
    fun setUp() {
        app = AccountApp()
        forgetPlayServicesManifestRead()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theDishesSoldForPointsAreOfferedCheapestFirst() {
        app.signIn("+70000000051")
        app.component.provideUserActionRepositoryProvider.get().setLoyaltyOnBoardingShown() // an earlier start showed the member the loyalty onboarding
        app.start()
        val database = app.component.provideDatabaseProvider.get()
        fun menuHash() = Single.fromCallable { database.menuDao().getMenuHash().orEmpty() }.subscribeOn(Schedulers.io()).blockingGet()
        waitFor("the session's menu") { menuHash().isNotEmpty() }
        // The signed-in user's profile, as the profile screen loads it.
        val users = app.component.userRepositoryProvider.get()
        users.refreshUser().subscribeOn(Schedulers.io()).blockingGet()
        waitFor("the user") { users.getUserState().subscribeOn(Schedulers.io()).blockingGet() is UserStates.SuccessData }

        // The selector is reached from the menu: the menu screen as the router opens it, its products shown.
        app.component.kfcRouterProvider.get().newRootScreen(Screens.menu())
        fun shown(): List<*> = (app.activity.supportFragmentManager.fragments.firstOrNull { it is MenuFragmentMvp } as? MenuFragmentMvp)
            ?.binding?.rvMenuRecycler?.adapter?.let { it.javaClass.getMethod("getMenuItems").invoke(it) as List<*> }.orEmpty()
        waitFor("the menu's products") { shown().any { it is ProductUi } }

        app.component.loyaltyDishSelectorSubComponent().presenter().attachView(view)
        waitFor("the selector's pages") { pages.isNotEmpty() }
        assertEquals(listOf(5001, 5002, 5003), pages.last().map { (it as LoyaltySimpleDishRecyclerItem).productId })
    }
}
