package com.cymero.data.mappers

import javax.inject.Inject

/**
 * Injectable with no dependencies and no members of its own.
 */
class TimeSelectMapper @Inject constructor()
