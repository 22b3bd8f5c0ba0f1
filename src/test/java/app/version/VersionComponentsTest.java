/*
 * Tests version-reporting components against a real ComponentRuntime. runtime() registers the app
 * context and four qualified executors, and each executor records its name in ran before running
 * the command inline, so a test can see which executor did the work. In mode 0, AppInfoSupplier
 * wraps an IndexedVersionExtractor and yields a LibraryVersion under the given library name, with
 * the index choosing which app or device fact is reported. In mode 1 it runs a component factory
 * inside a trace section named after the library. ExecutorFactory turns each qualified executor
 * into a coroutine dispatcher.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;

import executors.ExecutorFactory;

import extractors.IndexedVersionExtractor;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowTrace;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionComponentsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> ran = new ArrayList<>();

    private Executor executor(String name) {
        return command -> {
            // The name is recorded before the command runs, so ran lists the executor first and
            // then whatever the command adds.
            ran.add(name);
            command.run();
        };
    }

    private static Component<Executor> qualified(Executor executor, Class<? extends Annotation> qualifier) {
        // Qualifying by annotation keeps the four executors apart even though all share the
        // Executor type.
        return Component.of(executor, Qualified.qualified(qualifier, Executor.class));
    }

    private ComponentRuntime runtime() {
        // The runtime's own executor runs work inline, so no test needs a looper or has to wait.
        return ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(qualified(executor("background"), Background.class))
                .addComponent(qualified(executor("lightweight"), Lightweight.class))
                .addComponent(qualified(executor("blocking"), Blocking.class))
                .addComponent(qualified(executor("ui"), UiThread.class))
                .build();
    }

    private String version(int index) {
        // A fresh runtime on each call means each version reflects the context as it stands at
        // that moment.
        Object version = new AppInfoSupplier(0, new IndexedVersionExtractor(index), "android-lib").create(runtime());
        assertEquals("android-lib", ((LibraryVersion) version).libraryName);
        return ((LibraryVersion) version).version;
    }

    @Test
    public void appInfoIsReportedAsLibraryVersions() {
        context.getApplicationInfo().targetSdkVersion = 34;
        context.getApplicationInfo().minSdkVersion = 24;
        // Index 13 reports targetSdkVersion and index 14 reports minSdkVersion, each as a decimal
        // string.
        assertEquals("34", version(13));
        assertEquals("24", version(14));
        // Below API 24 the platform has no minSdkVersion, so the version stays empty.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            assertEquals("", version(14));
        } finally {
            // Restoring SDK_INT in finally keeps the faked value from leaking into later
            // assertions even if one fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // With no device-type feature set, index 15 gives an empty string, and index 0 does too
        // while no installer name is set.
        assertEquals("", version(15));
        assertEquals("", version(0));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store/app beta");
        // Slashes and spaces in the installer name become underscores, so "store/app beta" becomes
        // "store_app_beta".
        assertEquals("store_app_beta", version(0));
        // Index 16 reports the same sanitized installer name, and LibraryVersion compares by
        // value.
        assertEquals(new LibraryVersion("android-lib", "store_app_beta"),
                new AppInfoSupplier(0, new IndexedVersionExtractor(16), "android-lib").create(runtime()));
    }

    @Test
    public void deviceTypeTakesTheFirstMatchingFeature() {
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // Features accumulate, so each step shows the new feature winning over those already set:
        // television beats watch, watch beats automotive, and automotive beats embedded.
        packageManager.setSystemFeature("android.hardware.type.embedded", true);
        assertEquals("embedded", version(15));
        packageManager.setSystemFeature("android.hardware.type.automotive", true);
        assertEquals("auto", version(15));
        packageManager.setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", version(15));
        packageManager.setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", version(15));
    }

    @Test
    public void tracedFactoryRunsInsideATraceSection() {
        Component<String> wrapped = Component.builder(String.class).factory(container -> "built").build();
        assertEquals("built", new AppInfoSupplier(1, wrapped, "fire-lib").create(runtime()));
        // After the factory returns, the "fire-lib" section appears among the closed sections and
        // none is left open.
        assertTrue(ShadowTrace.getPreviousSections().contains("fire-lib"));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        Component<String> failing = Component.builder(String.class)
                .factory(container -> { throw new IllegalStateException("no"); }).build();
        assertThrows(IllegalStateException.class, () -> new AppInfoSupplier(1, failing, "fail").create(runtime()));
        // A throwing factory still ends its trace section, so no section is left open after the
        // failure.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void libraryVersionsAndRegistry() {
        NullPointerException error = assertThrows(NullPointerException.class, () -> new LibraryVersion(null, null));
        // The message names libraryName, the null field that is checked first; a null version
        // alone also throws.
        assertEquals("Null libraryName", error.getMessage());
        assertThrows(NullPointerException.class, () -> new LibraryVersion("lib", null));
        HashSet<LibraryVersion> versions = new HashSet<>();
        LibraryRegistry registry = new LibraryRegistry(versions);
        versions.add(new LibraryVersion("lib", "1"));
        // The registry holds the set it was given, since a version added after construction is
        // visible through it.
        assertTrue(registry.registeredLibraryVersions.contains(new LibraryVersion("lib", "1")));
        // The int constructor starts with no versions.
        assertTrue(new LibraryRegistry(1).registeredLibraryVersions.isEmpty());
    }

    @Test
    public void executorFactoriesDispatchOnTheirQualifiedExecutors() {
        ComponentRuntime runtime = runtime();
        for (ExecutorFactory factory : new ExecutorFactory[] {
                ExecutorFactory.BACKGROUND, ExecutorFactory.LIGHTWEIGHT, ExecutorFactory.BLOCKING, ExecutorFactory.UI, new ExecutorFactory(7)}) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) factory.create(runtime);
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("ran"));
        }
        // Each dispatch records the executor's name followed by "ran", which shows each block ran
        // on its qualified executor.
        assertEquals(List.of("background", "ran", "lightweight", "ran", "blocking", "ran", "ui", "ran", "ui", "ran"), ran);
    }
}
