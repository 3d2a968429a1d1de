/*
 * Object helpers: null-aware equality, and reflective creation that prefers a sibling class named
 * with a trailing "_" that has a static getInstance_(Context), such as PdfUrlHandler_ for
 * PdfUrlHandler. Without that class or method it falls back to the no-argument constructor.
 * Reflection failures surface as IllegalArgumentException carrying the cause's message.
 */
package de.jalnora.commons.util;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Instances {
    
    private static final String ANDROID_ANNOTATIONS_FACTORY_METHOD = "getInstance_";
    
    private static final String ANDROID_ANNOTATIONS_SUFFIX = "_";
    
    /**
     * Two nulls are equal, a null and a non-null are not, and otherwise obj1's equals decides.
     */
    public static boolean isEqual(Object obj1, Object obj2) {
        if (obj1 == null)
            return obj1 == obj2;
        else
            return obj1.equals(obj2);
    }
    
    public static Object newInstance(Class<?> clazz, Context context) {
        try {
            Object object = createBean(clazz, context);
            // The fallback needs an accessible no-argument constructor; otherwise the reflection
            // exception is rethrown as IllegalArgumentException.
            return object == null ? clazz.newInstance() : object;
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
    
    private static Object createBean(Class<?> clazz, Context context) {
        try {
            // A missing sibling class or factory method means plain construction should be used,
            // so null is returned instead of an error.
            Class<?> annotationsClazz = Class.forName(clazz.getName() + ANDROID_ANNOTATIONS_SUFFIX);
            Method instanceCreator = annotationsClazz.getMethod(ANDROID_ANNOTATIONS_FACTORY_METHOD, Context.class);
            // The receiver is null because the factory is static; an exception thrown inside it
            // arrives as InvocationTargetException.
            return instanceCreator.invoke(null, context);
        } catch (ClassNotFoundException e) {
            return null; // expected
        } catch (NoSuchMethodException e) {
            return null; // expected
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

}
