package com.cymero.utils

/**
 * Empty holder object with no members.
 */
object JsonParserHelper
