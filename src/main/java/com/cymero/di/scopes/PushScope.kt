/*
 * A custom javax.inject scope annotation, kept at runtime so it can be found by reflection.
 */
package com.cymero.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PushScope
