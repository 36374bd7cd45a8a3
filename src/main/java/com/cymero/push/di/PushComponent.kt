/*
 * Dagger subcomponent in the push scope whose only job is to inject dependencies into
 * GoogleFirebaseMessagingService.
 */
package com.cymero.push.di

import com.cymero.di.scopes.PushScope
import com.cymero.push.GoogleFirebaseMessagingService
import dagger.Subcomponent

@PushScope
@Subcomponent
interface PushComponent {
  fun inject(service: GoogleFirebaseMessagingService)
}
