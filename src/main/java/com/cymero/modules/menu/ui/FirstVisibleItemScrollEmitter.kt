/*
 * Bridges RecyclerView scrolling into a Flowable: each onScrolled call pushes true to the emitter,
 * and scroll state changes emit nothing.
 */
package com.cymero.modules.menu.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.FlowableEmitter

class FirstVisibleItemScrollEmitter(private val emitter: FlowableEmitter<Boolean?>) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        emitter.onNext(true)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }
}
