/*
 * Maps a holder class to its dependency set; @JvmSuppressWildcards keeps the value type from
 * becoming a Java wildcard.
 */
package com.cymero.di.dependencies

typealias ComponentDependenciesMap = Map<Class<out HasComponentDependencies>, @JvmSuppressWildcards ComponentDependencies>
