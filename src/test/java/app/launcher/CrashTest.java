package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.theiling.neatlauncher.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void uncaughtExceptionIsReportedAndPassedOn() throws InterruptedException {
        List<Throwable> passedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.add(throwable));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("clock stopped");
        });
        thread.start();
        thread.join();
        String report = Storage.read(Storage.open(activity), "crash");
        assertTrue(report, report.startsWith("DEF\n") && report.contains("clock stopped"));
        assertEquals("clock stopped", passedOn.get(0).getMessage());
    }
}
