/*
 * Reads network state from ConnectivityManager. listenVpnConnectState emits true when a network
 * with validated internet becomes available and false when one is lost. isOnline is a one-off
 * check of whether the active network uses VPN transport. observeConnectivity relays the same
 * stream through an ObservableCreate.
 */
package com.cymero.data.repositories

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.core.content.ContextCompat

import com.cymero.domain.repositories.NetworkRepository

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableCreate

import javax.inject.Singleton

@Singleton
class NetworkRepositoryImpl(
  val context: Context,
) : NetworkRepository {

  override fun listenVpnConnectState(): Observable<Boolean> {
    // Nothing is emitted until the system calls back; if ConnectivityManager is null, the stream
    // never emits.
    return Observable.create { emitter ->

      val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)

      // Only networks that have both internet and validated capabilities trigger the callback.
      val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .build()

      val callback = VpnConnectStateCallback(emitter)

      connectivityManager?.registerNetworkCallback(
        networkRequest,
        callback
      )

      // Unregistering on dispose stops callbacks into a finished emitter.
      emitter.setCancellable {
        connectivityManager?.unregisterNetworkCallback(callback)
      }

    }
  }


  // Reports whether the active network goes through a VPN
  override fun isOnline(): Boolean {

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    // A null manager, no active network or missing capabilities all give false.
    return connectivityManager?.let {
      it.getNetworkCapabilities(it.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    } ?: false

  }

  /**
   * The same connection state as listenVpnConnectState.
   */
  override fun observeConnectivity(): ObservableCreate<Boolean> = ObservableCreate { emitter ->
    emitter.setDisposable(listenVpnConnectState().subscribe(emitter::onNext, emitter::tryOnError))
  }
}
