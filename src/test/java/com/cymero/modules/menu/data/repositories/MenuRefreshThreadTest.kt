package com.cymero.modules.menu.data.repositories

import android.os.Looper
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.menu.data.memory_storage.MenuMemoryStorage
import com.cymero.modules.menu.ui.OpenedMenu
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The menu refresh reads the service data together with the Room cart. The service data may come on the main
// thread (its push token is a Play Services task, whose listeners run there, until a token is stored): the refresh
// must still read the cart's store and order type and save the menu off the main thread, where Room allows it.
@RunWith(RobolectricTestRunner::class)
class MenuRefreshThreadTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun theMenuRefreshCompletesWhenTheServiceDataComesOnTheMainThread() {
        app.startSession()
        val c = app.component
        val real = c.serviceDataRepositoryProvider.get() as ServiceDataRepository
        val onMainThread = Proxy.newProxyInstance(ServiceDataRepository::class.java.classLoader, arrayOf(ServiceDataRepository::class.java)) { _, method, args ->
            val answer = try { method.invoke(real, *(args ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.targetException }
            if (method.name == "getServiceData") (answer as Single<*>).observeOn(AndroidSchedulers.from(Looper.getMainLooper())) else answer
        } as ServiceDataRepository
        val repository = MenuRepositoryImpl(onMainThread, c.provideConfigProvider.get(), c.menuMapperProvider.get() as com.cymero.data.mappers.menu.MenuMapper, c.menuFilterProvider.get(),
            c.provideMenuApiProvider.get(), c.provideDatabaseProvider.get(), c.defaultStoreInteractorProvider.get(), MenuMemoryStorage(),
            c.currentOrderTypeInteractorProvider.get(), c.timeFormatUtilProvider.get())

        val outcome = AtomicReference<Any>()
        repository.fetchMenuUpdateData().flatMapCompletable { repository.refreshMenuFinally() }.subscribeOn(Schedulers.io())
            .subscribe({ outcome.set("saved") }, { outcome.set(it) })
        app.waitFor("the refresh") { outcome.get() != null }
        assertEquals("saved", outcome.get())
    }
}
