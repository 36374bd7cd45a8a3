/*
 * A javax.inject qualifier that tells apart bindings of one type; it is kept in class files but is
 * not visible through reflection.
 */
package com.cymero.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CheckoutTimeChange
