/*
 * Treats any HTTP status from 500 to 599 as a server error.
 */
package com.cymero.extensions

import retrofit2.HttpException

fun HttpException.isServerError() = code() in 500..599
