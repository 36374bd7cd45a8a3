// Stand-in for the Threads chat SDK's ChatItem: one item of the chat list.
package im.threads.internal.model;

public interface ChatItem {
}
