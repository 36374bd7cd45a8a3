/*
 * Opens the operator rating dialog from a click, preloaded with the last rating given to the
 * current operator.
 */
package chat.ui

import app.click.ClickDispatcher
import android.view.View
import com.cymero.webim.presentation.WebimChatFragment

class SurveyOpenListener(@JvmField val showRating: Boolean, @JvmField val fragment: WebimChatFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With showRating false the click does nothing at all.
        if (!showRating) return
        val chatFragment = fragment
        with(chatFragment) {
            hideChatMenu()

            // With no current operator this returns after the chat menu is already hidden, without
            // showing the dialog.
            val operator = session.stream.currentOperator ?: return
            val operatorId = operator.id
            val defaultScore = session.stream.getLastOperatorRating(operatorId)

            // The listener is attached before the default score is assigned, so that assignment
            // also passes through the rating listener.
            ratingBar?.onRatingBarChangeListener = RatingChangeListener(chatFragment, 0)
            ratingBar?.rating = defaultScore.toFloat()
            ratingButton?.isEnabled = defaultScore != 0
            ratingDialog?.show()
            // The button's click handler gets dispatch code 6 and the operator id.
            ratingButton?.setOnClickListener(ClickDispatcher(chatFragment, 6, operatorId))
        }
    }

}
