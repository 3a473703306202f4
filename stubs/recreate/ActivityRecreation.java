// Stand-in for an activity recreation helper: ActivityThread's performStopActivity, found by
// reflection in the form that takes a reason and in the older form, each null where absent.
package recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ActivityRecreation {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private ActivityRecreation() {
    }

    private static Method find(Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
