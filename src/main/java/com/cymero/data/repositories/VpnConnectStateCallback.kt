/*
 * Turns network callbacks into an Rx boolean stream, true on onAvailable and false on onLost.
 */
package com.cymero.data.repositories

import android.net.ConnectivityManager
import android.net.Network

import io.reactivex.ObservableEmitter

class VpnConnectStateCallback(
  private val emitter: ObservableEmitter<Boolean>,
) : ConnectivityManager.NetworkCallback() {

  override fun onAvailable(network: Network) {
    emitter.onNext(true)
  }

  /**
   * With several matching networks, losing one emits false even while another stays connected.
   */
  override fun onLost(network: Network) {
    emitter.onNext(false)
  }

}
