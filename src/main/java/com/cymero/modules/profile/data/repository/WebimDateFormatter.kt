/*
 * An injectable class with no members, built through its Inject constructor.
 */
package com.cymero.modules.profile.data.repository

import javax.inject.Inject

class WebimDateFormatter @Inject constructor() {
}
