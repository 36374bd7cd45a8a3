package com.cymero.di.dagger_components

import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Map key that tells map entries apart by their owner class.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
internal annotation class ComponentDependenciesKey(val value: KClass<*>)
