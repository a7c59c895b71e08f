// Stand-in for LitePal (org.litepal): only the application context holder that the app sets.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    public static Context sContext;
}
