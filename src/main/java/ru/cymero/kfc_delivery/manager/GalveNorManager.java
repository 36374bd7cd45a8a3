/*
 * Registers the app with a push and analytics backend, shows that backend's push notifications and
 * queues event requests for delivery. Registration runs as a chain of stages guarded by
 * mRegisterDisposable: fetch backend data, register the Firebase token with an Azure notification
 * hub using a signed SAS token, then store a device UUID. Each event becomes a GalveNorRequest
 * that sendRequest stores in a Room table. A unique WorkManager job, SendRequestsWorker, then
 * sends the stored rows one by one through sendCachedRequest and retries while any remain. Pushes
 * arrive as a string map, are parsed with Gson, and are shown with up to three action buttons and
 * an optional downloaded picture.
 */
package ru.cymero.kfc_delivery.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.api.CallArgs;
import ru.cymero.kfc_delivery.api.GalvenorApi;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.Category;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorCustomer;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorData;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorPush;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorPushButton;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorRequest;
import ru.cymero.kfc_delivery.model.galvenor.GalvenorAppInstalation;
import ru.cymero.kfc_delivery.receiver.GalveNorPushClickReceiver;
import ru.cymero.kfc_delivery.room.GalveNorCachedRequests;
import ru.cymero.kfc_delivery.utils.Log;

public class GalveNorManager extends BaseManager {

    /**
     * Public keys for the extras that getClickIntent puts into the broadcast Intent, so that the
     * click receiver can read them back by the same names.
     */
    public static final String GALVENOR_URL = "GALVENOR_URL";
    public static final String GALVENOR_MESSAGE_ID = "GALVENOR_MESSAGE_ID";
    public static final String GALVENOR_MESSAGE_BUTTON_ID = "GALVENOR_MESSAGE_BUTTON_ID";
    public static final String GALVENOR_NOTIFICATION_ID = "GALVENOR_NOTIFICATION_ID";
    /**
     * Keys of the map built by parseConnectionString; they are not text taken from the connection
     * string itself.
     */
    private static final String ENDPOINT = "endpoint";
    private static final String SAS_KEY_NAME = "sasKeyName";
    private static final String SAS_KEY_VALUE = "sasKeyValue";
    /**
     * Channel id shared by createNotificationsChannel and the notification builder, so both must
     * keep using this same constant.
     */
    private static final String GALVENOR_CHANNEL_ID = "GALVENOR_CHANNEL_ID";

    private final GalvenorApi mApi;

    private Disposable mRegisterDisposable;
    /**
     * Room database of requests waiting to be sent; fallbackToDestructiveMigration drops every
     * queued row when the schema version changes without a migration.
     */
    private GalveNorCachedRequests mCache;
    /**
     * In-memory copy of the stored device UUID; it stays empty until the device stage of
     * registration runs, and while it is empty most log methods send nothing.
     */
    private String mGalveNorDeviceUUID;
    private WorkManager mWorkManager;

    public GalveNorManager(GalvenorApi api) {
        mApi = api;
        mCache = Room.databaseBuilder(
                Application.getInstance(),
                GalveNorCachedRequests.class,
                "galvenor_cache"
        ).fallbackToDestructiveMigration().build();
        mGalveNorDeviceUUID = mDataStorage.getGalveNorDeviceUUID();
        mWorkManager = WorkManager.getInstance();
        // REPLACE is used here so that any worker still pending from before is swapped for a fresh
        // one, which sends whatever rows the database already holds.
        sendCachedRequests(true);
    }

