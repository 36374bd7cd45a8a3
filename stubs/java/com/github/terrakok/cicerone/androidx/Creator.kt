// Stand-in for Cicerone's androidx module (not served by the registry): builds a screen's result
// from an argument.
package com.github.terrakok.cicerone.androidx

fun interface Creator<A, R> {
    fun create(argument: A): R
}
