/*
 * Runnable that sets the Yandex map's focus rectangle to the full window width, inset by the given
 * top and bottom margins. It logs any failure instead of throwing.
 */
package com.cymero.ui.fragments.checkout.map

import com.cymero.extensions.logE
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.mapview.MapView

internal class MapFragmentSetMapFocusRectRunnable(
    private val yandexMap: MapView,
    private val fragment: MapFragment,
    private val topMargin: Float,
    private val bottomMargin: Float
) : Runnable {

    override fun run() {
        try {
            // Example: a window 1000 pixels high with margins 100 and 200 gives a focus rectangle
            // from y 100 to y 800.
            yandexMap.mapWindow.setFocusRect(
                ScreenRect(
                    ScreenPoint(0F, topMargin),
                    ScreenPoint(yandexMap.mapWindow.width().toFloat(), yandexMap.mapWindow.height() - bottomMargin)
                )
            )
        } catch (e: Exception) {
            logE("MapFragment", "error", e)
        }
    }
}
