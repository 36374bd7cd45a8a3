package com.cymero.webim.presentation.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import chat.ui.RatingChangeListener
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.Survey

/**
 * Shows the operator's survey one question at a time; the stars picked are the answer.
 */
class SurveyDialog : DialogFragment() {

    var answerListener: AnswerListener? = null
    var cancelListener: CancelSurveyListener? = null
    /** The answer as the rating bar last set it (whole stars). */
    var rating: String? = null
    private var question: Survey.Question? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_survey, container, false)
        view.findViewById<RatingBar>(R.id.ratingBar)!!.onRatingBarChangeListener = RatingChangeListener(this, 1)
        view.findViewById<Button>(R.id.sendButton)!!.setOnClickListener { answerListener?.onAnswer(rating) }
        view.findViewById<View>(R.id.closeButton)!!.setOnClickListener {
            dismiss()
            cancelListener?.onCancel()
        }
        question?.let { view.findViewById<TextView>(R.id.questionTextView)!!.text = it.text }
        return view
    }

    /** The next question; shown at once when the dialog is on screen. */
    fun onSurveyQuestion(question: Survey.Question) {
        this.question = question
        rating = null
        view?.findViewById<TextView>(R.id.questionTextView)?.text = question.text
    }

    interface AnswerListener {
        fun onAnswer(answer: String?)
    }

    interface CancelSurveyListener {
        fun onCancel()
    }
}
