// Stand-in for the Galvenor SDK's PushAction (not served by the registry): one button of a push.
package cloud.galvenor.mobile_sdk.pushes;

public final class PushAction {
    public final String uniqueKey;
    public final String text;
    public final String url;

    public PushAction(String uniqueKey, String text, String url) {
        this.uniqueKey = uniqueKey;
        this.text = text;
        this.url = url;
    }
}
