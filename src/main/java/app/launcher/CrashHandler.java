/*
 * Reports any uncaught exception to MainActivity under the tag "DEF", then hands it on to the
 * activity's defaultHandler, or ends the process with status 1 when none is stored.
 */
package app.launcher;

import de.theiling.neatlauncher.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MainActivity activity;

    public CrashHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        try {
            Intrinsics.checkNotNull(th);
            mainActivity.reportCrash("DEF", th);
        } finally {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = mainActivity.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            } else {
                System.exit(1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }
}
