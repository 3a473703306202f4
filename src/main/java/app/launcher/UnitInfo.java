package app.launcher;

import java.util.Map;

/**
 * What a weather code means. prop maps each code to its info; MainActivity fills it at start.
 */
public final class UnitInfo {
    public static Map<Integer, UnitInfo> prop;
    public final String name;

    public UnitInfo(String name) {
        this.name = name;
    }
}
