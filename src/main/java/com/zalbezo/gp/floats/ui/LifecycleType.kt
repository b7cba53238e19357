package com.zalbezo.gp.floats.ui

/**
 * How onLifecycleCreate opens a float menu page: NORMAL_CREATE, a new page over the Activity.
 */
enum class LifecycleType {
    NORMAL_CREATE
}
