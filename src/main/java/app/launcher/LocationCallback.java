package app.launcher;

import android.location.Location;

import java.util.function.Consumer;

/**
 * Receives the current location fix and keeps it for its caller.
 */
public final class LocationCallback implements Consumer<Location> {
    public Location location;

    @Override
    public void accept(Location location) {
        this.location = location;
    }
}
