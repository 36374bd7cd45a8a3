package com.cymero.utils.ui_helpers.order

/**
 * Has no members.
 */
object QueueNumberHelper
