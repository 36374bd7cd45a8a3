/*
 * Handles rating bar changes for two screens, picking the chat fragment or the survey dialog by
 * type and casting the fragment to match.
 */
package chat.ui

import android.widget.RatingBar
import androidx.fragment.app.Fragment
import com.cymero.webim.presentation.WebimChatFragment
import com.cymero.webim.presentation.util.SurveyDialog

/**
 * Type 0 expects the chat fragment; any other value expects the survey dialog.
 */
class RatingChangeListener(@JvmField val fragment: Fragment, @JvmField val type: Int) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        when (type) {
            0 -> onRatingChanged((fragment as WebimChatFragment), ratingBar, rating, fromUser)
            else -> onRatingChanged((fragment as SurveyDialog), ratingBar, rating, fromUser)
        }
    }

    private fun onRatingChanged(chatFragment: WebimChatFragment, ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // A rating of zero disables the submit button.
        chatFragment.ratingButton?.isEnabled = rating != 0f
    }

    private fun onRatingChanged(surveyDialog: SurveyDialog, ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Keeps only the integer part as text, so 3.5 is stored as "3".
        surveyDialog.rating = ratingBar!!.rating.toInt().toString()
    }

}
