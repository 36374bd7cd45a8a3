/*
 * Declares only a file-private DURATION of 200; JvmName fixes the Java facade class name.
 */
@file:JvmName("SlideViewAnimateHelperKt")

package com.cymero.utils

private const val DURATION: Long = 200
