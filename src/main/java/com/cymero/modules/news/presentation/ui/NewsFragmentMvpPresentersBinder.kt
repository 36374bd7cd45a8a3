/*
 * Lets Moxy create and inject the fragment's single presenter. getPresenterFields registers one
 * field named presenter with local scope and no tag, providePresenter builds it, and bind stores
 * it on the fragment.
 */
package com.cymero.modules.news.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.news.presentation.presenters.NewsPresenter

class `NewsFragmentMvp$$PresentersBinder` : PresenterBinder<NewsFragmentMvp>() {
    public override fun getPresenterFields(): ArrayList<PresenterField<NewsFragmentMvp>> {
        return ArrayList<PresenterField<NewsFragmentMvp>>(1).apply {
            add(presenterBinder(
            ))
        }
    }
    inner class presenterBinder : PresenterField<NewsFragmentMvp>(
        "presenter", PresenterType.LOCAL, null, NewsPresenter::class.java
    ) {
        public override fun bind(target: NewsFragmentMvp, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewsPresenter
        }

        public override fun providePresenter(target: NewsFragmentMvp): NewsPresenter {
            return target.run {
                // Injector.appComponent must be set before the presenter is first provided; each
                // presenter gets a new news-screen component, which is kept on it.
                val component = Injector.appComponent!!.newsScreenComponent()
                component.getNewsPresenter().also {
                    // The starting story comes from the fragment arguments and is null when
                    // NEWS_ID_ARG is absent.
                    it.selectedNewsId = arguments?.getString(NewsFragmentMvp.NEWS_ID_ARG)
                    it.screenComponent = component
                }
            }
        }

    }
}
