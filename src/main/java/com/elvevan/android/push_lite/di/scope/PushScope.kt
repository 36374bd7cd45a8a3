/*
 * Custom Dagger scope annotation, retained at runtime, for sharing one instance per scoped
 * component.
 */
package com.elvevan.android.push_lite.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PushScope
