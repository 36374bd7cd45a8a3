package com.cymero.utils.network

/**
 * This object is empty and declares no members.
 */
object NetworkHelper
