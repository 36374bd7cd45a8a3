/*
 * Lets callers select a bottom tab by index and observe selections as a stream.
 */
package com.cymero.navigation

import com.cymero.navigation.domain.models.TabIndexModel
import io.reactivex.Flowable

interface BottomTabSelectController {
    fun selectTab(tabIndex: Int)
    fun observeTabSelection(): Flowable<TabIndexModel>
}
