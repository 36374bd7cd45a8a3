/*
 * Marks a dependency set handed to a component; it declares no members.
 */
package com.cymero.di.dependencies

interface ComponentDependencies
