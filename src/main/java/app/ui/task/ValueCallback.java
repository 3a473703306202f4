package app.ui.task;

/**
 * Takes a value; handed in by the caller of TaskRunnable.
 */
public interface ValueCallback {
    void accept(Object value);
}
