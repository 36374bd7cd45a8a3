package com.cymero.webim.presentation

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.order_status.presentation.ScreenHost
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import com.cymero.webim.domain.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.Department
import ru.webim.android.sdk.MessageStream

// The support chat as the support screen opens it (from the profile's FAQ button): the backend stand-in identifies
// the visitor, the chat session is built with the messaging library's token, and the visitor's first message joins
// the chat (the chat library's session, which stands in for the chat server) and its list.
@RunWith(RobolectricTestRunner::class)
class WebimChatScreenTest {
    private val host = ScreenHost(prepare = { // an earlier start showed the onboarding
        (Injector.appComponent as DaggerAppComponent.AppComponentImpl).provideUserActionRepositoryProvider.get().setOnboardingShown()
    })

    @After
    fun tearDown() {
        MessagingTokenStore.delete() // the library's store outlives the test: leave no token to later tests
        host.close()
    }

    private fun openChatFromSupport() {
        host.screen<MenuFragmentMvp>().requireView().findViewById<android.view.View>(R.id.cv_profile)!!.performClick()
        host.screen<ProfileFragmentMvp>().requireView().findViewById<android.view.View>(R.id.btn_faq)!!.performClick()
        host.screen<SupportFragmentMvp>().requireView().findViewById<android.view.View>(R.id.btn_contact_support)!!.performClick()
        host.waitFor("the support options") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The chat opened with the messaging library's token, once its session is built. */
    private fun openChatSession(messagingToken: String): WebimChatFragment {
        MessagingTokenStore.save(messagingToken)
        openChatFromSupport()
        return host.screen<WebimChatFragment>().also { chat -> host.waitFor("the chat session") { chat.listController != null } }
    }

    @Test
    fun theSupportScreenOpensTheChatAndTheFirstMessageIsSent() {
        val chat = openChatSession("messaging-1")
        val visitor = chat.requireArguments().getParcelable<UserInfo>("extra_user_info")!!.credentials!!.json
        assertTrue(visitor, visitor.contains("user-" + Integer.toHexString(host.token.hashCode())))

        chat.messageInput!!.setText("  Where is my order?\n")
        chat.sendButton!!.performClick()
        host.idle()
        assertEquals(listOf("Where is my order?"), chat.session.stream.messages.filter { it.isFromVisitor }.map { it.text })
        assertEquals(listOf("Where is my order?"), chat.listController!!.adapter.messages.map { it.text })
        assertEquals("", chat.messageInput!!.text.toString())
    }

    // With a message typed, the input line shows the menu and send buttons as art of their own size and colour; the
    // menu button opens the menu with its texts on a background of its own (it covers the list's last rows).
    @Test
    fun theInputLineShowsTheMenuAndSendButtons() {
        val chat = openChatSession("messaging-3")
        chat.messageInput!!.setText("Where is my order?")
        host.idle()

        val (menu, send) = listOf(chat.chatMenuButton!!, chat.sendButton!!).onEach {
            assertTrue("${it.width}px wide, art ${it.drawable}", it.isShown && it.drawable != null && it.width >= 32 * it.resources.displayMetrics.density)
        }.map { (it.drawable as GradientDrawable).color!!.defaultColor }
        assertNotEquals(menu, send)

        chat.chatMenuButton!!.performClick()
        host.idle()
        val panel = chat.chatMenu!!
        assertTrue("menu background ${panel.background}", panel.isShown && (panel.background as? ColorDrawable)?.alpha == 255)
        assertEquals(listOf(R.string.file_chooser_title, R.string.rate_operator_title).map { host.activity.getString(it) }, host.texts(panel))
    }

    // Once the menu has opened, its background shows and fades in (it starts clear).
    @Test
    fun theMenusBackgroundFadesInOnceTheMenuHasOpened() {
        val chat = openChatSession("messaging-5")
        chat.messageInput!!.setText("Where is my order?")
        host.idle()
        ShadowChoreographer.setPaused(true) // frames come only as the clock is moved on: the fade is seen as it starts
        chat.chatMenuButton!!.performClick()
        val background = chat.chatMenuBackground!!
        repeat(100) { if (background.visibility != View.VISIBLE) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        assertEquals(View.VISIBLE, background.visibility)
        val fade = background.animation!!
        val first = Transformation().also { fade.getTransformation(fade.startTime.takeIf { t -> t >= 0 } ?: AnimationUtils.currentAnimationTimeMillis(), it) }
        assertEquals(0f, first.alpha, 0.01f)
    }

    // Without a messaging token (the library's request fails) the chat closes and tells why (the profile
    // under it takes the close's result).
    @Test
    fun withoutAMessagingTokenTheChatClosesWithTheAuthError() {
        MessagingTokenStore.delete()
        openChatFromSupport()
        host.waitFor("the chat to close") { ShadowToast.getTextOfLatestToast() != null }
        host.idle()
        assertEquals(host.activity.getString(R.string.error_auth), ShadowToast.getTextOfLatestToast())
        assertTrue(host.activity.supportFragmentManager.fragments.none { it is WebimChatFragment })
    }

    // A sent message picked for editing (long press, then the menu's Edit) shows the edit bar's cancel as art of a
    // tappable size; tapping it hides the edit bar and clears the input.
    @Test
    fun theEditBarsCancelIsShownAndEndsTheEdit() {
        val chat = openChatSession("messaging-4")
        chat.messageInput!!.setText("Where is my order?")
        chat.sendButton!!.performClick()
        host.idle()
        chat.listController!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        host.idle()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val edit = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == host.activity.getString(R.string.chat_menu_edit) }
        menu.performIdentifierAction(edit.itemId, 0)
        host.idle()
        assertEquals("Where is my order?", chat.messageInput!!.text.toString())

        val cancel = chat.requireView().findViewById<ImageView>(R.id.imageButtonEditDelete)!!
        assertTrue("${cancel.width}px wide, art ${cancel.drawable}",
            cancel.isShown && cancel.drawable != null && cancel.width >= 24 * cancel.resources.displayMetrics.density)
        cancel.performClick()
        host.idle()
        assertEquals(View.GONE, chat.editLayout!!.visibility)
        assertEquals("", chat.messageInput!!.text.toString())
    }

    // The department choice the chat library asks for outlives a turn of the phone: the chat built again closes it
    // once its session is in the chat.
    @Test
    fun theDepartmentChoiceOutlivesATurnOfThePhone() {
        val chat = openChatSession("messaging-6")
        chat.session.stream.departmentList = listOf(Department("sales", "Sales"))
        chat.session.stream.visitSessionStateListener!!.onStateChange(MessageStream.VisitSessionState.DEPARTMENT_SELECTION)
        host.idle()
        assertTrue(chat.departmentDialog!!.dialog!!.isShowing)

        host.controller.recreate()
        val again = host.controller.get().supportFragmentManager.fragments.filterIsInstance<WebimChatFragment>().single()
        host.waitFor("the chat session again") { again.listController != null }
        assertTrue(again.childFragmentManager.fragments.none { it is DepartmentDialog })
    }
}
