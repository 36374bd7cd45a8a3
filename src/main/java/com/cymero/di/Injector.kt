package com.cymero.di

import com.cymero.di.component.AppComponent
import com.cymero.modules.map.di.MapScreenComponent

@Deprecated("Устаревший аналог @AppScope, используй Dagger!!!")
object Injector {
    var appComponent: AppComponent? = null
    private var mapScreenComponent: MapScreenComponent? = null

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
}
