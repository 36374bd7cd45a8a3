// Stand-in for the Galvenor SDK's modal-window in-app view holder (not served by the registry): holds the shown
// in-app (wrapper.inAppType), the callback told its id on close (inAppCallback), and whether the window is still shown.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

public class ModalWindowInAppViewHolder {
    /** The close callback: onInAppDismissed receives the closed in-app's id. */
    public interface Callback {
        void onInAppDismissed(String inAppId);
    }

    /** The shown in-app's wrapper; inAppType is the in-app, inAppId its id. */
    public static final class Wrapper {
        public final InApp inAppType;

        public Wrapper(InApp inAppType) {
            this.inAppType = inAppType;
        }
    }

    public static final class InApp {
        public final String inAppId;

        public InApp(String id) {
            this.inAppId = id;
        }
    }

    public final Wrapper wrapper;
    public final Callback inAppCallback;
    public boolean shown = true;

    public ModalWindowInAppViewHolder(Wrapper wrapper, Callback inAppCallback) {
        this.wrapper = wrapper;
        this.inAppCallback = inAppCallback;
    }

    /** Hides the window. */
    public void hide() {
        shown = false;
    }
}
