/*
 * An empty abstract Dagger module, so including it in a component adds no bindings.
 */
package com.cymero.di.module

import dagger.Module

@Module
abstract class AppBindsModule {

}
