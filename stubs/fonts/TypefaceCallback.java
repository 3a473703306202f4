// Stand-in for a font loader's callback, handed in by the caller.
package fonts;

import android.graphics.Typeface;

public abstract class TypefaceCallback {
    public abstract void onTypefaceLoaded(Typeface typeface);

    public abstract void onLoadFailed(int reason);
}
