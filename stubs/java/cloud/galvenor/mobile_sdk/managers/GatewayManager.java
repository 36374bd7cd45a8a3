// Stand-in for the Galvenor SDK's GatewayManager (not served by the registry): the SDK's sender of
// operations; the project only names it as the owner of a logged message.
package cloud.galvenor.mobile_sdk.managers;

public final class GatewayManager {
}
