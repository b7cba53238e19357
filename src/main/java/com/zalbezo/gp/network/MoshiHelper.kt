/*
 * Wraps one shared Moshi instance whose reflective Kotlin adapter is consulted only after the
 * built-in adapters, and captures full generic types for reified calls through anonymous TypeToken
 * subclasses.
 */
package com.zalbezo.gp.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object MoshiHelper {
    val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    inline fun <reified T> fromJson(json: String): T? {
        val adapter = moshi.adapter<T>(object : TypeToken<T>() {}.type)
        return adapter.fromJson(json)
    }

    inline fun <reified T> toJson(obj: T): String {
        // Only the erased class reaches Moshi here, so T's type arguments are not used when
        // writing.
        val adapter = moshi.adapter(T::class.java)
        return adapter.toJson(obj)
    }

    inline fun <reified T> getType(): Type {
        return object : TypeToken<T>() {}.type
    }

    abstract class TypeToken<T> {
        var type: Type
        init {
            val superclass = javaClass.genericSuperclass
            val type = (superclass as ParameterizedType).actualTypeArguments[0]
            this.type = type
        }
    }
}
