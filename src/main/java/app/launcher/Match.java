package app.launcher;

import java.util.List;

/**
 * How well a name matched the search: its score and the ranges that matched.
 */
public final class Match {
    public final String name;
    public final int score;
    public final List<Range> ranges;

    public Match(String name, int score, List<Range> ranges) {
        this.name = name;
        this.score = score;
        this.ranges = ranges;
    }

    /** Higher score first, then by name, ignoring case. */
    public int compareWith(Match other) {
        int byScore = Integer.compare(other.score, score);
        return byScore != 0 ? byScore : name.compareToIgnoreCase(other.name);
    }

    /** A found needle: where it starts, and end, its length. */
    public static final class Range {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
