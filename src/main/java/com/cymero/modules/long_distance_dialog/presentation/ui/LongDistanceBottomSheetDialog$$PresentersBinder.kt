/*
 * Moxy lists the dialog's one LOCAL presenter field through getPresenterFields and calls
 * providePresenter when no presenter is kept for the tag "presenter". bind then stores it in the
 * dialog.
 */
package com.cymero.modules.long_distance_dialog.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.long_distance_dialog.presentation.presenter.LongDistanceBottomSheetPresenter

class `LongDistanceBottomSheetDialog$$PresentersBinder` : PresenterBinder<LongDistanceBottomSheetDialog>() {
    /**
     * Lists the single presenter field that gets injected, tagged "presenter".
     */
    override fun getPresenterFields(): ArrayList<PresenterField<LongDistanceBottomSheetDialog>> {
        val presenterFields = ArrayList<PresenterField<LongDistanceBottomSheetDialog>>(1)
        presenterFields.add(presenterBinder(LongDistanceBottomSheetPresenter::class.java, "presenter"))
        return presenterFields
    }

    /**
     * The class is cast to the type that PresenterField takes. The one call above supplies
     * LongDistanceBottomSheetPresenter and "presenter", and neither is null.
     */
    inner class presenterBinder(
        presenterClass: Class<out LongDistanceBottomSheetPresenter?>?, tag: String?
    ) : PresenterField<LongDistanceBottomSheetDialog>(tag, PresenterType.LOCAL, null, presenterClass as Class<out MvpPresenter<*>>) {
        override fun bind(target: LongDistanceBottomSheetDialog, presenter: MvpPresenter<*>) {
            // The cast expects a LongDistanceBottomSheetPresenter, and another type stored under
            // the tag throws.
            target.presenter = presenter as LongDistanceBottomSheetPresenter
        }

        // The dialog's @ProvidePresenter method builds the presenter.
        override fun providePresenter(target: LongDistanceBottomSheetDialog): MvpPresenter<*> =
            target.providePresenter()
    }
}
