/*
 * Listens for an animation whose end reveals the chat menu background. The background is looked up
 * from the root view when the animation ends rather than held in a field. The fragment only
 * supplies the context for loading the fade-in animation. The start and repeat callbacks do
 * nothing.
 */
package com.cymero.webim.presentation

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import ru.cymero.kfc_delivery.R

internal class ChatMenuAnimationListener(
    private val rootView: View,
    private val fragment: WebimChatFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    /**
     * When the animation ends, the menu background becomes visible and fades in.
     * hideChatMenu hides it again without animating.
     */
    override fun onAnimationEnd(animation: Animation) {
        val chatMenuBackground = rootView.findViewById<LinearLayout>(R.id.chat_menu_background)!!
        val alphaShowAnim = AnimationUtils.loadAnimation(fragment.context, R.anim.fade_in)
        chatMenuBackground.startAnimation(alphaShowAnim)
        chatMenuBackground.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
