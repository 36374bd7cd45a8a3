/*
 * Callback that SnapOnScrollListener calls with the newly snapped position, which can be
 * RecyclerView.NO_POSITION.
 */
package com.cymero.utils.ui_helpers

interface OnSnapPositionChangeListener {
    fun onSnapPositionChanged(position: Int)
}
