package com.zalbezo.gp.floats.ui

/**
 * The float menu's pages, each in portrait and landscape (_LAND): the Facebook page (FEEDBACK), the
 * account centre (OPERATION) and customer service (SERVICE_CENTER).
 */
enum class LifecyclePage {
    FEEDBACK, FEEDBACK_LAND, OPERATION, OPERATION_LAND, SERVICE_CENTER, SERVICE_CENTER_LAND
}
