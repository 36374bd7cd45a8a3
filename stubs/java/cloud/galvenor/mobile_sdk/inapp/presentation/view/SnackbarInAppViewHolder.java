// Stand-in for the Galvenor SDK's snackbar in-app view holder (not served by the registry): keeps whether the
// snackbar is shown.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

public class SnackbarInAppViewHolder {
    public boolean shown = true;

    /** Hides the snackbar on close. */
    public void hideWithAnimation() {
        shown = false;
    }

    /** Hides the snackbar. */
    public void hide() {
        shown = false;
    }
}
