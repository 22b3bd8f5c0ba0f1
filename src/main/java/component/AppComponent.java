/*
 * Holds one Context, fixed at construction and read through a public final field.
 */
package component;

import android.content.Context;

/** Holds the context that the update components are built from. */
public final class AppComponent {
    public final Context context;

    public AppComponent(Context context) {
        this.context = context;
    }
}
