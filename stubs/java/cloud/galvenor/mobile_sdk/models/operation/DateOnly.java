// Stand-in for the Galvenor mobile SDK's DateOnly (a calendar date without time), which the registry does not serve.
package cloud.galvenor.mobile_sdk.models.operation;

public class DateOnly {
}
