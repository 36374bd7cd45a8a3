package com.cymero.di.dagger_components

import dagger.MapKey
import kotlin.annotation.AnnotationTarget

/**
 * Map key with no members, so it can't tell map entries apart.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
internal annotation class ComponentDependenciesKey
