package com.zalbezo.gp.utils

/**
 * Base of the companion objects that keep one instance of their class: the first getInstance
 * creates it from its argument, later calls return that instance and ignore theirs.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator!!(arg).also {
            instance = it
            creator = null
        }
    }
}
