// Stand-in for a tint helper under an obfuscated name: its empty state set.
package k;

public final class o0_2 {
    public static final int[] a = new int[0];

    private o0_2() {
    }
}
