/*
 * Supplies a MapKit SearchManager of the COMBINED type, created through the SearchFactory
 * singleton on each get().
 */
package com.cymero.di.module

import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideSearchManagerFactory(
    val utilsModule: UtilsModule
) : Factory<Any> {
    override fun get(): Any {
        val manager: SearchManager =
            SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
        // If SearchFactory returns null, this throws a NullPointerException here instead of
        // passing null on to whoever injects the manager.
        Preconditions.checkNotNullFromProvides(manager)
        return manager
    }
}
