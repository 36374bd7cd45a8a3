/*
 * No-op function for any value; INSTANCE is one shared instance.
 */
package com.cymero.presentation.presenters

internal class IgnoreResultFunction : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {}

    companion object {
        val INSTANCE = IgnoreResultFunction()
    }
}
