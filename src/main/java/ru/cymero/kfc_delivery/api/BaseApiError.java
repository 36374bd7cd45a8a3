/*
 * An exception that carries a string error code next to its message; the no-argument constructor
 * uses the localized common error text and leaves the code null until setCode is called.
 */
package ru.cymero.kfc_delivery.api;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;

public class BaseApiError extends Exception {
	private String mCode;

	public BaseApiError(String code, String message) {
		super(message);
		mCode = code;
	}

	public void setCode(String code) {
		mCode = code;
	}

	public BaseApiError() {
		super(Application.getInstance().getLocalizedString(R.string.error_common));
	}

	public String getCode() {
		return mCode;
	}
}
