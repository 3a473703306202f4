/*
 * Handles long clicks for several views of MainActivity and picks the action from the kind given
 * at construction. Kinds 0 and 1 open a choice menu for timeChoice or dateChoice, 2 opens the
 * extra menu, 3 the main menu, and any other kind the current item's menu. Every branch returns
 * true, so Android treats each long click as consumed.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import de.theiling.neatlauncher.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;
    /**
     * Selects the switch branch in onLongClick; any value outside 0 to 3, negative ones included,
     * reaches the default branch.
     */
    public final int kind;

    public ActionLongClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        Unit unit = null;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ViewGroup group = mainActivity.getMainLayout();
                TemperatureUnit timeChoice = mainActivity.timeChoice;
                // timeChoice must be assigned before a kind 0 long click; while it is null the
                // handler throws instead of showing a menu.
                if (timeChoice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeChoice");
                    throw null;
                }
                mainActivity.showChoiceMenu(group, timeChoice);
                return true;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ViewGroup group = mainActivity.getMainLayout();
                TemperatureUnit dateChoice = mainActivity.dateChoice;
                // Kind 1 has the same requirement for dateChoice.
                if (dateChoice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateChoice");
                    throw null;
                }
                mainActivity.showChoiceMenu(group, dateChoice);
                return true;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showExtraMenu(mainActivity.getMainLayout());
                return true;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showMainMenu(mainActivity.getMainLayout());
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                LauncherItem item = mainActivity.currentItem;
                if (item != null) {
                    mainActivity.openItemMenu(item);
                    // unit stays null unless an item menu was opened, and that null is what
                    // triggers the fallback below.
                    unit = Unit.INSTANCE;
                }
                // Without a current item, fall back to the main menu.
                if (unit == null) {
                    mainActivity.showMainMenu(mainActivity.getMainLayout());
                }
                return true;
            }
        }
    }
}
