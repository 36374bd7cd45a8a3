/*
 * Empty interface over T, also implemented by MutableSingleLiveEvent.
 */
package com.cymero.utils.lifecycle

interface SingleLiveEventTarget<T>
