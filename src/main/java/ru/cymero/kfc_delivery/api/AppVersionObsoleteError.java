/*
 * An API error with code "obsolete" whose message is the localized server_app_version text,
 * formatted with the given current version and "3.7".
 */
package ru.cymero.kfc_delivery.api;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;

public class AppVersionObsoleteError extends BaseApiError {
	public AppVersionObsoleteError(String currentVersion) {
		super("obsolete", Application.getInstance()
		.getLocalizedString(R.string.server_app_version, currentVersion, "3.7"));
	}
}
