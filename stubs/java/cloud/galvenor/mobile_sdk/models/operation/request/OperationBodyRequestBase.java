// Stand-in for the Galvenor SDK's operation request body base class (not served by the registry).
package cloud.galvenor.mobile_sdk.models.operation.request;

/** Base of every operation body the app hands to the SDK; the subclasses carry the fields. */
public class OperationBodyRequestBase {
}
