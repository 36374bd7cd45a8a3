package cloud.galvenor.mobile_sdk.pushes

/**
 * Object that represents Galvenor push notification. It contains
 * all the information to show a notification.
 */
public data class RemoteMessage(
    public val uniqueKey: String,
    public val title: String,
    public val description: String,
    public val pushActions: List<PushAction>,
    public val pushLink: String?,
    public val imageUrl: String?,
)
