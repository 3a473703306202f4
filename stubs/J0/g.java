// Stand-in for the Kotlin runtime's Unit value under an obfuscated name.
package J0;

public final class g {
    public static final g c = new g();

    private g() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
