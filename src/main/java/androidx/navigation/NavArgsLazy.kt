/*
 * Builds a NavArgs object the first time value is read. The Bundle comes from argumentsProducer
 * and goes to the args class's static fromBundle(Bundle), which is found by reflection and shared
 * per class through methodCache. The result is kept, so later reads skip both steps.
 */
package androidx.navigation

import android.os.Bundle
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * A lazy property implementation for use with [androidx.navigation.NavArgs] implementations that
 * turns Navigation Arguments [android.os.Bundle] into a [NavArgs] class using [NavArgs.fromBundle]
 */
public class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentsProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            var cached = cached
            if (cached == null) {
                val bundle = argumentsProducer()
                val method = methodCache.getOrPut(navArgsClass) {
                    navArgsClass.java.getMethod("fromBundle", *bundleArgTypes)
                }
                // The receiver is null because fromBundle is a static method.
                cached = method.invoke(null, bundle) as Args
                this.cached = cached
            }
            return cached
        }

    override fun isInitialized(): Boolean = cached != null
}
