/*
 * Dagger subcomponent with no scope, modules, provision methods or injection methods.
 */
package com.cymero.di.component

import dagger.Subcomponent

@Subcomponent
interface NativeModuleScreenComponent {}
