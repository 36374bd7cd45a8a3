// Stand-in for the Threads chat SDK's ChatItemListHelper: finds an item in the chat list.
package im.threads.internal.helpers;

import im.threads.internal.model.ChatItem;
import java.util.List;

public final class ChatItemListHelper {
    private ChatItemListHelper() {
    }

    public static int lastIndexOf(List<ChatItem> list, ChatItem item) {
        return list.lastIndexOf(item);
    }
}
