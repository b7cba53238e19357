/**
 * Holds the SDK tag string as a compile-time constant.
 */
object CommonSDKConstants {
    const val SDK_TAG: String = "_COMMON_SDK_6.4.0.0_"
}
