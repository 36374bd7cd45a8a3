/*
 * Sends tracking operations and registrations to remote HTTP endpoints through one Retrofit
 * interface, and returns each call as an RxJava Single. Each public method builds a call on mAPI
 * and passes the resulting Observable through send. send replaces any IOException with a
 * BaseApiError that carries the localized no-connection text. It does the same for any other error
 * raised while the Application reports no connection. The OkHttp client is built once per instance
 * with 30-second timeouts. When the platform offers exactly one default X509 trust manager, the
 * client also uses an SSLSocketFactoryCompat socket factory. Most public request methods are
 * synchronized on the instance.
 */
package ru.cymero.kfc_delivery.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorData;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorRequest;
import ru.cymero.kfc_delivery.utils.IPUtils;
import ru.cymero.kfc_delivery.utils.Log;

public class GalvenorApi {

    /**
     * Values for the operation query parameter, passed to operation(...) directly or carried by a
     * GalveNorRequest.
     */
    public static final String OPERATION_COUPONS_PRESSED = "MainKuponyPressed";
    public static final String OPERATION_VIEW_CATEGORY = "ViewCategoryMobile";
    public static final String OPERATION_VIEW_PRODUCT = "ViewProductMobile";
    public static final String OPERATION_AUTHORIZATION = "LoginMobileApp";
    public static final String OPERATION_REGISTER_APP = "RegistrationMobileApp";
    public static final String OPERATION_ORDER_DELIVERY_PRESSED = "MainOrderPressed";
    public static final String OPERATION_RESTAURANTS_PRESSED = "RestaurantPressed";
    public static final String OPERATION_PROMO_PRESSED = "ActionPressed";
    public static final String OPERATION_MAIN_MENU_PRESSED = "MainMenuPressed";
    public static final String OPERATION_SET_CART = "SetCart";
    public static final String OPERATION_MAKE_ORDER = "OrderMobileApp";
    public static final String OPERATION_PUSH_CLICK = "PushClick";
    public static final String OPERATION_APP_STARTED = "ApplicationStarted";

