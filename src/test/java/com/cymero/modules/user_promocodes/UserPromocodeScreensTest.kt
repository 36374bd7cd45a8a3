package com.cymero.modules.user_promocodes

import android.os.Handler
import android.os.Looper
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.TokenManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.modules.user_promocodes.presentation.ui.details.UserPromocodeDetailsFragment
import com.cymero.modules.user_promocodes.presentation.ui.feed.UserPromocodeFeedFragment
import com.cymero.navigation.Screens
import com.cymero.modules.authorization.domain.interactors.UserTokenRefreshInteractor
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.domain.repositories.PushRepository
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.utils.IdfaDeviceIdHelper
import dagger.internal.DelegateFactory
import dagger.internal.InstanceFactory
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The user's promo code screens as the program opens them (the router, Screens.userPromocodes(), NativeModuleActivity):
// the feed lists the codes the backend stand-in serves, earliest expiry first, and a tapped code's details sheet shows
// that code. Catches fragments whose Moxy presenters are never bound (the feed would crash on its first presenter call).
// Two pieces other parts bring into the graph are set here while the graph has none: the old sign-in's token
// manager (over a guest's token store) and the checkout module's cart error processor (a stand-in never reached).
@RunWith(RobolectricTestRunner::class)
class UserPromocodeScreensTest {
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "toString") "stand-in" else answer(method.name, args ?: emptyArray())
        } as T

    private lateinit var app: AccountApp

    @Before
    fun start() {
        app = AccountApp()
        val c = app.component
        val context = RuntimeEnvironment.getApplication()
        val serviceData = c.serviceDataRepositoryProvider.get() as ServiceDataRepository
        val guest = only<AuthorizationRepository> { name, _ -> if (name == "readToken") TokenData("", "") else null }
        val push = only<PushRepository> { name, _ -> if (name == "listenFcmToken") Flowable.never<String>() else null }
        setIfNone(c.tokenManagerProvider, TokenManager(guest, push, only { _, _ -> null },
            UserTokenRefreshInteractor({ only { _, _ -> null } }, guest), IdfaDeviceIdHelper({ serviceData }, context), context,
            MemoryStorage(), Handler(Looper.getMainLooper())))
        setIfNone(c.checkoutModuleCartErrorProcessorProvider, only<CartErrorProcessor> { name, _ -> throw UnsupportedOperationException(name) })
    }

    /** Sets the graph's placeholder only where it has none yet (setDelegate refuses a second one). */
    private fun <T> setIfNone(placeholder: DelegateFactory<T>, value: T) {
        try {
            DelegateFactory.setDelegate(placeholder, InstanceFactory.create(value))
        } catch (alreadySet: IllegalStateException) {
        }
    }

    @After
    fun stop() = app.close()

    @Test
    fun theFeedListsTheServedCodesAndACodesDetailsShowIt() {
        app.start()
        val feed = app.open(Screens.userPromocodes()) as UserPromocodeFeedFragment
        val list = feed.requireView().findViewById<RecyclerView>(R.id.rv_user_promos)!!
        waitFor("the feed's codes") { list.adapter?.itemCount == 2 }
        fun row(i: Int): android.view.View {
            list.scrollToPosition(i)
            waitFor("row $i") { list.findViewHolderForAdapterPosition(i) != null }
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        fun title(row: android.view.View) = row.findViewById<TextView>(R.id.tv_promo_title)!!.text.toString()

        // The catalogue's codes, as the feed describes them in the app's language, earliest expiry first.
        val served = app.server.state.catalogue.getAsJsonArray("userPromocodes").map { it.asJsonObject }
            .associateBy { it.get("promocode").asString }
        fun described(code: String) = served.getValue(code).getAsJsonObject("description").entrySet().map { it.value.asString }
        listOf("WINGS10", "FRIES2").forEachIndexed { i, code -> assertTrue(title(row(i)), title(row(i)) in described(code)) }

        val first = row(0)
        first.findViewById<android.view.View>(R.id.ll_promo_details_container)!!.performClick()
        fun details() = feed.childFragmentManager.findFragmentByTag("UserPromocodeDetailsModalFragment")
            ?.childFragmentManager?.fragments?.filterIsInstance<UserPromocodeDetailsFragment>()?.firstOrNull()?.view
        waitFor("the code's details") { details()?.findViewById<TextView>(R.id.btn_copy_promo)?.text?.toString() == "WINGS10" }
        assertEquals(title(first), details()!!.findViewById<TextView>(R.id.tv_promo_title)!!.text.toString())
    }
}
