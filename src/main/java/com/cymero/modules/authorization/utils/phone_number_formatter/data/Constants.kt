/*
 * Declares an empty object that is visible only within its module.
 */
package com.cymero.modules.authorization.utils.phone_number_formatter.data

internal object Constants