    /**
     * Declared before mAPI because the mAPI initializer reads GSON, and instance fields initialize
     * in textual order. Date fields go through GMT0DateAdapter, so they are written as "yyyy-MM-dd
     * HH:mm:ss" in GMT.
     */
    private final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new JSONConverters.GMT0DateAdapter())
            .create();
    /**
     * Every method in API declares an absolute URL, which overrides this base URL. Retrofit still
     * requires a base URL to build.
     */
    private final API mAPI = new Retrofit.Builder()
            .client(makeOkHttpClient())
            .baseUrl("http://localhost/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .build()
            .create(API.class);

    /**
     * Observable return types come from RxJava2CallAdapterFactory. Only registerGalveNor has its
     * body converted by Gson, into GalveNorData; the other calls hand back the raw ResponseBody.
     */
    interface API {

        /**
         * X-Customer-IP carries the address that IPUtils reports for the device, looked up on
         * every call.
         */
        @Headers({"Content-Type: application/json; charset=utf-8", "Accept: application/json", "User-Agent: KFC Guest Android App ver. 3.7"})
        @POST("https://api.galvenor.ru/v3/operations/async")
        Observable<ResponseBody> operation(@Header("X-Customer-IP") String clientIp,
                                           @Query("endpointId")String endpointId,
                                           @Query("operation") String operation,
                                           @Query("deviceUUID") String deviceUUID,
                                           @Body CallArgs args);

        /**
         * Takes the same header, query parameters and body as operation, but posts to a different
         * host.
         */
        @Headers({"Content-Type: application/json; charset=utf-8", "Accept: application/json", "User-Agent: KFC Guest Android App ver. 3.7"})
        @POST("https://proxy.example/v3/operations/async")
        Observable<ResponseBody> secretOperation(@Header("X-Customer-IP") String clientIp,
                                           @Query("endpointId")String endpointId,
                                           @Query("operation") String operation,
                                           @Query("deviceUUID") String deviceUUID,
                                           @Body CallArgs args);

        @POST("https://api.galvenor.ru/v3/mobile/register")
        @Headers("Accept: application/json")
        Observable<GalveNorData> registerGalveNor(@Query("endpointId") String endpointId, @Body CallArgs args);

        /**
         * The Authorization header takes a prebuilt SAS token. Namespace, hub name and
         * installation id fill the path, and the api-version is fixed in the URL and header.
         */
        @Headers({"Content-Type: application/json", "x-ms-version: 2015-01"})
        @PUT("https://{namespace}.servicebus.windows.net/{hubName}/installations/{installationId}?api-version=2015-01")
        Observable<ResponseBody> registerAzure(@Header("Authorization") String sasToken, @Path("namespace") String namespace, @Path("hubName") String hubName, @Path("installationId") String installationId, @Body CallArgs args);

        @Headers({"Content-Type: application/json;", "User-Agent: KFC Guest Android App ver. 3.7"})
        @POST("https://api.galvenor.ru/v3/mobile-push/click")
        Observable<ResponseBody> pushClick(@Query("endpointId")String endpointId, @Body CallArgs args);
    }

    private static void logOkHttpMessage(String message) {
        Log.d("OkHttp: " + message);
    }

    private OkHttpClient makeOkHttpClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.readTimeout(30, TimeUnit.SECONDS);
        client.connectTimeout(30, TimeUnit.SECONDS);
        // Any failure while setting up TLS is logged, and the client is still built with OkHttp's
        // default socket factory.
        try {
            SSLSocketFactoryCompat customSSLSocketFactory = new SSLSocketFactoryCompat();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Custom socket factory is used only with a single default X509 trust manager
            if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                client.sslSocketFactory(customSSLSocketFactory, trustManager);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return client.build();
    }

    /**
     * Builds the error mapper that send attaches to each call. An error passes through unchanged
     * only when a connection is reported and it is not an IOException. Otherwise it becomes the
     * no-connection BaseApiError. For example, a SocketTimeoutException is an IOException, so it
     * is reported as no connection even while the device is online.
     */
    private <E> Function<Throwable, ObservableSource<? extends E>> makeOnErrorResumeNext() {
        return throwable -> {
            if((Application.getInstance().hasConnection()) && !(throwable instanceof IOException))
                return Observable.error(throwable);
            else
                return Observable.error(new BaseApiError("No connection", Application.getInstance().getLocalizedString(R.string.error_no_connection)));
        };
    }

    /**
     * Sends an empty CallArgs body, and the response is parsed into GalveNorData.
     */
    public Single<GalveNorData> registerGalveNor() {
        return send(mAPI.registerGalveNor("YOUR_GALVENOR_ENDPOINT_ID", new CallArgs()));
    }

    public Single<ResponseBody> registerAzure(String authorization, String namespace, String hubName, String deviceId, CallArgs args) {
        return send(mAPI.registerAzure(authorization, namespace, hubName, deviceId, args));
    }

    /**
     * Unpacks the request's operation, device UUID and args, then delegates to operation.
     */
    public synchronized Single<ResponseBody> sendRequest(GalveNorRequest request) {
        return operation(request.getOperation(), request.getDeviceUUID(), request.getArgs());
    }

    public synchronized Single<ResponseBody> operation(String operation, String deviceUUID, CallArgs args) {
        String clientIp = IPUtils.getIPAddress(true);
        return send(mAPI.operation(clientIp, "YOUR_GALVENOR_ENDPOINT_ID", operation, deviceUUID, args));
    }

    /**
     * Same path as sendRequest, but goes through secretOperation, so it repeats the IP lookup
     * here.
     */
    public synchronized Single<ResponseBody> sendSecretRequest(GalveNorRequest request) {
        String clientIp = IPUtils.getIPAddress(true);
        return send(mAPI.secretOperation(clientIp, "YOUR_GALVENOR_ENDPOINT_ID", request.getOperation(), request.getDeviceUUID(), request.getArgs()));
    }

    public synchronized Single<ResponseBody> pushClick(CallArgs args) {
        return send(mAPI.pushClick("YOUR_GALVENOR_ENDPOINT_ID", args));
    }

    /**
     * Single.fromObservable expects exactly one item. An empty source fails with
     * NoSuchElementException and a second item fails with IllegalArgumentException. Mapped errors
     * pass straight through to the Single.
     */
    public synchronized <T> Single<T> send(Observable<T> obsapp) {
        obsapp = obsapp.onErrorResumeNext(makeOnErrorResumeNext());
        return Single.fromObservable(obsapp);
    }
}