    /**
     * Runs at most one stage per call, taking the first unfinished one in order, and does nothing
     * when all three are done or a stage is already in flight.
     */
    synchronized public void registerGalveNorIfNeeded() {
        //Если процедура регистрации не заморожена
        if (mRegisterDisposable == null) {

            String firebasePushToken = mDataStorage.getFirebasePushToken();

            if (!mDataStorage.hasGalveNorData()) { //Если нет данных Mind Box
                registerGalvenor();
            } else if (!TextUtils.isEmpty(firebasePushToken) //Есть токен Firebase, но не зарегистрирован в Azure
                    && !firebasePushToken.equals(mDataStorage.getAzurePushToken())) {
                registerAzure(firebasePushToken);

            } else if (!mDataStorage.hasGalveNorDeviceUUID() //Есть токены, но не было зарегистрировано устройство
                    && !TextUtils.isEmpty(firebasePushToken)) {
                // The advertising id becomes the device UUID when present, otherwise a random UUID
                // is used; once stored, hasGalveNorDeviceUUID is true and this branch is not taken
                // again.
                String deviceUUID = mDataStorage.getAdvertisementId();
                if (TextUtils.isEmpty(deviceUUID)) {
                    deviceUUID = UUID.randomUUID().toString();
                }
                mDataStorage.setGalveNorDeviceUUID(deviceUUID);
                mGalveNorDeviceUUID = deviceUUID;
                // Device registration goes through the request queue and not through
                // mRegisterDisposable, so this stage counts as done as soon as the row is queued.
                registerDevice(mDataStorage.getGalveNorData().getInstallationId(), deviceUUID);
            }
        }
    }

    private void registerGalvenor() {
        // While mRegisterDisposable is non-null, registerGalveNorIfNeeded does nothing. Each step
        // clears it on success or error, and on success re-enters to run the next stage: Galvenor
        // data, then Azure token, then device UUID.
        mRegisterDisposable = sendSingle(mApi.registerGalveNor())
                .subscribe(data -> {
                    mDataStorage.setGalveNorData(data);
                    mRegisterDisposable = null;
                    registerGalveNorIfNeeded();
                }, err -> {
                    Log.e(err);
                    mRegisterDisposable = null;
                });
    }

    private void registerAzure(String firebasePushToken) {
        GalveNorData data = mDataStorage.getGalveNorData();
        // A malformed connection string ends the chain here with mRegisterDisposable still null,
        // so the next call to registerGalveNorIfNeeded tries this stage again.
        HashMap<String, String> map = parseConnectionString(data.getConnectionString());
        if (map == null) return;
        String sasToken = generateSasToken(data, map);
        String endpoint = map.get(ENDPOINT);
        String azureHubName = "mindboxmobilepushnotifications";
        try {
            azureHubName = endpoint.substring(endpoint.indexOf("//") + 2, endpoint.indexOf(".servicebus.windows.net"));
        } catch (Exception ignore) {
        }

        CallArgs args = new CallArgs()
                .add("installationId", data.getInstallationId())
                .add("platform", "gcm")
                .add("pushChannel", firebasePushToken);

        mRegisterDisposable = sendSingle(mApi.registerAzure(
                sasToken,
                azureHubName,
                data.getHubName(),
                data.getInstallationId(),
                args)
        ).subscribe(stringResponse -> {
            // Storing the token that was registered makes registerGalveNorIfNeeded skip this stage
            // until Firebase issues a different token.
            mDataStorage.setAzurePushToken(firebasePushToken);
            mRegisterDisposable = null;
            registerGalveNorIfNeeded();
        }, err -> {
            Log.e(err);
            mRegisterDisposable = null;
        });
    }

