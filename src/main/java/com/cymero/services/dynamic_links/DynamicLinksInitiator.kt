/*
 * Contract for handling a dynamic link from an activity's intent, which may be null, with a
 * callback.
 */
package com.cymero.services.dynamic_links

import android.app.Activity
import android.content.Intent

interface DynamicLinksInitiator {

  fun canHandle(): Boolean

  fun handleIntent(
    activity: Activity,
    intent: Intent?,
    callback: () -> Unit
  )
}
