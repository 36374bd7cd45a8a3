// Stand-in for the Galvenor SDK's in-app close (cross) view (not served by the registry): a plain view.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

import android.content.Context;
import android.view.View;

public class InAppCrossView extends View {
    public InAppCrossView(Context context) {
        super(context);
    }
}
