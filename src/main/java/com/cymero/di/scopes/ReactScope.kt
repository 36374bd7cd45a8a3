/*
 * Scope annotation: Dagger keeps one instance per component carrying it.
 */
package com.cymero.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReactScope
