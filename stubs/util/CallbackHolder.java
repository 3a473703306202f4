// Stand-in for a font request that carries the caller's callback.
package util;

public class CallbackHolder {
    public Object callback;
}
