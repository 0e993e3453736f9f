/*
 * Marks the class and methods that Unity's scripts find by name, so they must keep their names.
 * Kept at run time because UnityValidator looks for it by reflection.
 */
package com.application.krikey.unity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface UsedByUnity {
}
