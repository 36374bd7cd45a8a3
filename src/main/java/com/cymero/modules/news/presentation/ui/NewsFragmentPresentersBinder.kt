/*
 * Connects NewsFragment's presenter field to the MVP library. getPresenterFields returns a single
 * field description. That description creates the presenter through the fragment's
 * providePresenter, and bind then assigns the resulting instance to the fragment's lateinit
 * presenter.
 */
package com.cymero.modules.news.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.news.presentation.presenters.NewsPresenter

class `NewsFragment$$PresentersBinder`: PresenterBinder<NewsFragment>() {

    override fun getPresenterFields(): List<PresenterField<NewsFragment>> {
        val presenterFields: MutableList<PresenterField<NewsFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The field is described by the name "presenter", LOCAL type, no tag and the NewsPresenter
     * class.
     */
    inner class presenterBinder(): PresenterField<NewsFragment>("presenter", PresenterType.LOCAL, null, NewsPresenter::class.java) {

        override fun bind(fragment: NewsFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes null or another presenter type.
            fragment.presenter = presenter as NewsPresenter
        }

        override fun providePresenter(delegateTarget: NewsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
