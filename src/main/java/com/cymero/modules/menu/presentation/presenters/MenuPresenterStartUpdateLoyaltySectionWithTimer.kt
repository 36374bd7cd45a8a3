package com.cymero.modules.menu.presentation.presenters

import android.os.CountDownTimer
import com.cymero.model.menu.ui.LoyaltySectionUi
import java.util.Locale

/**
 * Counts the loyalty timer down once a second, handing the time left ("HH:mm:ss") to the section
 * update; at the end the section is shown without a timer.
 */
class MenuPresenterStartUpdateLoyaltySectionWithTimer(
    millisInFuture: Long,
    private val presenter: MenuPresenter,
    private val loyaltySectionUi: LoyaltySectionUi,
    private val updateLoyaltyItem: (String) -> Unit
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        updateLoyaltyItem(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
    }

    override fun onFinish() {
        presenter.countDownTimer = null
        presenter.viewState.updateLoyaltySection(loyaltySectionUi)
    }
}
