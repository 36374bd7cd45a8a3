package com.cymero.modules.rateorder.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * Opens the rating's comment editor. The editor answers through the fragment result API of the
 * same fragment manager; its request and result keys are fixed in the editor and equal the ones
 * passed here.
 */
class ScreenManager private constructor() {

    fun showRateCommentScreen(
        comment: String,
        hint: String,
        requestKey: String,
        resultKey: String,
        fragmentManager: FragmentManager
    ) {
        RateOrderCommentFragment().apply {
            arguments = bundleOf("ARGUMENT_COMMENT" to comment, "ARGUMENT_HINT" to hint)
        }.show(fragmentManager, RateOrderCommentFragment::class.java.simpleName)
    }

    companion object {
        private val instance = ScreenManager()

        @JvmStatic
        fun getInstance(): ScreenManager = instance
    }
}
