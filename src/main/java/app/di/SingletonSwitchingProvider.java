/*
 * One provider class serves every app-wide object, choosing what to build by providerId. Objects
 * that depend on others fetch them through SingletonCImpl's providers instead of building them
 * here. Asking for id 0 therefore pulls Retrofit (2), which in turn pulls the base URL (7), the
 * HTTP client (1) and Moshi (3).
 */
package app.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import id.cyverel.parent.R;
import id.cyverel.parent.data.network.activation.ActivationService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import remoteconfig.RemoteConfig;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import routing.Routing;

/**
 * Builds one app-wide object per id: 0 ActivationService, 1 OkHttpClient, 2 Retrofit, 3 Moshi,
 * 4 RemoteConfig, 5 the routing SharedPreferences, 6 Routing, 7 the activation API base URL.
 * SingletonCImpl wraps each in a DoubleCheck, so each is built once.
 */
public final class SingletonSwitchingProvider implements Provider<Object> {
    /** How the activation API's HTTP client is built; a test may shorten its timeouts. */
    public static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    public final SingletonCImpl singletonCImpl;
    public final int providerId;

    public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int providerId) {
        this.singletonCImpl = singletonCImpl;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        // Resolved on every call, even for ids that never use it.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appContextModule);
        switch (providerId) {
            case 0:
                return ((Retrofit) singletonCImpl.retrofitProvider.get()).create(ActivationService.class);
            case 1:
                // Built from the static builder as it stands at this call; later changes to the
                // builder reach only clients built afterwards.
                return httpClient.build();
            case 2:
                // Retrofit rejects a base URL that does not end in a slash, so the string resource
                // has to end with one.
                return new Retrofit.Builder()
                        .baseUrl((String) singletonCImpl.activationBaseUrlProvider.get())
                        .client((OkHttpClient) singletonCImpl.okHttpClientProvider.get())
                        .addConverterFactory(MoshiConverterFactory.create((Moshi) singletonCImpl.moshiProvider.get()))
                        .build();
            case 3:
                return new Moshi.Builder().build();
            case 4:
                return new RemoteConfig(context, (Moshi) singletonCImpl.moshiProvider.get());
            case 5:
                return context.getSharedPreferences("routing", Context.MODE_PRIVATE);
            case 6:
                // Uses provider 5's preferences, the private file named routing.
                return new Routing((android.content.SharedPreferences) singletonCImpl.routingPreferencesProvider.get());
            case 7:
                return context.getString(R.string.activation_base_url);
            default:
                // An id outside 0 to 7, such as 8, throws AssertionError carrying that id.
                throw new AssertionError(providerId);
        }
    }
}
