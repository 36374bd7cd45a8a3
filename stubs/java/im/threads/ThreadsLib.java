// Stand-in for the Threads chat SDK's ThreadsLib (not served by the registry): keeps its configuration, user and style;
// no chat server is reached.
package im.threads;

import im.threads.internal.Config;
import im.threads.internal.utils.PrefUtils;

public final class ThreadsLib {
    private static ThreadsLib instance;
    private final ConfigBuilder config;
    private UserInfoBuilder user;
    private ChatStyle chatStyle;

    private ThreadsLib(ConfigBuilder config) {
        this.config = config;
    }

    public static void init(ConfigBuilder configBuilder) {
        instance = new ThreadsLib(configBuilder);
        Config.instance = new Config(configBuilder.debugLoggingEnabled);
    }

    public static ThreadsLib getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ThreadsLib is not initialized");
        }
        return instance;
    }

    public ConfigBuilder getConfig() {
        return config;
    }

    public void initUser(UserInfoBuilder userInfoBuilder) {
        user = userInfoBuilder;
        PrefUtils.setClientID(userInfoBuilder.getClientId());
    }

    public UserInfoBuilder getUser() {
        return user;
    }

    public void logoutClient(String clientId) {
        if (user != null && user.getClientId().equals(clientId)) {
            user = null;
            PrefUtils.setClientID(null);
        }
    }

    public void applyChatStyle(ChatStyle style) {
        chatStyle = style;
    }

    public ChatStyle getChatStyle() {
        return chatStyle;
    }
}
