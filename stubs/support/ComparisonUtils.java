// Stand-in for a comparison helper.
package support;

public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
