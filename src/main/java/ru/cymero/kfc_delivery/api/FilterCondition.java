/*
 * Serializes one filter as JSON {"type": name, "args": [a, b]}, always with exactly two args: a
 * field and a value, or two nested conditions for and/or.
 */
package ru.cymero.kfc_delivery.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterCondition implements Serializable {
	@SerializedName("type")
	private final Type mType;

	@SerializedName("args")
	private final Object[] mArgs;

	public FilterCondition(Type type, Object arg1, Object arg2) {
		mType = type;
		mArgs = new Object[]{arg1, arg2};
	}

	public enum Type {
		eq,
		ne,
		in,
		not_in,
		between,
		lt,
		lte,
		gt,
		gte,
		match,
		and,
		or
	}
}
