/*
 * Intercepts OkHttp calls to map connection failures to NoInternetException, retry an authorized
 * request once with a fresh token on a 401, and start a logout when no token can be had. Responses
 * of 400 and up are logged, added to Sentry as a breadcrumb and passed on with their body rebuilt,
 * because reading the body consumes the stream. The auth collaborators are Lazy and are resolved
 * only inside intercept, and the refresh endpoint is left out of the 401 handling.
 */
package com.cymero.data.interceptors

import com.cymero.kfc_analytics_module.entity.event.auth.LogOutReason
import com.cymero.kfc_analytics_module.entity.event.auth.ProfileExitEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.HttpData
import com.cymero.logging.NoInternetException
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.modules.auth.domain.AuthLogOutRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor
import com.cymero.modules.auth.domain.models.AppAuthAlertDialogEvent
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.HubAdapter
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

@Singleton
class ErrorInterceptor @Inject constructor(
    private val authTokenRouterManager: Lazy<AuthTokenRouterManager>,
    val analyticsService: Lazy<AnalyticsService>,
    val showNeedAuthAlertInteractor: ShowNeedAuthAlertInteractor,
    private val authLogOutRouterInteractor: Lazy<AuthLogOutRouterInteractor>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            val response = chain.proceed(request)
            response
        } catch (e: Exception) {
            // Only timeouts, unknown hosts and refused connections become NoInternetException;
            // other exceptions, including other IOExceptions, are rethrown unchanged.
            if (e is SocketTimeoutException
                || e is UnknownHostException
                || e is ConnectException
            ) {
                throw NoInternetException()
            } else {
                throw e
            }
        }
        // isSuccessful is false for any code outside 200..299, so 3xx codes that reach here are
        // logged too.
        if (!response.isSuccessful) {
            logInfo(
                "ErrorInterceptor",
                """
                code ${response.code}
                response.request ${response.request}
                response $response
               
            """.trimIndent()
            )
        }

        // This is a substring match on the raw path, so any path containing the refresh route is
        // exempt from the 401 retry and logout.
        val is401Refresh = request.url.toUri().rawPath.contains("/api/mobilebff/api/v1/auth/refresh")

        if (authTokenRouterManager.get().isAuthorized() && response.code == 401 && !is401Refresh) {
            logWarning("ErrorInterceptor", "createRequestWithFreshToken")
            // Blocks the OkHttp thread until the refresh Single ends; an error or a blank header
            // leaves authRequest null, which leads to the logout branch.
            val authRequest = authTokenRouterManager.get().getFreshRefreshRequestHeader()
                .onErrorResumeNext { _: Throwable -> Single.just("") }
                .blockingGet()
                .takeIf { it.isNotBlank() }
                ?.let {
                    // All existing Authorization headers are removed before the new one is added,
                    // so the retried request carries exactly one.
                    request
                        .newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", it)
                        .build()
                }

            if (authRequest != null) {
                // The 401 response is closed before retrying so its connection is released; the
                // retry result is returned as is, even if it fails again, and it skips the error
                // reporting below.
                response.close()
                return chain.proceed(authRequest)
            } else {
                // Nothing waits for the logout here; the same 401 response continues into the
                // error handling below and is returned to the caller.
                logWarning("ErrorInterceptor", "LOGOUT request ${response.request.url.toUri().rawPath} response: ${response} code: ${response.code}")
                // Logout runs in the background; once it ends either way, the block below (as
                // IndexedAction case 0) reports the exit and shows the need-auth alert.
                authLogOutRouterInteractor.get().logOut()
                    .subscribeOn(Schedulers.io())
                    .doAfterTerminate {
                        analyticsService.get().reportEvents(ProfileExitEvent(LogOutReason.SYSTEM))
                        showNeedAuthAlertInteractor.subject.onNext(AppAuthAlertDialogEvent.OPEN_APP_AUTH_DIALOG)
                    }
                    .subscribe({}, {
                        logInfo("ErrorInterceptor", "logout FAILED")
                    })
            }
        }

        // Codes from 400 up take this path; lower codes return the response untouched.
        if (response.code >= 400) {
            val originalResponseBody = response.body
            // string() reads and closes the body, so the bytes are wrapped in a new body below
            // because the old body cannot be read again.
            val bodyString = originalResponseBody?.string()
            val responseContentType = originalResponseBody?.contentType()

            val newResponse = response.newBuilder()

            val requestString = request.toString()
            val requestUrl = request.url.toUri().toString()

            val requestBody = request.body?.let {
                try {
                    request.newBuilder().build()
                    val buffer = Buffer()
                    it.writeTo(buffer)
                    // Serializing into an in-memory Buffer gives the body text; an IOException
                    // there yields an empty string instead of failing the call.
                    buffer.readUtf8()
                } catch (e: IOException) {
                    logInfo("ErrorInterceptor", "Failed to stringify request body")
                    ""
                }
            } ?: ""

            val responseString = response.toString()

            val responseBody = bodyString ?: ""

            HttpData(
                requestString,
                requestUrl,
                requestBody,
                response.code,
                responseString,
                responseBody
            )

            // Report to sentry
            reportToSentry(request, response, requestString, requestBody, responseString, responseBody)

            // A null body stays absent; otherwise the rebuilt body keeps the original content
            // type.
            if (bodyString != null) {
                val resBody = bodyString.toResponseBody(responseContentType)
                newResponse.body(resBody)
            }

            return newResponse.build()
        }

        return response
    }

    /**
     * Adds one HTTP breadcrumb to the current Sentry hub; it travels with a later captured event
     * rather than being sent as an event itself.
     */
    private fun reportToSentry(
        request: Request,
        response: Response,
        requestString: String,
        requestBody: String,
        responseString: String,
        responseBody: String
    ) {
        val url = request.url
        val urlString = url.toString()
        val method = request.method

        // Request and response summaries and body sizes are attached to the breadcrumb, and the
        // OkHttp objects go into the hint for Sentry processors.
        val breadcrumb = Breadcrumb.http(urlString, method)
        breadcrumb.setData("status_code", response.code)

        val hint = Hint()
        hint.set("okHttp:request", request)
        breadcrumb.setData("HTTP Request", requestString)
        breadcrumb.setData("HTTP RequestBody", "${requestBody.length} chars")
        breadcrumb.setData("HTTP Response", responseString)
        breadcrumb.setData("HTTP ResponseBody", "${responseBody.length} chars")
        hint.set("okHttp:response", response)
        HubAdapter.getInstance().addBreadcrumb(breadcrumb, hint)
    }

    companion object

}
