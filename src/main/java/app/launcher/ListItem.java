/*
 * Pairs a display text with the action run when the item is clicked, and compares, hashes and
 * prints instances by both values.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem {
    public final Function0 onClick;
    public final String text;

    public ListItem(String text, ItemAction itemAction) {
        this.text = text;
        this.onClick = itemAction;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ListItem)) {
                return false;
            }
            ListItem listItem = (ListItem) obj;
            // Equality uses onClick's own equals, so two items with the same text but distinct
            // action objects are unequal unless that equals says otherwise.
            if (!Intrinsics.areEqual(this.text, listItem.text) || !Intrinsics.areEqual(this.onClick, listItem.onClick)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.onClick.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "ListItem(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
