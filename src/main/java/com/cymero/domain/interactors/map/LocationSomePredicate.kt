/*
 * Filters location optionals: test is true only for SupportOptional.Some, so optionals without a
 * Location are rejected.
 */
package com.cymero.domain.interactors.map

import android.location.Location
import com.cymero.utils.checkout.SupportOptional
import io.reactivex.functions.Predicate

internal object LocationSomePredicate : Predicate<SupportOptional<out Location>> {

    override fun test(t: SupportOptional<out Location>): Boolean {
        return t is SupportOptional.Some
    }
}
