/*
 * Declares an empty public class with no fields or methods.
 */
package com.cymero;

public class BR {
}
