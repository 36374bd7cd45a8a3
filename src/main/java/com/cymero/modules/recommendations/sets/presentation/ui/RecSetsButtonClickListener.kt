package com.cymero.modules.recommendations.sets.presentation.ui

import android.view.View

class RecSetsButtonClickListener(
    private val fragment: RecSetsFragment,
    private val action: Int
) : View.OnClickListener {

    // 0 leaves the screen, any other action steps back one group (or leaves on the first one)
    override fun onClick(view: View?) {
        when (action) {
            // Closing ignores the current group.
            0 -> fragment.presenter.router.exit()
            else -> {
                with(fragment.presenter.recSetController) {
                    if (isFirstGroupActive()) {
                        fragment.presenter.router.exit()
                    } else {
                        // Group values are assumed consecutive, so the previous group is the
                        // current one minus one.
                        selectGroup(getCurrentGroupId() - 1)
                    }
                }
            }
        }
    }
}
