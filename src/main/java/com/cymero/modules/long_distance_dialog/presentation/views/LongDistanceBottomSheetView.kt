/*
 * View contract for the bottom sheet; it adds nothing to BaseView.
 */
package com.cymero.modules.long_distance_dialog.presentation.views

import com.cymero.presentation.views.BaseView

interface LongDistanceBottomSheetView : BaseView
