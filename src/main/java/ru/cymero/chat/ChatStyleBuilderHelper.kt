/*
 * Builds a ChatStyle with three asset font paths, with consultant searching and specialist info
 * hidden, and applies it to the ThreadsLib instance.
 */
package ru.cymero.chat

import im.threads.ChatStyle
import im.threads.ThreadsLib

object ChatStyleBuilderHelper {

    private const val BOLD_FONT_PATH = "fonts/cerapro_cyr_bold.ttf"
    private const val REGULAR_FONT_PATH = "fonts/cerakfc_cyr_regular.ttf"
    private const val LIGHT_FONT_PATH = "fonts/cerapro_cyr_light.ttf"

    /**
     * A getter, so each access builds a new ChatStyle.
     */
    private val chatStyle: ChatStyle
        get() = ChatStyle()
            .setDefaultFontBold(BOLD_FONT_PATH)
            .setDefaultFontRegular(REGULAR_FONT_PATH)
            .setDefaultFontLight(LIGHT_FONT_PATH)
            .setShowConsultSearching(false)
            .setCanShowSpecialistInfo(false)

    fun applyDefaultKfcStyle() {
        ThreadsLib.getInstance().applyChatStyle(chatStyle)
    }
}
