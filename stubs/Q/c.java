// Stand-in for a cursor filter's client under an obfuscated name (only cast to).
package Q;

public interface c {
}
