/*
 * Dagger subcomponent exposing one accessor that builds the long-distance bottom sheet presenter.
 */
package com.cymero.modules.long_distance_dialog.di

import com.cymero.modules.long_distance_dialog.presentation.presenter.LongDistanceBottomSheetPresenter
import dagger.Subcomponent

@Subcomponent
interface LongDistanceBottomSheetSubComponent {
    fun getPresenter(): LongDistanceBottomSheetPresenter
}
