/*
 * Supplies the application component's Context as a javax.inject Provider. It throws
 * NullPointerException when the component holds none, so a caller never receives null.
 */
package app.update;

import android.content.Context;

import component.AppComponent;
import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final AppComponent appComponent;

    public ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        Context context = appComponent.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return context;
        }
    }
}
