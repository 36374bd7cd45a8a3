/*
 * A shared Boolean callback whose invoke ignores its argument and does nothing.
 */
package com.cymero.modules.map.presentation.ui.fragments

internal object MapFragmentMvpAnimateMapBlocking1 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {

    }
}
