/*
 * Publishes each tab selection as a TabIndexModel that says whether the same tab was chosen twice
 * in a row.
 */
package com.cymero.navigation.bottom_navigation

import com.cymero.navigation.BottomTabSelectController
import com.cymero.navigation.domain.models.TabIndexModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class BottomTabSelectControllerImpl : BottomTabSelectController {

    private val subject = PublishSubject.create<TabIndexModel>()
    /**
     * Starts at -1, so the first selection counts as a repeat only if its tabIndex is also -1.
     */
    private var lastIndex: Int = -1

    override fun observeTabSelection(): Flowable<TabIndexModel> {
        // PublishSubject reaches only subscribers present when selectTab runs. LATEST keeps just
        // the newest item when a subscriber falls behind.
        return subject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun selectTab(tabIndex: Int) {
        // Compares with the previous index before lastIndex is updated. For example, selectTab(2)
        // twice in a row emits (2, false) and then (2, true), unless 2 was the last index.
        val model = TabIndexModel(tabIndex, tabIndex == lastIndex)
        subject.onNext(model)
        lastIndex = tabIndex
    }
}
