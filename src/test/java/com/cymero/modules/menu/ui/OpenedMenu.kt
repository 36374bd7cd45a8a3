package com.cymero.modules.menu.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.di.Injector
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.model.authorization.TokenData
import com.cymero.testing.TestAndroidKeyStore
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.cymero.di.component.DaggerAppComponent
import com.cymero.model.menu.ui.ProductUi
import com.cymero.navigation.Screens
import com.cymero.testing.forgetPlayServicesManifestRead
import com.cymero.ui.activities.NativeModuleActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The program's host with the backend stand-in at backend_url's port: NativeModuleActivity's session start makes the
 * cart (the menu's loyalty prices are asked for its order type) and stores the default restaurant's menu; then the
 * router opens the menu screen as the host does after the onboarding.
 */
class OpenedMenu : AutoCloseable {
    val server: BackendServer
    lateinit var main: FragmentActivity
    /** Ended at close, so that its views leave the window and late answers post no frame into the next test. */
    lateinit var controller: ActivityController<NativeModuleActivity>
    val component get() = Injector.appComponent as DaggerAppComponent.AppComponentImpl

    init {
        // Schedulers as the program has them, whatever an earlier test in this process set.
        RxJavaPlugins.reset()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val end = System.currentTimeMillis() + 180_000
        var started: BackendServer? = null
        while (started == null) {
            try { started = BackendServer().start(8089) } catch (e: Exception) { if (System.currentTimeMillis() > end) throw e; Thread.sleep(500) }
        }
        server = started
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        forgetPlayServicesManifestRead()
        // The push token an earlier start fetched and stored, still fresh: the placeholder messaging settings give none,
        // and the service data a product card's add waits for needs one.
        TestAndroidKeyStore.install()
        KeyStoreManager().createKeyIfMissing()
        val push = component.pushTokenManagerProvider.get() as PushTokenManager
        val expires = DateTime(DateTimeZone.UTC).plusHours(10).toString("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'")
        component.secureTokenStorageProvider.get().writeToken(push.buildStorageKey(), Gson().toJson(TokenData("push-1", expires)))
    }

    fun open(): MenuFragmentMvp {
        startSession()
        component.kfcRouterProvider.get().newRootScreen(Screens.menu())
        waitFor("the menu's products", { "screen ${find<MenuFragmentMvp>()}, items ${shownItems(find())}" }) {
            shownItems(find()).any { it is ProductUi }
        }
        return find()!!
    }

    fun startSession() {
        main = Robolectric.buildActivity(NativeModuleActivity::class.java).setup().also { controller = it }.get()
        val database = component.provideDatabaseProvider.get()
        fun stored() = Single.fromCallable { database.cartDao().getCart().size to database.menuDao().getMenuHash().orEmpty() }
            .subscribeOn(Schedulers.io()).blockingGet()
        waitFor("the session's cart and menu", { "stored ${stored()}, backend carts ${server.state.carts.keys}" }) {
            stored().let { it.first > 0 && it.second.isNotEmpty() }
        }
    }

    inline fun <reified F : Fragment> find(): F? = find(F::class.java, main.supportFragmentManager)

    fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? =
        fm.fragments.firstNotNullOfOrNull { f -> if (type.isInstance(f)) type.cast(f) else find(type, f.childFragmentManager) }

    /** What the menu's list holds: its category headers and products (the adapter's items). */
    fun shownItems(screen: MenuFragmentMvp?): List<Any?> {
        val adapter = screen?.binding?.rvMenuRecycler?.adapter ?: return emptyList()
        return adapter.javaClass.getMethod("getMenuItems").invoke(adapter) as List<*>
    }

    /** Runs the main looper until the condition holds; the work is done on Rx threads and posted back. */
    fun waitFor(what: String, state: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 90_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what: ${state()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    override fun close() {
        controller.close()
        RxAndroidPlugins.reset()
        server.close()
    }
}
