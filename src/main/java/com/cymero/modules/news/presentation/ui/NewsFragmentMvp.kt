/*
 * Shows one news story inside a bottom sheet and steps through a list of stories, with a timeline
 * of timers. The presenter pushes state through updateNewsState. That method renders the story
 * whose built ID matches showingNewsId and wires the info button and the left and right tap areas
 * to NewsNavigationClickListener, which calls back into the presenter. The timer animator is
 * paused while the sheet is dragged or the container is held, is resumed on expand or release, and
 * moves on to the next story when it completes. The binding exists only from onCreateView to
 * onDestroyView, while sheetState outlives the view so a recreated view restores the sheet state.
 */
package com.cymero.modules.news.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.NewsLayoutBinding
import com.cymero.logging.reportError
import com.cymero.model.news.NewsDetailsVM
import com.cymero.modules.news.domain.helpers.NewsIdHelper
import com.cymero.modules.news.presentation.presenters.NewsPresenter
import com.cymero.modules.news.presentation.views.NewsView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

class NewsFragmentMvp : MvpBaseFragment(), NewsView {

    companion object {
        const val NEWS_ID_ARG = "NEWS_ID_ARG"
    }

    class Factory : FragmentFactory {
        /**
         * Ignores isFirstCreate and passes args through unchanged; the presenter binder reads
         * NEWS_ID_ARG from them.
         */
        fun create(args: Bundle?, isFirstCreate: Boolean): Fragment? {
            return NewsFragmentMvp().apply {
                arguments = args
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: NewsPresenter

    var binding: NewsLayoutBinding? = null
    /**
     * Holds the last state reported by the sheet callback; it is kept on the fragment so
     * onViewCreated can reapply it after the view is recreated.
     */
    var sheetState = BottomSheetBehavior.STATE_EXPANDED

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.news_layout, container, false).apply {
            // Stored for onViewCreated and updateNewsState, which dereference it with !! and so
            // must run between this call and onDestroyView.
            binding = NewsLayoutBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.apply {
            // Detaches the running timer's update listeners before the binding is dropped, so none
            // stay attached to the animator once the view is gone.
            viewNewsTimeline.currentTimerView?.animator?.removeAllUpdateListeners()
            binding = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            btnClose.setOnClickListener { presenter.router.exit() }
            val sheetBehavior = BottomSheetBehavior.from(flNewsContainer).apply {
                state = sheetState
                // A downward drag does not stop at the collapsed state.
                skipCollapsed = true
            }
            sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every state is recorded, but only expanded, hidden and dragging act here, so
                    // settling and collapsed leave the timer as it was.
                    sheetState = newState
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding!!.viewNewsTimeline.currentTimerView?.animator?.resume()
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            // Hiding the sheet closes the screen the same way the close button
                            // does.
                            presenter.router.exit()
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            binding!!.viewNewsTimeline.currentTimerView?.animator?.pause()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            flNewsContainer.setOnTouchListener { _, event ->
                // hold the story timer while the news is being touched
                val animator = binding?.viewNewsTimeline?.currentTimerView?.animator
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> animator?.pause()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animator?.resume()
                }
                // Returning true claims the gesture, which is needed for the UP or CANCEL that
                // resumes the timer to reach this listener after DOWN paused it.
                true
            }
        }
    }

    override fun updateNewsState(newsDetails: NewsDetailsVM, loading: Boolean, refreshing: Boolean) {
        binding!!.apply {
            // While loading, only the loader changes and the previous story's content stays on
            // screen.
            if (loading) {
                includeLoader.root.visibility = View.VISIBLE
            } else {
                includeLoader.root.visibility = View.GONE

                // An empty list leaves the view as it was, apart from hiding the loader.
                if (newsDetails.newsList.isNotEmpty()) {
                    val showingNews =
                        newsDetails.newsList.firstOrNull { news -> NewsIdHelper.buildNewsId(news.data) == newsDetails.showingNewsId }
                    // If no story matches showingNewsId, the error is reported and rendering
                    // stops, so the old content and click listeners remain.
                    if (showingNews == null) {
                        reportError("NewsFragment", "showingNews is empty error")
                        return
                    }
                    val showingData = showingNews.data
                    if (showingData.image.isNotBlank()) {
                        Picasso.get().load(showingData.image).into(ivStoryImage)
                    } else {
                        // Cancelling first keeps a pending load for an earlier story from filling
                        // the view after it has been cleared.
                        Picasso.get().cancelRequest(ivStoryImage)
                        ivStoryImage.setImageDrawable(null)
                    }
                    tvNewsHeader.text = showingData.header
                    tvNewsDetails.text = showingData.body

                    val buttonTitle = showingData.titleButton
                    val buttonSourceUrl = showingData.urlButton

                    // The button is hidden when either its title or its URL is blank, and it is
                    // shown only when both are present.
                    val showBtn = buttonTitle.isBlank() || buttonSourceUrl.isBlank()
                    btnInfo.apply {
                        visibility = if (showBtn) View.GONE else View.VISIBLE
                        text = buttonTitle
                        // Listeners are rebuilt on each update to capture the story now shown; 0,
                        // 1 and 2 select the button, previous and next actions in
                        // NewsNavigationClickListener.
                        setOnClickListener(NewsNavigationClickListener(this@NewsFragmentMvp, showingNews, 0))
                    }
                    viewLeftArea.setOnClickListener(
                        NewsNavigationClickListener(
                            this@NewsFragmentMvp,
                            showingNews,
                            1
                        )
                    )
                    viewRightArea.setOnClickListener(
                        NewsNavigationClickListener(
                            this@NewsFragmentMvp,
                            showingNews,
                            2
                        )
                    )

                    // On completion, the next story is looked up from the presenter's
                    // selectedNewsId, not from showingNews. With three stories and the third
                    // selected, index 2 gives getOrNull(3) = null. If the ID is absent, -1 + 1 = 0
                    // picks the first story.
                    viewNewsTimeline.showTimers(newsDetails) {
                        //time completed
                        val currentNewsIndex = presenter.newsList.indexOfFirst { news ->
                            NewsIdHelper.buildNewsId(news.data) == presenter.selectedNewsId
                        }
                        presenter.showNews(presenter.newsList.getOrNull(currentNewsIndex + 1))
                    }
                }
            }
        }
    }

}
