/*
 * Performs one action on a launcher item when invoked with no arguments, chosen by `kind`. The
 * actions are: open it, enable or disable it, unpin its shortcut, open its package, or hide it.
 * Most actions change `item.state`, call `item.refresh()` and then ask the activity to rebuild its
 * list or items. Each such action also shows a message built from a string resource and the item's
 * name.
 */
package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Build
import android.os.Process
import de.theiling.neatlauncher.MainActivity
import de.theiling.neatlauncher.R

class ShortcutActionTask (
    private val activity: MainActivity,
    private val item: SelectedItem,
    private val kind: Int
) : () -> Unit {

    /**
     * Note the swapped parameter order. This form always produces a HIDE task.
     */
    constructor(item: SelectedItem, activity: MainActivity) : this(activity, item, Kind.HIDE)

    override fun invoke() {
        val item:      SelectedItem = this.item
        val activity: MainActivity  = this.activity

        when (kind) {
            Kind.USE -> {
                activity.openItem(item)
            }
            // Enable and disable differ only in the flag value and the message shown.
            Kind.ENABLE -> {
                // Update state
                Utils.show(activity, activity.getString(R.string.activity_main_shortcut_enabled, item.name()))
                item.state.enabled = true
                item.refresh()

                // Notify and update the list
                if (activity.filterText == "") {
                    // The list is rebuilt only when no filter text is entered.
                    activity.refreshList()
                }
            }
            Kind.DISABLE -> {
                // Update state
                Utils.show(activity, activity.getString(R.string.activity_main_shortcut_disabled, item.name()))
                item.state.enabled = false
                item.refresh()

                // Notify and update the list
                if (activity.filterText == "") {
                    activity.refreshList()
                }
            }
            Kind.REMOVE -> {
                val target = item.target
                var message: Int

                try {
                    // Below this API level, the unpinning is skipped entirely and the success
                    // message is still chosen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

                        val managedHandle = Process.myUserHandle()
                        val launcherApps = activity
                            .applicationContext
                            .getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps

                        ShortcutHelper.doNothing()
                        // Only pinned shortcuts of the target's package are queried, for the
                        // current user's handle. If `getShortcuts` returns null, the `!!` throws,
                        // and the generic catch below reports it.
                        val queryFlags: LauncherApps.ShortcutQuery = ShortcutHelper.newShortcutQuery().setPackage(target.packageName)

                        val packageActivities = launcherApps.getShortcuts(
                            ShortcutHelper.withPinnedFlag(queryFlags),
                            managedHandle
                        )!!

                        val activityShortcuts = ArrayList<String>(packageActivities.size)
                        for (pkgShortcut in packageActivities) { activityShortcuts.add(pkgShortcut.id) }

                        // Remove the target from `activityShortcuts`
                        val pinnedShortcuts = ArrayList<String>()
                        // Every pinned id except the target's shortcut id is kept. If the target
                        // is the only pinned shortcut, an empty list is pinned.
                        for (id in activityShortcuts) {
                            if (id != target.shortcutId) { pinnedShortcuts.add(id) }
                        }

                        // Pinning all other shortcuts of the package unpins the target
                        launcherApps.pinShortcuts(
                            target.packageName,
                            pinnedShortcuts,
                            managedHandle
                        )
                    }
                    message = R.string.activity_main_shortcut_removed
                } catch (ex: SecurityException) {
                    // A SecurityException shows the not-supported message without reporting. Other
                    // exceptions are also reported under "SH2".
                    message = R.string.activity_main_shortcut_remove_not_supported
                } catch (ex: Exception) {
                    activity.reportError("SH2", ex)
                    message = R.string.activity_main_shortcut_remove_not_supported
                }

                Utils.show(activity, activity.getString(message, item.name()))
                // Switches mode after the message in every outcome, including failures.
                activity.switchMode(2)
            }
            Kind.ACTIVITY -> {
                MainActivity.openPackage(activity, item.target.packageName)
            }
            Kind.HIDE -> {
                // Update state
                item.state.level = 0
                // Hiding sets the level to 0. It then refreshes items through `refreshItems`, not
                // `refreshList`, regardless of the filter text.
                item.refresh()

                // Update the list and notify
                activity.refreshItems()
                Utils.show(activity, activity.getString(R.string.activity_main_shortcut_hidden, item.name()))
            }
            else -> {
                // Any unknown `kind` value behaves like USE.
                activity.openItem(item)
            }
        }
    }

    /**
     * ACTIVITY is 5 and HIDE is 4. Since `kind` is a plain Int, any other value reaches the else
     * branch.
     */
    private object Kind {
        const val USE:      Int = 0
        const val ENABLE:   Int = 1
        const val DISABLE:  Int = 2
        const val REMOVE:   Int = 3
        const val ACTIVITY: Int = 5
        const val HIDE:     Int = 4
    }

}
