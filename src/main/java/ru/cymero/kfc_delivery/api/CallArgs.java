/*
 * A string-keyed map whose add returns itself, so request bodies can be built by chaining calls.
 */
package ru.cymero.kfc_delivery.api;

import java.util.HashMap;

public class CallArgs extends HashMap<String, Object> {
	public CallArgs add(String key, Object value) {
		put(key, value);
		return this;
	}
}
