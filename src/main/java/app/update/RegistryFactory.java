/*
 * Builds update objects from a context provider, with id choosing the type: 0 yields an
 * UpdateListenerRegistry and any other id a FileUtils. Every get call creates a new instance.
 */
package app.update;

import android.content.Context;

import javax.inject.Provider;

public final class RegistryFactory implements Provider {
    public final int id;
    public final Provider provider;
    public RegistryFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (id){
            case 0: {
                // The provider must be a ContextProvider or the cast throws. The context is read
                // from its component directly, not through get, so the null check is repeated
                // here.
                Context context = ((ContextProvider) provider).appComponent.context;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return new UpdateListenerRegistry(context);
                }
            }
            default:{
                Context context = ((ContextProvider) provider).appComponent.context;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return new FileUtils(context);
                }
            }
        }
    }
}
