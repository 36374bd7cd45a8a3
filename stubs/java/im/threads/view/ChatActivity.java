// Stand-in for the Threads chat SDK's ChatActivity: the chat screen; here an empty activity.
package im.threads.view;

import android.app.Activity;

public class ChatActivity extends Activity {
}
