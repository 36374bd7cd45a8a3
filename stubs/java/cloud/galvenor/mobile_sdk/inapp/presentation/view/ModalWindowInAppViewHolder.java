// Stand-in for the Galvenor SDK's modal-window in-app view holder (not served by the registry): holds the shown
// in-app (g.a), the callback told its id on close (h), and whether the window is still shown.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

public class ModalWindowInAppViewHolder {
    /** The close callback: b receives the closed in-app's id. */
    public interface Callback {
        void b(String inAppId);
    }

    /** The shown in-app's wrapper; a is the in-app, b_2 its id. */
    public static final class Wrapper {
        public final InApp a;

        public Wrapper(InApp a) {
            this.a = a;
        }
    }

    public static final class InApp {
        public final String b_2;

        public InApp(String id) {
            this.b_2 = id;
        }
    }

    public final Wrapper g;
    public final Callback h;
    public boolean shown = true;

    public ModalWindowInAppViewHolder(Wrapper g, Callback h) {
        this.g = g;
        this.h = h;
    }

    /** Hides the window. */
    public void b() {
        shown = false;
    }
}
