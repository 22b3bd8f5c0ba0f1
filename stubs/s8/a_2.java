package s8;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** Stand-in for Dagger's DoubleCheck.provider (a provider that builds its value once) under an obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    public static <T> Provider<T> a(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
