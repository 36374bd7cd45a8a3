/*
 * Marks a holder of dependencies; it serves as the key type of ComponentDependenciesMap.
 */
package com.cymero.di.dependencies

interface HasComponentDependencies
