/*
 * Static wrappers around LauncherApps shortcut calls and one EditorInfo field, so shortcut queries
 * can be built, flagged and started through plain static methods.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.view.inputmethod.EditorInfo;

public abstract class ShortcutHelper {
    public static void doNothing() {
    }

    public static LauncherApps.ShortcutQuery newShortcutQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId, UserHandle userHandle) {
        // The two nulls pass no source bounds and no start options, so the shortcut launches with
        // default settings in userHandle's profile.
        launcherApps.startShortcut(packageName, shortcutId, null, null, userHandle);
    }

    public static LauncherApps.ShortcutQuery withPinnedFlag(LauncherApps.ShortcutQuery shortcutQuery) {
        return shortcutQuery.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
    }

    public static LauncherApps.ShortcutQuery withDynamicPinnedManifestFlags(LauncherApps.ShortcutQuery shortcutQuery) {
        // Bitwise OR asks for dynamic, pinned and manifest shortcuts in one query; withPinnedFlag
        // above asks for pinned ones alone.
        return shortcutQuery.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
    }
}
