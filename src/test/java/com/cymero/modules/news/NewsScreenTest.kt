package com.cymero.modules.news

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cymero.modules.menu.ui.OpenedMenu
import com.cymero.modules.menu.ui.adapters.NewsRecyclerAdapter
import com.cymero.modules.news.presentation.ui.NewsFragmentMvp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.cymero.kfc_delivery.R

// The menu's news strip, as the menu fetches the restaurant's news from the backend stand-in, draws the story's card:
// a tap on it opens the news screen through the program's router; it shows that story, stays open while the story's
// ten-second timer fills its bar, and closes when the timer of the last story ends.
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun aStoryFromTheMenusNewsStripShowsUntilItsTimerEnds() {
        val list = app.open().binding!!.rvNews
        val strip = list.adapter as NewsRecyclerAdapter
        app.waitFor("the news strip's card", { "${strip.newsList.size} stories, ${list.childCount} drawn" }) {
            list.childCount == 1 && list.getChildAt(0).let { it.isShown && it.width > 0 && it.height > 0 }
        }
        val item = strip.newsList.single()
        val story = app.server.state.catalogue.getAsJsonArray("news").map { it.asJsonObject }
            .first { it.get("slug").asString == item.data.slug }.getAsJsonObject("data")

        // The host's frames follow its clock from here, as a device's do (unpaused, one idle would play the whole
        // animation at once), so the story's timer runs only as far as the clock is moved.
        ShadowChoreographer.setPaused(true)
        // The user taps the story's card: it answers a press and release, after its animation.
        val card = list.getChildAt(0).findViewById<View>(R.id.card_view)!!
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, action, card.width / 2f, card.height / 2f, 0))
        val end = System.currentTimeMillis() + 90_000
        while (app.find<NewsFragmentMvp>()?.binding?.tvNewsDetails?.text.isNullOrEmpty()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for the story: ${app.main.supportFragmentManager.fragments}" }
            idleFor(Duration.ofMillis(16)) // the screen's frames; the story comes from Rx threads
            Thread.sleep(10)
        }
        val screen = app.find<NewsFragmentMvp>()!!
        assertEquals(story.get("header").asString, screen.binding!!.tvNewsHeader.text.toString())
        assertEquals(story.get("body").asString, screen.binding!!.tvNewsDetails.text.toString())

        // Two of its ten seconds later the story is still shown and its bar about a fifth full.
        idleFor(Duration.ofSeconds(2))
        val bar = screen.binding!!.viewNewsTimeline.currentTimerView!!.binding
        val filled = bar.viewProgress.width.toFloat() / bar.viewProgressBg.width
        assertTrue("the bar is $filled full", filled > 0.1f && filled < 0.4f)

        // The timer of the only story ends: the screen closes back to the menu.
        idleFor(Duration.ofSeconds(9))
        assertNull(app.find<NewsFragmentMvp>())
    }

    private fun idleFor(time: Duration) {
        val end = time.toMillis() / 16
        for (frame in 0..end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}
