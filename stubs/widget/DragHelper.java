// Stand-in for a drag helper: settles its captured view toward a target, one animation step at a
// time.
package widget;

import android.view.View;

public class DragHelper {
    private static final int STEP = 16;
    private final View captured;
    private final int finalLeft;
    private final int finalTop;

    public DragHelper(View captured, int finalLeft, int finalTop) {
        this.captured = captured;
        this.finalLeft = finalLeft;
        this.finalTop = finalTop;
    }

    /** Moves the view one step toward its target; true while it has not arrived. */
    public boolean continueSettling() {
        int dx = Math.max(-STEP, Math.min(STEP, finalLeft - captured.getLeft()));
        int dy = Math.max(-STEP, Math.min(STEP, finalTop - captured.getTop()));
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        return captured.getLeft() != finalLeft || captured.getTop() != finalTop;
    }
}
