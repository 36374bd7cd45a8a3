// Stand-in for the Threads chat SDK's ChatStyle: fonts and options of the chat screen.
package im.threads;

public final class ChatStyle {
    public String defaultFontBold;
    public String defaultFontRegular;
    public String defaultFontLight;
    public boolean showConsultSearching = true;
    public boolean canShowSpecialistInfo = true;

    public ChatStyle setDefaultFontBold(String path) {
        defaultFontBold = path;
        return this;
    }

    public ChatStyle setDefaultFontRegular(String path) {
        defaultFontRegular = path;
        return this;
    }

    public ChatStyle setDefaultFontLight(String path) {
        defaultFontLight = path;
        return this;
    }

    public ChatStyle setShowConsultSearching(boolean show) {
        showConsultSearching = show;
        return this;
    }

    public ChatStyle setCanShowSpecialistInfo(boolean show) {
        canShowSpecialistInfo = show;
        return this;
    }
}
