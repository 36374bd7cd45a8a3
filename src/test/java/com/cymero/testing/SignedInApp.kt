package com.cymero.testing

import android.net.Uri
import android.os.Looper
import backend.BackendServer
import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.service_data.ServiceData
import com.cymero.network.interceptor.TimeHeaderInterceptor
import com.cymero.network.interceptor.UserAgentInterceptor
import com.google.gson.Gson
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// The program's graph (MainApplication) with a signed-in session whose token the backend stand-in on 127.0.0.1
// knows, the app's Retrofit stack as NetworkModule builds it, and the in-memory key store for the device's one.
class SignedInApp(val token: String) : AutoCloseable {
    val server: BackendServer = BackendServer().start()
    val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor(TimeHeaderInterceptor()).addInterceptor(UserAgentInterceptor()).build())
        .build()

    // The graph's ServiceDataRepositoryImpl needs the push token manager, whose messaging library has no default
    // app under Robolectric in this build: this answers the service data with the backend URL, the session's
    // token and fixed device ids.
    val serviceData = only<ServiceDataRepository> { name, _ ->
        when (name) {
            "getServiceData" -> Single.just(
                ServiceData(server.baseUrl(), "", "Bearer $token", token, "push-1", "", "store-1", 0L, "device-1", "ru", false))
            "getLanguage" -> "ru"
            else -> throw UnsupportedOperationException(name)
        }
    }

    init {
        TestAndroidKeyStore.install()
        KeyStoreManager().createKeyIfMissing() // as the host does when the app starts
        // The session the web sign-in leaves behind: an AppAuth state holding the backend's access token.
        val config = AuthorizationServiceConfiguration(
            Uri.parse(server.baseUrl() + "/auth"), Uri.parse(server.baseUrl() + "/token"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken("refresh-$token").build()
        component.authStateManagerProvider.get().authState = AuthState(config).apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(token).build(), null)
        }
    }

    override fun close() = server.close()

    companion object {
        /** Only the members the job calls answer; the interfaces' other members are never reached. */
        inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                answer(method.name, args ?: emptyArray())
            } as T

        /** Runs the main looper until the condition holds (work is done on Rx threads and posted back). */
        fun waitFor(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        /** A view that keeps the arguments of the last call of each of its methods. */
        inline fun <reified V> recordingView(): Pair<V, MutableMap<String, List<Any?>>> {
            val shown = ConcurrentHashMap<String, List<Any?>>()
            val view = Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args!![0]
                    "toString" -> "recording view"
                    else -> { shown[method.name] = args?.toList() ?: emptyList(); null }
                }
            } as V
            return view to shown
        }
    }
}
