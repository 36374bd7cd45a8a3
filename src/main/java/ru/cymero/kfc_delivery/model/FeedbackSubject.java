/*
 * Fixed list of feedback topics, each tied to a string resource. getName resolves that resource
 * through the application instance whenever it is called.
 */
package ru.cymero.kfc_delivery.model;

import androidx.annotation.StringRes;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;

public enum FeedbackSubject
{
	ORDER_FEEDBACK(R.string.feedback_subj_order),
	NO_CITY(R.string.feedback_subj_no_city),
	NO_HOUSE(R.string.feedback_subj_no_house),
	EXCURSION(R.string.feedback_subj_excursion),
	ERROR_PRODUCT(R.string.feedback_subj_error_product),
	ERROR_APP(R.string.feedback_subj_error_app),
	OTHER(R.string.feedback_subj_other);
	
	/**
	 * String resource id that getName looks up on each call.
	 */
	@StringRes
	final int mNameRes;
	
	FeedbackSubject(int nameRes)
	{
		this.mNameRes = nameRes;
	}
	
	public String getName()
	{
		return Application.getInstance().getLocalizedString(mNameRes);
	}
}
