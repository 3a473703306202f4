/*
 * Wraps an integer code, compares and hashes by that code alone, and prints the name stored for it
 * in UnitInfo.prop.
 */
package app.launcher;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UnitLabel {
    public final int code;

    public UnitLabel(int code) {
        this.code = code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitLabel)) {
            return false;
        }
        return this.code == ((UnitLabel) obj).code;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        Map map = UnitInfo.prop;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prop");
            throw null;
        }
        // get autoboxes code to an Integer key. A missing entry or a null name prints "?", while
        // an unassigned prop throws above.
        UnitInfo unitInfo = (UnitInfo) map.get(this.code);
        String str = unitInfo != null ? unitInfo.name : null;
        return str == null ? "?" : str;
    }
}
