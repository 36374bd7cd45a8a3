/*
 * Empty interface over T, implemented by MutableSingleLiveEvent alongside SingleLiveEventTarget.
 */
package com.cymero.utils.lifecycle

interface SingleLiveEvent<T>
