package com.cymero.di

import com.cymero.di.component.AppComponent
import com.cymero.modules.map.di.MapScreenComponent

@Deprecated("Устаревший аналог @AppScope, используй Dagger!!!")
object Injector {
    @JvmField
    var appComponent: AppComponent? = null
    @JvmField
    var mapScreenComponent: MapScreenComponent? = null

    /**
     * The same component as appComponent, for callers that read it through a getter or by its
     * short name.
     */
    val component: AppComponent?
        get() = appComponent

    fun getAppComponent(): AppComponent? = appComponent

    /**
     * Builds the map subcomponent on first call and then returns that same instance; appComponent
     * must be set first, or the !! throws.
     */
    fun getMapScreenComponent(): MapScreenComponent {
        if (mapScreenComponent == null) {
            mapScreenComponent = appComponent!!.mapScreenComponent()
        }
        return (mapScreenComponent!!)
    }

    /** The React bridge's subcomponent; KFCBridgePackage builds it once and injects itself from it. */
    var reactAppComponent: com.cymero.di.component.ReactAppComponent? = null

    fun plusReactAppComponent(reactApplicationContext: com.facebook.react.bridge.ReactApplicationContext): com.cymero.di.component.ReactAppComponent {
        reactAppComponent = appComponent!!.reactAppComponent(com.cymero.di.module.ReactModule(reactApplicationContext))
        return reactAppComponent!!
    }
}
