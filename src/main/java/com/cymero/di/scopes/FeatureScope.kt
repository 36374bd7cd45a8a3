/*
 * A custom javax.inject scope; runtime retention keeps it visible to reflection.
 */
package com.cymero.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
