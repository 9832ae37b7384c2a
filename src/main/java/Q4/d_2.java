package Q4;

import android.content.Context;

/** The component code's application-context module: holds the application context. */
public final class d_2 {
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }
}
