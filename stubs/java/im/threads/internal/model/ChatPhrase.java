// Stand-in for the Threads chat SDK's ChatPhrase: a chat item with text that a search can mark as found.
package im.threads.internal.model;

public interface ChatPhrase extends ChatItem {
    String getPhraseText();

    boolean getFound();

    void setFound(boolean found);
}
