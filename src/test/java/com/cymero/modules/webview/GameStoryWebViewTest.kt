package com.cymero.modules.webview

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.menu.ui.adapters.NewsRecyclerAdapter
import com.cymero.modules.news.presentation.ui.NewsFragmentMvp
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.modules.webview.presentation.view.WebViewFragment
import com.cymero.navigation.Screens
import com.google.gson.JsonParser
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.cymero.kfc_delivery.R

// The game's story, for a signed-in user: the special promotion is loaded as the session's start loads it (its
// ladder from the backend stand-in), the menu fetches the restaurant's news, a tap on the story's card in the menu's news
// strip opens it, and the story's button opens the web view sheet on the button's URL as the news mapper cleans it
// (blanks and quotes taken out).
@RunWith(RobolectricTestRunner::class)
class GameStoryWebViewTest {
    private val host = ScreenHost("token-game") { server ->
        server.state.catalogue.getAsJsonArray("news").add(JsonParser.parseString("""{"campaignId": "camp-game",
            "campaignTitle": "Game", "slug": "vkusnaya_igra", "publishAt": "2026-05-01T10:00:00Z", "priority": 3,
            "template": "news", "stores": ["store-1"], "data": {"abstract": "", "header": "Play the game",
            "body": "Win prizes.", "image": "/news/game.png", "previewHeader": "Game", "previewImage": "/news/game-small.png",
            "url-button": " \"https://game.example/play?from=story\" ", "title-button": "Play"}}"""))
    }

    @After
    fun stop() = host.close()

    @Test
    fun theGameStorysButtonOpensItsPageInTheWebViewSheet() {
        val promotion = host.component.specialPromotionInteractorProvider.get() as
            com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
        // Retried until the session's start has stored the user's profile, which the signed-in promotion reads.
        host.waitFor("the special promotion") {
            runCatching { promotion.getSpecialPromotion(false).subscribeOn(Schedulers.io()).blockingGet() }.isSuccess
        }
        // The menu, as the host opens it after the onboarding, fetches the restaurant's news and draws the story in its strip.
        host.open(Screens.menu())
        var card: View? = null
        host.waitFor("the game's card in the news strip") {
            card = find(MenuFragmentMvp::class.java, host.activity.supportFragmentManager)?.binding?.rvNews?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { (list.getChildViewHolder(it) as NewsRecyclerAdapter.ViewHolder).newsItem.data.slug == "vkusnaya_igra" }
            }
            card?.let { it.isShown && it.width > 0 } == true
        }
        // The host's frames follow its clock, which stays put here (unpaused, one idle would run the stories' timers
        // to their end and close the screen, so the tapped story would seem never to open).
        ShadowChoreographer.setPaused(true)
        // The user taps the card: it opens the story on its release, after its scale animation.
        val tap = card!!.findViewById<View>(R.id.card_view)!!
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            tap.dispatchTouchEvent(MotionEvent.obtain(now, now, action, tap.width / 2f, tap.height / 2f, 0))
        var news: NewsFragmentMvp? = null
        host.waitFor("the game's story") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // the screen's frames
            news = find(NewsFragmentMvp::class.java, host.activity.supportFragmentManager)
            news?.binding?.tvNewsHeader?.text.toString() == "Play the game"
        }
        assertEquals(View.VISIBLE, news!!.binding!!.btnInfo.visibility)
        assertEquals(true, promotion.subject.value?.userAuth)
        news!!.binding!!.btnInfo.performClick()

        var sheet: WebViewFragment? = null
        host.waitFor("the web view sheet") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            sheet = find(WebViewFragment::class.java, host.activity.supportFragmentManager)
            sheet?.view != null
        }
        val web = sheet!!.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("https://game.example/play?from=story", shadowOf(web).lastLoadedUrl)
    }

    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? =
        fm.fragments.firstNotNullOfOrNull { f -> if (type.isInstance(f)) type.cast(f) else find(type, f.childFragmentManager) }
}
