/*
 * Handles taps on a promo code's controls according to the action number. Action 0 copies the code
 * to the clipboard and shows a confirmation toast. Action 1 asks the fragment's presenter to
 * activate the code, and any other value asks it to cancel the code.
 */
package com.cymero.modules.promotions.presentation.ui

import android.content.ClipData
import android.view.View
import com.cymero.extensions.getClipboardManager

class PromoCodeClickListener(
    private val fragment: PromoCodeDetailsFragmentMvp,
    private val promoCodeName: String,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.requireContext().run {
                    // If getClipboardManager returns null, nothing is copied, but the toast below
                    // still shows.
                    getClipboardManager(this)?.setPrimaryClip(
                        ClipData.newPlainText(
                            "Promocode Copied",
                            promoCodeName
                        )
                    )
                }
                fragment.showInfoToast(ru.cymero.kfc_delivery.R.string.user_promo_copied, null)
            }
            1 -> {
                fragment.run {
                    presenter.onBtnActivateClicked(
                        promoCodeName = promoCodeName
                    )
                }
            }
            else -> {
                fragment.run {
                    presenter.onBtnPromoCodeCancelClicked(
                        promoCodeName = promoCodeName
                    )
                }
            }
        }
    }
}
