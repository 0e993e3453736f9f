/*
 * Shared reflection state: the parameter types used to look up fromBundle, and a Method cache
 * keyed by args class.
 */
package androidx.navigation

import android.os.Bundle
import androidx.collection.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

val bundleArgTypes: Array<Class<Bundle>> = arrayOf(Bundle::class.java)

val methodCache: ArrayMap<KClass<out NavArgs>, Method> = ArrayMap()
