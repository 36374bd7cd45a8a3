// Stand-in for the Galvenor SDK's GalvenorPushService (not served by the registry): a push transport
// (FCM, HMS) that the SDK can take tokens from.
package cloud.galvenor.mobile_sdk.pushes;

public interface GalvenorPushService {
    String getTag();
}
