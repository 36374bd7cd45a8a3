// Stand-in for the Threads chat SDK's UserInfoBuilder: the chat user.
package im.threads;

public final class UserInfoBuilder {
    private final String clientId;
    private String userName;
    private String clientData;

    public UserInfoBuilder(String clientId) {
        this.clientId = clientId;
    }

    public UserInfoBuilder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public UserInfoBuilder setClientData(String clientData) {
        this.clientData = clientData;
        return this;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserName() {
        return userName;
    }

    public String getClientData() {
        return clientData;
    }
}
