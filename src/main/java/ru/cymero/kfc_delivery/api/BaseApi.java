/*
 * Builds a Retrofit client for the service interface T and wraps its calls so that failures arrive
 * as BaseApiError. Every request passes through an interceptor that sets a JSON content type, the
 * user agent, the language header and the stored session cookie. ReceivedCookiesInterceptor writes
 * any Set-Cookie value back to that same data storage, so a session set by one response is sent
 * with the next request. Subclasses build observables from mService and hand them to send. send
 * runs checkError, which maps transport and HTTP failures first and then turns a ResultBase whose
 * isSuccess is false into an error.
 */
package ru.cymero.kfc_delivery.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.BasketItems;
import ru.cymero.kfc_delivery.model.ResultBase;
import ru.cymero.kfc_delivery.utils.Log;

public class BaseApi<T> {
	public static final long CONNECTION_TIMEOUT_IN_SECONDS = 30;
	public static final String CONTENT_TYPE_JSON = "application/json";
	public static final String HEADER_AUTHORIZATION = "Authorization";

	private static final String AppVersion = "3.7";

	private static final String HEADER_COOKIE = "Cookie";
	private static final String HEADER_SET_COOKIE = "Set-Cookie";
	private static final String HEADER_CONTENT_TYPE = "Content-type";
	private static final String HEADER_USER_AGENT = "User-Agent";
	private static final String HEADER_CURRENT_LANG = "X-Current-lang";
	/**
	 * Every instance uses this one Gson, and so does parseError, so the lenient primitive, date
	 * and map deserializers also apply when error bodies are read.
	 */
	private static final Gson GSON = new GsonBuilder()
		.registerTypeAdapter(BasketItems.class, new JSONConverters.BasketItemsDeserializer())
		.registerTypeAdapter(boolean.class, new JSONConverters.BooleanIntDeserializer())
		.registerTypeAdapter(Date.class, new JSONConverters.GMT3DateAdapter())
		.registerTypeAdapter(float.class, new JSONConverters.FloatDeserializer())
		.registerTypeAdapter(double.class, new JSONConverters.DoubleDeserializer())
		.registerTypeAdapter(int.class, new JSONConverters.IntegerDeserializer())
		.registerTypeAdapter(long.class, new JSONConverters.LongDeserializer())
		.registerTypeAdapter(new TypeToken<Map<Long, Long>>() {
		}.getType(), new JSONConverters.MapLongDeserializer())
		.create();
	protected T mService;

	/**
	 * Each instance gets its own OkHttp client from makeOkHttpClient and a Retrofit proxy of
	 * service bound to baseUrl.
	 */
	public BaseApi(final Class<T> service, String baseUrl) {
		mService = new Retrofit.Builder()
			.baseUrl(baseUrl)
			.client(makeOkHttpClient(makeLoggingInterceptor()))
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.addConverterFactory(GsonConverterFactory.create(GSON))
			.build()
			.create(service);
	}

