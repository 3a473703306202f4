// Stand-in for the Kotlin runtime's function reference base under an obfuscated name; hands on to
// kotlin.jvm.internal.FunctionReferenceImpl and keeps the bound receiver in b.
package U0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class e_2 extends FunctionReferenceImpl {
    public final Object b;

    public e_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.b = receiver;
    }
}