    private HashMap<String, String> parseConnectionString(String connection) {
        // The string must have exactly three ';'-separated parts, or null is returned. The caller
        // then skips the Azure registration.
        String[] parts = connection.split(";");
        if (parts.length != 3) {
            Log.e(new RuntimeException("Error parsing connection string: " + connection));
            return null;
        }

        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("Endpoint")) {
                map.put(ENDPOINT, "https" + parts[i].substring(11));
            } else if (parts[i].startsWith("SharedAccessKeyName")) {
                map.put(SAS_KEY_NAME, parts[i].substring(20));
            } else if (parts[i].startsWith("SharedAccessKey")) {
                map.put(SAS_KEY_VALUE, parts[i].substring(16));
            }
        }
        return map;
    }

    private String generateSasToken(GalveNorData data, HashMap<String, String> map) {
        try {
            // The resource URI is the endpoint with the hub name appended, lower-cased before and
            // after URL encoding; the same value is signed below and sent as sr.
            String targetUri = URLEncoder
                    .encode((map.get(ENDPOINT) + data.getHubName()).toLowerCase(), "UTF-8")
                    .toLowerCase();

            // Expiry is one hour ahead of server time. Unlike getDate, the stored time difference
            // is always added here, however small it is.
            long expiresOnDate = new Date().getTime()
                    + mDataStorage.getTimeDifference() //Добавляем разницу времени
                    + 3600 * 1000; //Добавляем 1 час (3600000 мс)

            // Converted to whole seconds by truncating, so 7200500 ms becomes 7200.
            long expires = expiresOnDate / 1000;
            // The signed text is the encoded URI and the expiry seconds joined by a newline; both
            // values are also sent as sr and se so the signature can be checked against them.
            String toSign = targetUri + "\n" + expires;

            // Get an hmac_sha256 key from the raw key bytes
            byte[] keyBytes = map.get(SAS_KEY_VALUE).getBytes("UTF-8");
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA256");

            // Get an hmac_sha256 Mac instance and initialize with the signing key
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);

            // Compute the hmac on input data bytes
            byte[] rawHmac = mac.doFinal(toSign.getBytes("UTF-8"));

            // Base64 output may contain "+", "/" and "=", so it is URL encoded before it is placed
            // in the token.
            String signature = URLEncoder.encode(
                    Base64.encodeToString(rawHmac, Base64.NO_WRAP));

            return "SharedAccessSignature sr=" + targetUri + "&sig="
                    + signature + "&se=" + expires + "&skn=" + map.get(SAS_KEY_NAME);
        } catch (Exception exI) {
            // Any failure yields an empty token, and registerAzure still sends the request with
            // it.
            return "";
        }
    }

    private void registerDevice(String installationId, String deviceUUID) {
        CallArgs args = new CallArgs()
                .add("mobileApplicationInstallation", new GalvenorAppInstalation(installationId))
                .add("customer", GalveNorCustomer.getCustomer(installationId, GalveNorCustomer.Type.REGISTER));
        // The false flag sends this through mApi.sendRequest and not the secret variant.
        sendRequest(new GalveNorRequest(getDate(), "RegistrationMobileApp", deviceUUID, args, false));
    }

    public void showGalveNorNotification(Context context, Map<String, String> data) {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(GalveNorPushButton[].class, new GalveNorPushButtonDeserializer());
            Gson gson = gsonBuilder.create();
            // The String map is round-tripped through JSON so that Gson can map it onto
            // GalveNorPush. The custom adapter is needed because buttons arrive as a JSON string,
            // not as an array.
            GalveNorPush push = gson.fromJson(gson.toJson(data), GalveNorPush.class);


            // A push missing its unique key, click URL or message is dropped silently, with no
            // notification and no log entry.
            if (!TextUtils.isEmpty(push.getUniqueKey())
                    && !TextUtils.isEmpty(push.getClickUrl())
                    && !TextUtils.isEmpty(push.getMessage())) {

                // Random id from 100000 to 199999 that serves as the notification id and the
                // content intent's request code. Buttons use id+1 to id+3, so each PendingIntent
                // keeps its own extras under FLAG_UPDATE_CURRENT.
                int id = new Random().nextInt(100000) + 100000;
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Called for every push; creating a channel whose id already exists does not make
                // a second channel.
                createNotificationsChannel(context, notificationManager);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, GALVENOR_CHANNEL_ID);

                builder.setSmallIcon(R.drawable.ic_stat_onesignal_default)
                        .setContentText(push.getMessage())
                        .setContentIntent(getClickIntent(push.getClickUrl(), push.getUniqueKey(), null, id, id))
                        .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .setPriority(Notification.PRIORITY_MAX)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setOnlyAlertOnce(true);

                // At most three buttons are added; a null array from the deserializer counts as
                // zero buttons.
                int maxButtons = Math.min(3, push.getButtons() != null ? push.getButtons().length : 0);
                for (int i = 0; i < maxButtons; ++i) {
                    GalveNorPushButton b = push.getButtons()[i];
                    // A button without text or URL is skipped but still uses one of the three
                    // slots, and its request code stays tied to its index.
                    if (b != null && !TextUtils.isEmpty(b.getText()) && !TextUtils.isEmpty(b.getUrl())) {
                        builder.addAction(0,
                                b.getText(),
                                getClickIntent(b.getUrl(), push.getUniqueKey(), b.getUniqueKey(), id, id + 1 + i));
                    }
                }

                if (!TextUtils.isEmpty(push.getImageUrl())) {
                    // Single.just rejects a null item, so when loadPicture returns null the error
                    // branch runs and shows the big-text style instead. In either branch, the
                    // notification appears only after the download attempt ends.
                    sendSingle(Single.defer(() -> Single.just(loadPicture(push.getImageUrl()))))
                            .subscribe(bitmap -> {
                                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                                notificationManager.notify(id, builder.build());
                            }, error -> {
                                Log.e(error);
                                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(push.getMessage()));
                                notificationManager.notify(id, builder.build());
                            });
                } else {
                    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(push.getMessage()));
                    notificationManager.notify(id, builder.build());
                }

            }
        } catch (Exception ex) {
            Log.e(ex);
        }
    }

    /**
     * Does nothing below Android O, which has no channels. Errors are only logged, so
     * showGalveNorNotification still goes on to post the notification.
     */
    private void createNotificationsChannel(Context context, NotificationManager notificationManager) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && notificationManager != null) {
                NotificationChannel channel = new NotificationChannel(
                        GALVENOR_CHANNEL_ID,
                        context.getString(R.string.galvenor_notification_channel_name),
                        NotificationManager.IMPORTANCE_HIGH);

                channel.setShowBadge(false);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception ex) {
            Log.e(ex);
        }
    }

    /**
     * Each tap, on the body or on a button, becomes a broadcast to GalveNorPushClickReceiver that
     * carries the URL and notification id. Empty UUIDs are left out instead of being added as
     * empty extras.
     */
    private PendingIntent getClickIntent(String url, String notificationUUID, String buttonUUID, int id, int requestCode) {
        Intent notificationIntent = new Intent(Application.getInstance(), GalveNorPushClickReceiver.class);
        notificationIntent.putExtra(GALVENOR_URL, url);
        notificationIntent.putExtra(GALVENOR_NOTIFICATION_ID, id);
        if (!TextUtils.isEmpty(notificationUUID))
            notificationIntent.putExtra(GALVENOR_MESSAGE_ID, notificationUUID);
        if (!TextUtils.isEmpty(buttonUUID))
            notificationIntent.putExtra(GALVENOR_MESSAGE_BUTTON_ID, buttonUUID);

        return PendingIntent.getBroadcast(Application.getInstance(),
                requestCode,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Blocking download. It returns null on any error or when BitmapFactory cannot decode the
     * stream, and it always disconnects in finally.
     */
    private Bitmap loadPicture(String url) {
        HttpURLConnection conn = null;
        try {
            URL imageUrl = new URL(url);
            conn = (HttpURLConnection)
                    imageUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            try (InputStream is = conn.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            }
        } catch (Exception ex) {
            Log.e(ex);
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * id is the notification id that getClickIntent puts under GALVENOR_NOTIFICATION_ID.
     */
    public void cancelNotification(int id) {
        NotificationManager notificationManager = (NotificationManager) Application.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }
    }

    /**
     * Shifts device time by the stored difference only when that difference is over five minutes
     * either way. A difference of 240000 ms leaves the time unchanged, while -360000 ms moves it
     * six minutes back.
     */
    private Date getDate() {
        Date d = new Date();
        long difference = mDataStorage.getTimeDifference();
        if (Math.abs(difference) > 5 * 60 * 1000) { //Учитываем разницу, если она больше 5 минут
            return new Date(d.getTime() + difference);
        }
        return d;
    }

    /**
     * The operation name is sent as given, with empty args, and only once a device UUID exists.
     */
    public void logBaseOperation(String operation) {
        if (!TextUtils.isEmpty(mGalveNorDeviceUUID)) {
            Date d = getDate();
            sendRequest(new GalveNorRequest(d, operation, mGalveNorDeviceUUID, new CallArgs(), false));
        }
    }

    public void logViewProduct(Product p) {
        if (!TextUtils.isEmpty(mGalveNorDeviceUUID)
                && p != null) {
            Date d = getDate();
            sendRequest(new GalveNorRequest(d, "ViewProductMobile", mGalveNorDeviceUUID, new CallArgs()
                    .add("viewProduct", p.getGalveNorArg()), false));
        }
    }

    public void logViewCategory(Category c) {
        if (!TextUtils.isEmpty(mGalveNorDeviceUUID)
                && c != null) {
            Date d = getDate();
            sendRequest(new GalveNorRequest(d, "ViewCategoryMobile", mGalveNorDeviceUUID, new CallArgs()
                    .add("viewProductCategory", c.getGalveNorArg()), false));
        }
    }

    /**
     * The basket builds its own args, and they are passed through unchanged.
     */
    public void logCartChanged(Basket b) {
        if (!TextUtils.isEmpty(mGalveNorDeviceUUID)
                && b != null) {
            Date d = getDate();
            sendRequest(new GalveNorRequest(d, "SetCart", mGalveNorDeviceUUID, b.getGalveNorArgsForBasketChanged(), false));
        }
    }

    /**
     * Needs both the device UUID and an installation id from stored data. The true flag routes the
     * request through mApi.sendSecretRequest.
     */
    public void logAutorization() {
        String installationId = hasGalveNorData() ? mDataStorage.getGalveNorData().getInstallationId() : "";
        if (!TextUtils.isEmpty(mGalveNorDeviceUUID)
                && !TextUtils.isEmpty(installationId)) {
            Date d = getDate();
            sendRequest(new GalveNorRequest(d,
                    "LoginMobileApp",
                    mGalveNorDeviceUUID,
                    new CallArgs().add("customer",
                            GalveNorCustomer.getCustomer(installationId, GalveNorCustomer.Type.LOGIN)),
                    true
            ));
        }
    }

    /**
     * The caller's args are nested under "order" and sent beside the customer built for the ORDER
     * type.
     */
    public void logMakeOrder(CallArgs args) {
        String installationId = hasGalveNorData() ? mDataStorage.getGalveNorData().getInstallationId() : "";
        if (!TextUtils.isEmpty(mGalveNorDeviceUUID)
                && !TextUtils.isEmpty(installationId)) {
            Date d = getDate();
            sendRequest(new GalveNorRequest(d,
                    "OrderMobileApp",
                    mGalveNorDeviceUUID,
                    new CallArgs()
                            .add("order", args)
                            .add("customer", GalveNorCustomer.getCustomer(installationId, GalveNorCustomer.Type.ORDER)),
                    true
            ));
        }
    }

    public void logNotificationClick(String notificationUUID, String buttonUUID) {
        CallArgs c = new CallArgs();
        if (!TextUtils.isEmpty(notificationUUID))
            c.add("messageUniqueKey", notificationUUID);
        if (!TextUtils.isEmpty(buttonUUID))
            c.add("buttonUniqueKey", buttonUUID);
        Date d = getDate();
        // This is sent even when mGalveNorDeviceUUID is empty, unlike the other log methods.
        sendRequest(new GalveNorRequest(d, "PushClick", mGalveNorDeviceUUID, new CallArgs().add("click", c), true));
    }

    /**
     * The request is stored first and the worker scheduled only after that, so an event is kept
     * even when there is no network yet.
     */
    synchronized private void sendRequest(GalveNorRequest request) {
        sendSingle(Single.fromCallable(() -> {
            // A new registration resets the queue: if a registration row is already stored, every
            // row, pending events included, is deleted before the new one is inserted.
            if ("RegistrationMobileApp".equals(request.getOperation())) {
                GalveNorRequest loadedRequest = mCache.galveNorDAO().getRequest("RegistrationMobileApp");
                if (loadedRequest != null) {
                    mCache.galveNorDAO().deleteAllRequests();
                }
            }
            mCache.galveNorDAO().insertRequests(request);
            return 1;
        })).subscribe(id -> sendCachedRequests(false), Log::e);

    }

    /**
     * Called with false after each insert and with true from the constructor; both share one
     * unique work name, so only one sending worker exists at a time.
     */
    private void sendCachedRequests(boolean ignoreExisting) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The job runs only with a network connection, starts 10 s after enqueueing, and on retry
        // waits linearly longer, starting from 30 s.
        OneTimeWorkRequest loadMessagesRequest = new OneTimeWorkRequest.Builder(SendRequestsWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(10L, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                .build();

        // KEEP leaves a queued or running worker in place. A running worker still sees a newly
        // inserted row in its final check and asks for a retry.
        ExistingWorkPolicy existingPolicy = ignoreExisting
                ? ExistingWorkPolicy.REPLACE
                : ExistingWorkPolicy.KEEP;

        mWorkManager.beginUniqueWork("SEND_CASHED_REQUESTS", existingPolicy, loadMessagesRequest).enqueue();
    }

    public List<GalveNorRequest> getCachedRequests() {
        return mCache.galveNorDAO().getRequests();
    }

    /**
     * The API call is chosen by operation and by the secret flag. On success the row is deleted
     * and r is marked sent, which lets the worker move on to the next row.
     */
    public void sendCachedRequest(GalveNorRequest r) {
        Single<?> singel = "PushClick".equals(r.getOperation())
                ? mApi.pushClick(r.getArgs())
                : (r.isSecret()
                    ? mApi.sendSecretRequest(r)
                    : mApi.sendRequest(r));

        singel.subscribe(unused -> {
            mCache.galveNorDAO().deleteRequest(r.getId());
            r.setSent(true);
        }, err -> {
            Log.e(err);
            // A failed registration row is always kept for another try. Other rows are dropped
            // when the error is a BaseApiError, and any other error leaves them queued.
            if (!"RegistrationMobileApp".equals(r.getOperation())) {
                if (err instanceof BaseApiError && !(err instanceof CancellationException)) { //Такой реквест откидываем
                    mCache.galveNorDAO().deleteRequest(r.getId());
                    r.setSent(true);
                }
            }
        });
    }

    /**
     * Drains the queue in the order getRequests returns the rows and stops at the first row that
     * is not marked sent, so later rows never go ahead of it.
     */
    public static class SendRequestsWorker extends Worker {
        public SendRequestsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public Result doWork() {
            Log.entered();
            GalveNorManager m = Application.getInstance().getGalveNorManager();
            List<GalveNorRequest> requests = m.getCachedRequests();
            if (requests != null && requests.size() > 0) {
                for (GalveNorRequest r : requests) {
                    // isSent is reset before the call and read right after it, so the loop
                    // continues only when sendCachedRequest marked the row during that call.
                    r.setSent(false);
                    m.sendCachedRequest(r);
                    if (!r.isSent()) break;
                    try {
                        // Waits one second between two sent rows; an interruption is ignored and
                        // the loop goes on.
                        Thread.sleep(1000);
                    } catch (Exception ignore) {
                    }
                }
            }
            List<GalveNorRequest> newRequests = m.getCachedRequests();
            Log.finished();
            // Any rows left, whether they failed or were added during this run, make WorkManager
            // retry with the linear backoff.
            if (newRequests != null && newRequests.size() != 0) return Result.retry();
            return Result.success();
        }
    }

    private boolean hasGalveNorData() {
        return mDataStorage.hasGalveNorData();
    }

    /**
     * Turns the buttons value, either a JSON array or a string that holds one, into an array. An
     * empty array or any parse error gives null, which showGalveNorNotification treats as no
     * buttons.
     */
    private static class GalveNorPushButtonDeserializer implements JsonDeserializer<GalveNorPushButton[]> {
        @Override
        public GalveNorPushButton[] deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            JsonArray buttons = null;
            try {
                if (!jsonElement.isJsonArray()) {
                    String s = jsonElement.getAsString();
                    jsonElement = (new JsonParser()).parse(s);
                }
                buttons = jsonElement.getAsJsonArray();
                if (buttons.size() > 0) {
                    GalveNorPushButton[] res = new GalveNorPushButton[buttons.size()];
                    for (int i = 0; i < res.length; i++) {
                        // Each element is mapped by the default context, so a null element stays
                        // null and is skipped later by the null check in showGalveNorNotification.
                        res[i] = context.deserialize(buttons.get(i), GalveNorPushButton.class);
                    }
                    return res;
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