	private Interceptor makeLoggingInterceptor() {
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d("OkHttp: " + message));
		logging.setLevel(HttpLoggingInterceptor.Level.BODY);
		return logging;
	}

	private OkHttpClient makeOkHttpClient(Interceptor interceptor) {
		final OkHttpClient.Builder client = new OkHttpClient.Builder();
		client.readTimeout(CONNECTION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
			.connectTimeout(CONNECTION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
			.addInterceptor(chain -> {
				Request original = chain.request();

				// Request customization: add request headers
				Request.Builder requestBuilder = original.newBuilder()
					.header(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON + "; charset=UTF-8")
					.header(HEADER_USER_AGENT, "FoodCo Guest Android App ver. " + AppVersion);
				// The session is whatever ReceivedCookiesInterceptor last stored; a null or empty
				// value sends no Cookie header at all.
				String session = Application.getInstance().getDataStorage().getSession();
				if (!TextUtils.isEmpty(session)) {
					requestBuilder.header(HEADER_COOKIE, session);
				}
				requestBuilder.method(original.method(), original.body());

				// The language is read from the default locale on every request, so a locale
				// change applies to the next call without rebuilding the client.
				requestBuilder.header(HEADER_CURRENT_LANG,
					Application.getInstance().getDefaultLocale().getLanguage());
				Request request = requestBuilder.build();
				return chain.proceed(request);
			})
			.addInterceptor(new ReceivedCookiesInterceptor());

		// OkHttp needs a socket factory and a trust manager together, so SSLSocketFactoryCompat is
		// paired with the platform default X509 trust manager. If the default factory does not
		// yield exactly one X509TrustManager, or any step throws, the client is built with
		// OkHttp's own socket factory.
		try {
			SSLSocketFactory sslSocketFactory = new SSLSocketFactoryCompat();

			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init((KeyStore) null);
			TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
			if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
				return client.build();
			}
			X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

			client.sslSocketFactory(sslSocketFactory, trustManager);
		} catch (Exception e) {
			Log.e(e);
		}

		return client.build();
	}

	/**
	 * Transport errors are mapped first, then each emitted value is checked: a ResultBase with
	 * isSuccess false becomes a BaseApiError carrying its error code and text, and anything else
	 * passes through unchanged.
	 */
	protected <R> Observable<R> checkError(Observable<R> originalCall) {
		return originalCall
			.onErrorResumeNext(makeOnErrorResumeNext())
			.flatMap(o -> {
				if (o instanceof ResultBase) {
					ResultBase resultBase = (ResultBase) o;
					if (resultBase.isSuccess()) {
						return Observable.just(o);
					} else {
						return Observable.error(new BaseApiError(resultBase.getErrorCode(), resultBase.getErrorText()));
					}
				} else {
					return Observable.just(o);
				}
			});
	}

	/**
	 * The error type is chosen in this order. No connection, or any IOException, gives a "No
	 * connection" error with a localized message. An HTTP 404 gives a common error with code
	 * "404". Any other HTTP error with a JSON body goes to parseError. Anything else, including a
	 * body that fails to parse, is rethrown unchanged.
	 */
	private <E> Function<Throwable, ObservableSource<? extends E>> makeOnErrorResumeNext() {
		return throwable -> {
			BaseApiError apiError = null;
			if (Application.getInstance().hasConnection() && !(throwable instanceof IOException)) {
				if (throwable instanceof HttpException) {
					HttpException exception = (HttpException) throwable;
					if (exception.code() == 404) {
						apiError = new BaseApiError();
						apiError.setCode("404");
						return Observable.error(apiError);
					}
					ResponseBody body = exception.response().errorBody();
					// String.valueOf turns a missing content type into the text "null", so the
					// check just fails instead of throwing; "application/json; charset=utf-8"
					// passes.
					if (body != null && String.valueOf(body.contentType()).contains(CONTENT_TYPE_JSON)) {
						apiError = parseError(exception.code(), body.string());
					}
				}
				if (apiError != null) {
					return Observable.error(apiError);
				} else {
					return Observable.error(throwable);
				}
			} else {
				return Observable.error(new BaseApiError(
					"No connection",
					Application.getInstance().getLocalizedString(R.string.error_no_connection)));
			}
		};
	}

	/**
	 * Reads the body into a BaseApiError with the shared GSON and overwrites its code with the
	 * HTTP status, so 422 becomes "422". It returns null when reading fails, and the caller then
	 * falls back to the original throwable.
	 */
	private static BaseApiError parseError(int code, String body) {
		TypeAdapter<BaseApiError> errorAdapter = GSON.getAdapter(BaseApiError.class);
		try {
			final BaseApiError error = errorAdapter.fromJson(body);
			error.setCode(Integer.toString(code));
			return error;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A Retrofit call emits one response, which becomes the Single's value; errors arrive already
	 * mapped by checkError.
	 */
	public <T> Single<T> send(Observable<T> observable) {
		return Single.fromObservable(checkError(observable));
	}

	/**
	 * The token "abc" gives "bearer abc", while a null or empty token gives an empty string rather
	 * than a bare prefix.
	 */
	public static String makeAuthorizationHeader(String token) {
		return TextUtils.isEmpty(token) ? "" : "bearer " + token;
	}

	/**
	 * Copies each Set-Cookie header into the session, each one overwriting the last, so with
	 * several headers only the final one is kept. A response with none leaves the stored session
	 * as it was.
	 */
	public static class ReceivedCookiesInterceptor implements Interceptor {
		@Override
		public Response intercept(@NonNull Chain chain) throws IOException {
			Response originalResponse = chain.proceed(chain.request());

			if (!originalResponse.headers(HEADER_SET_COOKIE).isEmpty()) {
				for (String header : originalResponse.headers(HEADER_SET_COOKIE)) {
					Application.getInstance().getDataStorage().setSession(header);
				}
			}

			return originalResponse;
		}
	}
}
