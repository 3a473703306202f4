package app.launcher;

/**
 * Value object: two items are equal when both their text and their action are equal.
 */
public final class ListItem {
    public final T0.a_2 onClick;
    public final String text;

    public ListItem(String str, ItemAction itemAction) {
        this.text = str;
        this.onClick = itemAction;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ListItem)) {
                return false;
            }
            ListItem listItem = (ListItem) obj;
            if (!U0.f_2.a(this.text, listItem.text) || !U0.f_2.a(this.onClick, listItem.onClick)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // hash = text hash * 31 + action hash; a null text or action throws NullPointerException
        // here.
        return this.onClick.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "ListItem(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
