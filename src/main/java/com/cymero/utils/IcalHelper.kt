package com.cymero.utils

import javax.inject.Inject

/**
 * Injectable with no members.
 */
class IcalHelper @Inject constructor()
