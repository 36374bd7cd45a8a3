package cloud.galvenor.mobile_sdk.utils
