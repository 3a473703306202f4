// Stand-in for the Kotlin runtime's one-argument function type under an obfuscated name.
package T0;

public interface l_2 {
    Object g(Object argument);
}
