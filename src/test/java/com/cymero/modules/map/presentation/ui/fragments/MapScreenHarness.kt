package com.cymero.modules.map.presentation.ui.fragments

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.navigation.Screens
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.cymero.ui.activities.NativeModuleActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The program as StartTest starts it (MainApplication, NativeModuleActivity) with the backend stand-in at
 * backend_url's port; the map screen is opened with the activity's own router.
 */
class MapScreenHarness : AutoCloseable {
    val server: BackendServer = BackendServer().start(8089)
    lateinit var activity: NativeModuleActivity
    /** Ended at close, so that its views leave the window and late answers post no frame into the next test. */
    private lateinit var controller: ActivityController<NativeModuleActivity>

    fun launch(): MapScreenHarness {
        Injector.mapScreenComponent = null // a fresh process holds no map graph from an earlier test
        // The UI thread is the main looper, even when an earlier test left the cached main scheduler as trampoline.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        activity = Robolectric.buildActivity(NativeModuleActivity::class.java).setup().also { controller = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val graph = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        waitFor("the restaurants and cities stored") {
            graph.provideStoresRepositoryProvider.get().loadStoreList().subscribeOn(Schedulers.io()).blockingGet().isNotEmpty() &&
                graph.provideCitiesRepositoryProvider.get().observeCities().subscribeOn(Schedulers.io()).blockingFirst().isNotEmpty()
        }
        return this
    }

    fun openMap(mode: MapFragmentMvp.InitialMode): MapFragmentMvp {
        activity.router.navigateTo(Screens.mapScreen(mode))
        waitFor("the map screen") { activity.supportFragmentManager.fragments.any { it is MapFragmentMvp && it.binding != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<MapFragmentMvp>().single()
    }

    override fun close() {
        controller.close()
        RxAndroidPlugins.reset()
        server.close()
    }

    companion object {
        /** Clicks the item of a list as its adapter builds and binds it. */
        fun clickItem(list: RecyclerView, position: Int, childId: Int? = null) {
            val adapter = list.adapter!!
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (childId?.let { holder.itemView.findViewById(it) } ?: holder.itemView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
