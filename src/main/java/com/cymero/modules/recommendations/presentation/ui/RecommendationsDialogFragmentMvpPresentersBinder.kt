package com.cymero.modules.recommendations.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.recommendations.presentation.presenters.RecommendationsDialogPresenter

class `RecommendationsDialogFragmentMvp$$PresentersBinder` : PresenterBinder<RecommendationsDialogFragmentMvp>() {

    inner class presenterBinder(delegateClass: Class<out MvpPresenter<*>>, tag: String) :
            PresenterField<RecommendationsDialogFragmentMvp>(tag, PresenterType.LOCAL, null, delegateClass as Class<out MvpPresenter<*>>) {
        /**
         * Injects the presenter into the fragment's presenter field.
         *
         * @param fragment target to inject MvpPresenter
         * @param presenter presenter to inject
         */
        override fun bind(fragment: RecommendationsDialogFragmentMvp, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as RecommendationsDialogPresenter
        }

        /**
         * @param fragment target to take MvpPresenter to inject in
         * @return MvpPresenter instance to inject in Fragment
         */
        override fun providePresenter(fragment: RecommendationsDialogFragmentMvp): MvpPresenter<*> {
            // The app component must already exist, otherwise the !! throws when the presenter is
            // first created.
            val component = Injector.getAppComponent()!!.recommendationsDialogComponent()
            val extractPresenter = component.getPresenter()
            // The argument key must match the one the factory writes; a missing bundle makes
            // requireArguments throw, and the cast is unchecked, so a wrong value type fails only
            // when the map is used.
            extractPresenter.productIds = fragment.requireArguments().getSerializable("RECOMMENDATIONS_IDS_WITH_TITLES_ARG")
                    as Map<String, List<Int>>
            // The component is stored on the presenter as well, so it lives as long as the
            // presenter.
            extractPresenter.pendingValue = component

            return extractPresenter
        }
    }

    /**
     * Collects the presenter fields of the target class.
     *
     * @return list of field wrappers
     */
    override fun getPresenterFields(): ArrayList<PresenterField<RecommendationsDialogFragmentMvp>> {
        // Capacity 1, because the fragment declares exactly one @InjectPresenter field.
        val presenterFields = ArrayList<PresenterField<RecommendationsDialogFragmentMvp>>(1)
        presenterFields.add(
                presenterBinder(
                        RecommendationsDialogPresenter::class.java, "presenter"
                )
        )
        return presenterFields
    }
}
