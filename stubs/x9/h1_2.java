// Stand-in for the Play Core context module: provides the application context.
package x9;

import android.content.Context;

import ca.w_2;

public class h1_2 implements w_2<Context> {
    public final Context context;

    public h1_2(Context context) {
        this.context = context;
    }

    @Override
    public Context a() {
        return context;
    }
}
