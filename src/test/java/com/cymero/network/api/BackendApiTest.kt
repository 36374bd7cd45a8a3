/*
 * Starts a local BackendServer for each test and stores its base URL in the app's shared
 * preferences under backend_url_state_key. It then reads the URL back and builds a Retrofit client
 * with the same converters, call adapter and interceptors, which it uses to call MenuApi and
 * ProfileApi synchronously with blockingGet. Every call passes a full URL starting with baseUrl.
 * The tests check how the answers map into DTOs, how an HTTP error body is turned into the app's
 * error message, and that profiles are kept separately for each bearer token. tearDown closes the
 * server after every test.
 */
package com.cymero.network.api

import android.app.Application
import backend.BackendServer
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.model.Currency
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.menu.get.MenuGetRequestDto
import com.cymero.network.dto.menu.get.MenuGetResponseDto
import com.cymero.network.dto.profile.Profile
import com.cymero.network.dto.profile.Properties
import com.cymero.network.dto.profile.UpdateUserProfileDto
import com.cymero.network.dto.user.profile.ProfileRequestDto
import com.cymero.network.interceptor.TimeHeaderInterceptor
import com.cymero.network.interceptor.UserAgentInterceptor
import com.cymero.utils.ErrorHelper
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// The app's Retrofit stack (as NetworkModule builds it) against the backend stand-in on 127.0.0.1; the base URL
// is taken from the app's backend_url setting in its shared preferences, where MainApplication writes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendApiTest {

    /**
     * Started fresh in setUp and closed in tearDown, so every test talks to its own server
     * instance.
     */
    private lateinit var server: BackendServer
    private lateinit var baseUrl: String
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        server = BackendServer().start()
        val prefs = ServiceDataSharedPrefs(RuntimeEnvironment.getApplication())
        prefs.put("backend_url_state_key", server.baseUrl(), SharedPrefs.WritingType.APPLY)
        // Reading the URL back through the same preferences gives the test the value the app's
        // storage returns; the menu test then checks it points at 127.0.0.1.
        baseUrl = prefs.getString("backend_url_state_key", "")
        // TimeHeaderInterceptor runs first, so it sees any timeout marker headers before the
        // others. An HttpLoggingInterceptor with no level set logs nothing.
        val client = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(TimeHeaderInterceptor())
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(HttpLoggingInterceptor())
            .build()
        // Each call below is handed a full URL built from baseUrl, so the requests go to the local
        // server.
        retrofit = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Only the store id and order type vary between requests; the device id, empty push token and
     * timestamp are fixed.
     */
    private fun menuRequest(storeId: String, orderType: String) =
        MenuGetRequestDto(DeviceFullDto(storeId = storeId, deviceId = "device-1", pushToken = ""), "2026-01-01T10:00:00.000Z", orderType)

    @Test
    fun menuIsFetchedFromTheStandInAndMapped() {
        assertTrue(baseUrl.startsWith("http://127.0.0.1:"))
        val menu = retrofit.create(MenuApi::class.java)
            .getMenu("$baseUrl/api/mobilebff/api/v1/menu/menu", "Bearer token-1", menuRequest("store-1", "Delivery"))
            .blockingGet()

        val value = menu.value!!
        // The list comparison also checks order, so the categories under "main" must come back as
        // burgers, drinks, combos.
        assertEquals(listOf("burgers", "drinks", "combos"), value.categories!!.getValue("main").map { it.categoryKey })
        // 2002 is sold for pickup only, so the delivery menu leaves it out
        assertFalse(value.products!!.containsKey("2002"))
        val combo = value.products!!.getValue("3001")
        assertEquals("Combo", combo.type)
        assertEquals(listOf(31, 32), combo.modifierGroups!!.map { it.modifierGroupId })
        // The currency code on the combo's price must map to Currency.RussianCurrency through the
        // app's own CurrencyMapper.
        assertEquals(Currency.RussianCurrency, CurrencyMapper.toCurrency(combo.price!!.currency))
        assertEquals(19900, value.products!!.getValue("1001").price!!.amount)

        // The hash request uses the same store and order type as the menu request, with an empty
        // createdAt.
        val hash = retrofit.create(MenuApi::class.java)
            .getMenuHash("$baseUrl/api/mobilebff/api/v1/menu/menu.hash", "Bearer token-1",
                com.cymero.network.dto.menu.version.MenuHashRequestDto(createdAt = "", orderType = "Delivery",
                    device = DeviceFullDto(storeId = "store-1", deviceId = "device-1", pushToken = "")))
            .blockingGet()
        // The menu's hashCode field must equal the hashcode field of the separate hash endpoint,
        // so both endpoints describe the same menu.
        assertEquals(value.hashCode, hash.value!!.hashcode)
    }

    @Test
    fun httpErrorAnswerTakesTheBackendErrorPath() {
        // With no authorization and an unknown store-9, the call fails. HttpException is
        // unchecked, so blockingGet rethrows it unwrapped and runCatching holds it as is.
        val error = runCatching {
            retrofit.create(MenuApi::class.java)
                .getMenu("$baseUrl/api/mobilebff/api/v1/menu/menu", "", menuRequest("store-9", "Delivery"))
                .blockingGet()
        }.exceptionOrNull()

        assertTrue(error is HttpException)
        val http = error as HttpException
        assertEquals(400, http.code())
        // The error body is parsed with the same DTO as a successful menu answer, and its errors
        // list carries the backend's codes. The body can be read only once.
        val body = Gson().fromJson(http.response()!!.errorBody()!!.string(), MenuGetResponseDto::class.java)
        val backendError = body.errors!!.first()
        assertEquals("store_not_found", backendError.code)
        // The expected text, including its leading space, is what buildErrorMessage produces when
        // its first argument is null and only the backend error is given.
        assertEquals(" Error: store_not_found: Unknown store: store-9", ErrorHelper.buildErrorMessage(null, backendError))
    }

    @Test
    fun profileIsKeptPerTokenAndUpdated() {
        val api = retrofit.create(ProfileApi::class.java)
        val device = DeviceFullDto(storeId = "store-1", deviceId = "device-1", pushToken = "")
        val url = "$baseUrl/api/mobilebff/api/v2/profile/"

        // A profile request without a token is answered with 401.
        val anonymous = runCatching { api.getProfile(url + "profile", "", ProfileRequestDto(device)).blockingGet() }
        assertEquals(401, (anonymous.exceptionOrNull() as HttpException).code())

        // The update is made under token-2, so only that token's profile changes.
        api.updateProfile(url + "update", "Bearer token-2",
            UpdateUserProfileDto(Profile(null, "a@b.example", "Kim", null, null), device, Properties(true))).blockingGet()
        // Read back under the same token, the profile shows the updated first name and receipt
        // flag.
        val profile = api.getProfile(url + "profile", "Bearer token-2", ProfileRequestDto(device)).blockingGet().value!!
        assertEquals("Kim", profile.profile!!.firstName)
        assertEquals(true, profile.properties!!.sendReceiptToEmail)
        // another token still has the catalogue's profile
        assertEquals("Alex", api.getProfile(url + "profile", "Bearer token-3", ProfileRequestDto(device)).blockingGet().value!!.profile!!.firstName)
    }
}
