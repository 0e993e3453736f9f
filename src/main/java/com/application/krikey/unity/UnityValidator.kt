/*
 * Checks at runtime, through reflection, that RenderCallback still has the class name and
 * @UsedByUnity marks that Unity relies on to find it by name. validate throws
 * IllegalStateException on the first mismatch and returns normally otherwise.
 */
package com.application.krikey.unity

import com.application.krikey.RenderCallback
import java.lang.reflect.Method

object UnityValidator
{
    // Names of the RenderCallback methods that Unity looks up by name
    private val namesUsedByUnity : List<String>
        get() = listOf(
            "getInstance",
            "receiveUnityMessage"
        )

    @JvmStatic
    fun validate()
    {
        // simpleName has no package, so moving the class to another package still passes this
        // check.
        if(RenderCallback::class.java.simpleName != "RenderCallback"
                || RenderCallback::class.java.getAnnotation(UsedByUnity::class.java) !is UsedByUnity)
        {
            throw IllegalStateException("RenderCallback has been renamed or has not been annotated as @UsedByUnity and cannot be found by the unity")
        }

        val methods = RenderCallback::class.java.methods

        val annotatedMethods = ArrayList<Method>()

        for (method in methods)
        {
            if (method.isAnnotationPresent(UsedByUnity::class.java))
            {
                annotatedMethods.add(method)
            }
        }


        // Class.methods lists public methods, inherited ones included. Exactly two must be
        // annotated, so a third annotated method makes the count 3 and fails here.
        if (annotatedMethods.size != namesUsedByUnity.size)
        {
            throw IllegalStateException("Any method has not been annotated as @UsedByUnity")
        }

        for (method in annotatedMethods)
        {
            // Each annotated method must carry one of the listed names; an annotated method
            // renamed to, say, "receive" fails here.
            if (!namesUsedByUnity.contains(method.name))
            {
                throw IllegalStateException("${method.name} has been renamed and cannot be found by unity")
            }
        }
    }
}
