/*
 * Drives a news details screen: on first attach it subscribes to the news stream, caches each
 * emitted list and renders a view model centred on the selected id, or exits with a toast when a
 * Success or Error list is empty. showNews changes the selection, re-renders from the cached list
 * and marks unseen items viewed. onBtnClicked reads one promotion subject value, reports a banner
 * click and routes by slug. selectedNewsId and newsList are shared by the stream callback and
 * showNews, so showNews before the first emission renders an empty list.
 */
package com.cymero.modules.news.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.model.news.News
import com.cymero.model.news.NewsDetailsVM
import com.cymero.model.news.NewsOutput
import com.cymero.model.news.NewsUpdateResult
import com.cymero.model.specialPromotions.SubjectModel
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.news.analytics_events.ClickBannerEvent
import com.cymero.modules.news.di.NewsScreenComponent
import com.cymero.modules.news.domain.helpers.NewsIdHelper
import com.cymero.modules.news.domain.interactors.NewsInteractor
import com.cymero.modules.news.presentation.views.NewsView
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.OpenAppHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class NewsPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val newsInteractor: NewsInteractor,
    private val openAppHelper: OpenAppHelper,
    private val analyticsService: AnalyticsService,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val specialPromotionInteractor: SpecialPromotionInteractor,
    private val authLogInRouterInteractor: AuthLogInRouterInteractor
) : BasePresenter<NewsView>(context)
{
    /**
     * Set only by showNews; while null, the stream callback substitutes an empty string when
     * looking the item up.
     */
    var selectedNewsId: String? = null
    /**
     * Latest list from the stream, kept so showNews can rebuild the view model without a new
     * emission.
     */
    var newsList: List<News> = emptyList()
    var screenComponent: NewsScreenComponent? = null

    override fun onFirstViewAttach()
    {
        // The cast assumes every emission is NewsOutput; any other type goes to the error callback
        // and ends the subscription.
        newsInteractor.observeNewsData()
            .compose(AsyncTransformer(this))
            .map { it as NewsOutput }
            .subscribe({ (newsList, status) ->
                val newsId = selectedNewsId ?: ""
                // Cached before branching, so a later showNews uses this list whatever the status.
                this.newsList = newsList

                when (status) {
                    is NewsUpdateResult.Success -> {
                        val vm = buildNewsDetails(
                            initialNewsId = newsId,
                            newsList = newsList
                        )

                        // An empty model here means the stream delivered no items, so the screen
                        // is left instead of shown blank.
                        if (vm.newsList.isEmpty()) {
                            router.exit()
                            viewState.showErrorToast(R.string.news_find_error, false)
                        }
                        else {
                            viewState.updateNewsState(vm, false, false)
                        }
                    }
                    is NewsUpdateResult.Error -> {
                        // Error still carries a list, so after reporting it is rendered exactly as
                        // in Success.
                        reportError(
                            "NewsPresenter",
                            "error: news update error",
                            null,
                            status.exception
                        )

                        val vm = buildNewsDetails(
                            initialNewsId = newsId,
                            newsList = newsList
                        )

                        if (vm.newsList.isEmpty()) {
                            router.exit()
                            viewState.showErrorToast(R.string.news_find_error, false)
                        }
                        else {
                            viewState.updateNewsState(vm, false, false)
                        }
                    }
                    is NewsUpdateResult.None -> {
                        // None shows the progress bar with no items but keeps the current id for
                        // the next emission.
                        viewState.updateNewsState(
                            newsDetails = NewsDetailsVM(emptyList(), newsId),
                            showProgressBar = true,
                            showToStart = false
                        )
                    }
                }
            }, {
                // Reached on upstream failure or a failed cast; the stream is then terminated and
                // this screen gets no further updates.
                reportError("NewsPresenter", "critical error: listen news unsubscribed", null, it)
            })
    }

    /**
     * Empty list gives an empty model with the requested id; a list lacking the id is returned
     * unchanged, keyed by the last item's id; otherwise both image URLs of every item are rebuilt
     * at Default size. Example: ids A, B, C with B requested gives rebuilt URLs and id B; X
     * requested gives the original A, B, C with id C.
     */
    private fun buildNewsDetails(initialNewsId: String, newsList: List<News>): NewsDetailsVM {
        if (newsList.isEmpty()) {
            return NewsDetailsVM(emptyList(), initialNewsId)
        }

        val selectedNews = newsList.firstOrNull { news ->
            NewsIdHelper.buildNewsId(news.data) == initialNewsId
        }

        if (selectedNews == null) {
            // This fallback skips the image URL rewriting done below.
            val newsId = newsList.last().data.let(NewsIdHelper::buildNewsId)

            return NewsDetailsVM(newsList, newsId)
        }

        val updatedNewsList = newsList.map { news ->
            val data = news.data

            news.copy(
                data = data.copy(
                    image = imageUrlBuilder.buildUrl(data.image, ImageUrlBuilder.ImageSize.Default),
                    previewImage = imageUrlBuilder.buildUrl(news.data.previewImage, ImageUrlBuilder.ImageSize.Default)
                )
            )
        }

        return NewsDetailsVM(updatedNewsList, initialNewsId)
    }

    @SuppressLint("TimberArgCount")
    fun onBtnClicked(news: News) {
        // firstOrError takes one current subject value; if none arrives or it fails, only an info
        // log is written and nothing opens.
        specialPromotionInteractor.subjectFlowable()
            .firstOrError()
            .compose(AsyncTransformer(this))
            .map { it as SubjectModel }
            .subscribe({
                analyticsService.reportEvents(
                    ClickBannerEvent(
                        bannerUrl = news.data.urlButton,
                        bannerName = news.data.campaignTitle,
                        isMember = it.userInGame
                    )
                )
                // This slug requires a signed-in user: authorised users get urlButton in a bottom
                // sheet, others start the auth flow without jumping to the login screen. Every
                // other slug opens urlButton externally.
                if (news.data.slug == "vkusnaya_igra") {
                    if (it.userAuth) {
                        val screen = Screens.bottomSheetDialog(news.data.urlButton)
                        router.navigateTo(screen)
                    } else {
                        authLogInRouterInteractor.startAuthFlow(
                            navigateToLogInScreen = false,
                            fromUserAction = true
                        )
                    }
                } else {
                    openAppHelper.openUrl(news.data.urlButton)
                }
            }, {
                logInfo("NewsPresenter", "getSpecialPromotionData for ClickBannerEvent is FAILED")
            })
    }

    fun showNews(selectedNews: News?) {
        if (selectedNews == null) {
            router.exit()
        } else {
            val selectedData = selectedNews.data
            val newsId = NewsIdHelper.buildNewsId(selectedData)

            // Stored so later stream emissions keep centring on this item.
            selectedNewsId = newsId

            val vm = buildNewsDetails(
                initialNewsId = newsId,
                newsList = newsList
            )

            // Rendered before the viewed mark is saved, so the view does not wait on
            // markNewsViewed.
            viewState.updateNewsState(vm, false, false)

            // Only unviewed items are marked; success is ignored and failure only reported.
            if (!selectedNews.isViewed) {
                val viewedNewsId = NewsIdHelper.buildNewsId(selectedData)

                newsInteractor
                    .markNewsViewed(viewedNewsId, selectedData.campaignId)
                    .compose(AsyncTransformer(this))
                    .subscribe(
                        {},
                        { reportError("NewsPresenter", "error: saveViewedNewsId", null, it) }
                    )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
