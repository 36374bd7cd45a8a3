/*
 * Shows news stories one at a time in a bottom sheet that can be swiped away, with an image,
 * header, body, an optional button and a timeline of timers. providePresenter builds the presenter
 * with the story id taken from the fragment arguments. The presenter then drives the screen
 * through updateNewsState, which fills the views for the story matching showingNewsId. Taps on the
 * left and right areas, and the end of the current timer, ask the presenter for the previous or
 * next story in its newsList. viewSwipeState is shared by the sheet callback and the touch
 * listener so that each press and release pauses or resumes the current timer's animator.
 */
package com.cymero.modules.news.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.cymero.databinding.NewsLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.logSentry
import com.cymero.modules.news.domain.helpers.NewsIdHelper
import com.cymero.model.news.News
import com.cymero.modules.news.presentation.presenters.NewsPresenter
import com.cymero.model.news.NewsDetailsVM
import com.cymero.modules.news.presentation.views.NewsView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.squareup.picasso.Picasso

class NewsFragment : BaseFragment(), NewsView {

    companion object {
        private const val LOG_TAG = "NewsFragment"
        private const val NEWS_ID_ARG = "NEWS_ID_ARG"
    }

    /**
     * newsId may be null; it is stored under NEWS_ID_ARG and read back in providePresenter as
     * selectedNewsId.
     */
    class Factory(private val newsId: String? = null) : FragmentFactory {
        override fun getTag(): String = LOG_TAG
        override fun newInstance(): NewsFragment = NewsFragment().apply {
            arguments = bundleOf(
                NEWS_ID_ARG to newsId,
            )
        }
    }

    /** Текущее состояние нижнего листа с новостью. */
    private var viewSwipeState = STATE_EXPANDED
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: NewsLayoutBinding? = null

    @InjectPresenter
    lateinit var presenter: NewsPresenter

    @ProvidePresenter
    fun providePresenter(): NewsPresenter {
        // The `!!` throws if the app component is missing; the new screen component is also handed
        // to the presenter along with the selected id.
        val newsComponent = Injector.getAppComponent()!!.newsScreenComponent()
        val newsPresenter = newsComponent.getNewsPresenter()
        newsPresenter.selectedNewsId = arguments?.getString(NEWS_ID_ARG)
        newsPresenter.screenComponent = newsComponent
        return newsPresenter
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initContent()
    }

    private fun initContent() {
        binding.btnClose.setOnClickListener { presenter.router.exit() }
        initCoordinator()
        initNewsContainer()
    }

    private fun initCoordinator() {
        val sheetBehavior = BottomSheetBehavior.from(binding.flNewsContainer)
        // skipCollapsed makes a swipe down go from expanded straight to hidden, and hidden closes
        // the screen.
        sheetBehavior.state = viewSwipeState
        sheetBehavior.skipCollapsed = true
        sheetBehavior.addBottomSheetCallback(object: BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Recorded so the touch listener can tell whether a drag is in progress.
                viewSwipeState = newState
                when (newState) {
                    STATE_EXPANDED -> {
                        binding.viewNewsTimeline.currentTimerView?.animator?.resume()
                    }
                    STATE_DRAGGING -> {
                        binding.viewNewsTimeline.currentTimerView?.animator?.pause()
                    }
                    STATE_HIDDEN -> {
                        presenter.router.exit()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun initNewsContainer() {
        // Holding a finger on the sheet pauses the timer. Release or cancel resumes it unless the
        // sheet is being dragged, in which case it resumes only when the callback sees
        // STATE_EXPANDED. Returning true consumes these three actions; any other action returns
        // false.
        binding.flNewsContainer.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.viewNewsTimeline.currentTimerView?.animator?.pause()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    if (viewSwipeState != STATE_DRAGGING) {
                        binding.viewNewsTimeline.currentTimerView?.animator?.resume()
                    }
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (viewSwipeState != STATE_DRAGGING) {
                        binding.viewNewsTimeline.currentTimerView?.animator?.resume()
                    }
                    true
                }
                else -> false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because the binding getter would throw afterwards.
        binding.viewNewsTimeline.currentTimerView?.animator?.removeAllUpdateListeners()
        _binding = null
    }

    override fun updateNewsState(details: NewsDetailsVM, isLoading: Boolean, showError: Boolean) {
        when {
            // While loading, only the loader is made visible and the story views are left
            // unchanged.
            isLoading -> {
                binding.includeLoader.root.visibility = View.VISIBLE
            }
            else -> {
                setNewsState(details)
            }
        }
    }

    private fun setNewsState(details: NewsDetailsVM) {
        binding.includeLoader.root.visibility = View.GONE
        // An empty list leaves the previous content on screen.
        if (details.newsList.isEmpty()) return
        // Stories are matched by the id built from their data, not by list position; if none
        // matches, the error is logged and the views stay as they were.
        val showingNews = details.newsList.find { NewsIdHelper.buildNewsId(it.data) == details.showingNewsId }
        if (showingNews == null) {
            logSentry(
                LOG_TAG,
                "showingNews is empty error",
                null
            )
            return
        }
        with(binding) {
            Picasso.get().load(showingNews.data.image).into(ivStoryImage)
            tvNewsHeader.text = showingNews.data.header
            tvNewsDetails.text = showingNews.data.body
            updateBtnState(showingNews)
            updateClickableAreas(showingNews)
            updateTimeLine(details)
        }
    }

    private fun updateBtnState(news: News) {
        val title = news.data.titleButton
        val url = news.data.urlButton
        // The button is shown only when both title and url are non-blank, but its text and click
        // listener are set in every case.
        val showBtn = title.isNotBlank() && url.isNotBlank()
        binding.btnInfo.visibility = if (showBtn) View.VISIBLE else View.GONE
        binding.btnInfo.text = title
        binding.btnInfo.setOnClickListener {
            presenter.onBtnClicked(news)
        }
    }

    private fun updateClickableAreas(news: News) {
        binding.viewLeftArea.setOnClickListener {
            // The current story's index in presenter.newsList minus one is looked up with
            // getOrNull, so the first story (index 0 gives -1) passes null to showNews. A story at
            // index 2 gives index 1.
            presenter.showNews(presenter.newsList.getOrNull(presenter.newsList.indexOfFirst { NewsIdHelper.buildNewsId(it.data) == NewsIdHelper.buildNewsId(news.data) } - 1))
        }
        binding.viewRightArea.setOnClickListener {
            // The current index plus one: the last story yields null. If the story is not found,
            // indexOfFirst returns -1, so -1 + 1 = 0 selects the first story.
            presenter.showNews(presenter.newsList.getOrNull(presenter.newsList.indexOfFirst { NewsIdHelper.buildNewsId(it.data) == NewsIdHelper.buildNewsId(news.data) } + 1))
        }
    }

    private fun updateTimeLine(details: NewsDetailsVM) {
        with(binding) {
            viewNewsTimeline.showTimers(details) {
                // On timer completion, the next story is looked up after presenter.selectedNewsId
                // rather than after the shown story. With 5 stories and the selected one at index
                // 3, index 4 is shown; at index 4 null is passed; if the id is not found, index 0
                // is used.
                presenter.showNews(presenter.newsList.getOrNull(presenter.newsList.indexOfFirst { NewsIdHelper.buildNewsId(it.data) == presenter.selectedNewsId } + 1))
            }
        }
    }
}
