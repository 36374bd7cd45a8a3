/*
 * Declares a Dagger subcomponent in MapScope that exposes no bindings.
 */
package com.cymero.modules.map.di

import com.cymero.di.scopes.MapScope
import dagger.Subcomponent

@MapScope
@Subcomponent
interface MapCitiesListScreenComponent {

}
