// Stand-in for the Kotlin runtime's no-argument function type under an obfuscated name.
package T0;

public interface a_2 {
    Object c();
}
