/*
 * Static helpers built on reflection: one walks a view tree looking for a hidden accessibility id,
 * one reads a system boolean property, and two mutually recursive methods find the class a type
 * erases to. Reflective Class and Method lookups are stored in static fields on first success and
 * reused, so later calls skip the lookup.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public abstract class ViewReflectionUtils {
    public static final boolean isSameLong(long first, long second) {
        return first == second;
    }

    /**
     * Returns null at once on API 29 and above. Otherwise it matches depth-first, each parent
     * before its children, and returns the first hit; for example, a root with children 3 and 8,
     * searched for 8, checks the root, then 3, then returns the child 8. Reflection exceptions
     * propagate to the caller.
     */
    public static View findViewByAccessibilityId(View view, int accessibilityId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        Method method = zh.W1;
        if (method == null) {
            Class<?> viewClass = Class.forName("android.view.View");
            Class[] parameterTypes = new Class[0];
            method = viewClass.getDeclaredMethod("getAccessibilityViewId", (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
            zh.W1 = method;
            method.setAccessible(true);
        }
        Object result = method.invoke(view, new Object[0]);
        if (ObjectsUtil.g(result, (Object) Integer.valueOf(accessibilityId))) {
            return view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = findViewByAccessibilityId(viewGroup.getChildAt(index), accessibilityId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads "debug.layout" with a default of false. Any exception, a missing method or a
     * non-Boolean result gives false, and a failed class lookup leaves its cache null, so the next
     * call tries again.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (zh.Q1 == null) {
                zh.Q1 = Class.forName("android.os.SystemProperties");
            }
            if (zh.R1 == null) {
                Class declaringClass = zh.Q1;
                zh.R1 = declaringClass != null ? declaringClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
            }
            Object result = null;
            if (zh.R1 == null) {
                return false;
            }
            Method method = zh.R1;
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            }
            return ObjectsUtil.g(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A KClassInfo is returned as is. For ns5 it takes the first upper bound whose classifier is a
     * gr5 of kind neither INTERFACE nor ANNOTATION_CLASS, otherwise whatever
     * ListUtils2.I(upperBounds) gives, and erases that bound. A null bound gives the class info of
     * Object. Any other classifier is reported and yields null.
     */
    public static final KClassInfo erasureClass(lr5 classifier) {
        if (classifier instanceof KClassInfo) {
            return (KClassInfo) classifier;
        }
        if (!(classifier instanceof ns5)) {
            ErrorReporter.t(classifier, "Cannot calculate JVM erasure for type: ");
            return null;
        }
        List<ls5> upperBounds = ((ns5) classifier).getUpperBounds();
        // Prefer the first bound that is a class rather than an interface or annotation
        ls5 type = null;
        for (ls5 bound : upperBounds) {
            lr5 boundClassifier = bound.getClassifier();
            gr5 classType;
            if (boundClassifier instanceof gr5) {
                classType = (gr5) boundClassifier;
            } else {
                classType = null;
            }
            if (classType != null && classType.C() != ut1.INTERFACE && classType.C() != ut1.ANNOTATION_CLASS) {
                type = bound;
                break;
            }
        }
        if (type == null) {
            type = (ls5) ListUtils2.I(upperBounds);
        }
        return type != null ? erasureOfType(type) : FactoryHolder.factory.ofClass(Object.class);
    }

    /**
     * Erases by way of the classifier of the type, and a null classifier is reported and gives
     * null. Recursion with erasureClass ends at a KClassInfo, an unsupported classifier or a null
     * bound.
     */
    public static final KClassInfo erasureOfType(ls5 type) {
        lr5 classifier = type.getClassifier();
        if (classifier != null) {
            return erasureClass(classifier);
        }
        ErrorReporter.t(type, "Cannot calculate JVM erasure for type: ");
        return null;
    }
}
