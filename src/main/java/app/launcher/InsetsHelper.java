/*
 * Static one-line wrappers around Android window-insets, system-bar appearance and location calls,
 * so callers can reach these framework methods through plain static methods; none keeps state.
 */
package app.launcher;

import android.graphics.Insets;
import android.location.LocationManager;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.concurrent.Executor;

public abstract class InsetsHelper {
    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noOp() {
    }

    public static void requestFusedLocation(LocationManager locationManager, Executor executor, LocationCallback locationCallback) {
        // Requests a single current location from the provider named "fused". The null argument
        // passes no cancellation signal, and the result goes to locationCallback on executor.
        locationManager.getCurrentLocation("fused", null, executor, locationCallback);
    }

    public static void setInset(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance changes only the bits named in its second argument. Here the
        // same flag is both value and mask, so light status bars turn on and other appearance bits
        // stay as they were.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // The value 0 with the light-status-bars mask clears only that flag.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
