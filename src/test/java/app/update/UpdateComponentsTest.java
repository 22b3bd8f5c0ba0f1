/*
 * Covers the in-app update pieces. UpdateListenerRegistry keeps its install-status receiver
 * registered only while its listener collection is non-empty, and syncRegistration must be called
 * after each change to bring registration in line. Providers build objects from a component's
 * context, FileUtils sums file sizes recursively, and the options, callback and dispatcher classes
 * keep what they are given. Robolectric's shadow application lists the registered receivers, and
 * the main looper is idled so a broadcast is delivered before logs are counted.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.TaskCompletionSource;

import component.AppComponent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateComponentsTest {
    private static final String ACTION = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
    private final Application application = ApplicationProvider.getApplicationContext();

    /**
     * Counts receivers on the application context whose filter has the action, so a double
     * registration would show as 2.
     */
    private long receiversFor(String action) {
        return shadowOf(application).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.intentFilter.hasAction(action)).count();
    }

    @Test
    public void installStatusReceiverIsRegisteredOnlyWhileListenersExist() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        UpdateListenerRegistry registry = new UpdateListenerRegistry(activity);
        // Given an activity, the registry keeps the application context, which is where
        // receiversFor looks for registrations.
        assertSame(application, registry.context);
        // With no listeners, syncing registers nothing and leaves the receiver null.
        registry.syncRegistration();
        assertNull(registry.receiver);
        assertEquals(0, receiversFor(ACTION));

        registry.listeners.add("listener");
        registry.syncRegistration();
        // Syncing again while a receiver exists changes nothing, so the count stays 1.
        registry.syncRegistration();
        assertEquals(1, receiversFor(ACTION));
        application.sendBroadcast(new Intent(ACTION));
        // The broadcast is delivered through the main looper; idling it runs the receiver, which
        // logs once under its tag.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowLog.getLogsForTag("AppUpdateListenerRegistry").size());

        registry.listeners.clear();
        // Clearing the listeners and syncing unregisters the receiver and nulls it; adding a
        // listener and syncing again registers a new one.
        registry.syncRegistration();
        assertNull(registry.receiver);
        assertEquals(0, receiversFor(ACTION));
        registry.listeners.add("again");
        registry.syncRegistration();
        assertEquals(1, receiversFor(ACTION));
    }

    @Test
    public void providersBuildTheirObjectsFromTheComponentContext() throws Exception {
        ContextProvider contextProvider = new ContextProvider(new AppComponent(application));
        assertSame(application, contextProvider.get());
        // RegistryFactory chooses what it builds by its int: 0 builds an UpdateListenerRegistry
        // and 1 builds a FileUtils, each given the provider's context.
        assertSame(application, ((UpdateListenerRegistry) new RegistryFactory(contextProvider, 0).get()).context);
        assertSame(application, ((FileUtils) new RegistryFactory(contextProvider, 1).get()).context);
        // A component with a null context makes get() throw NullPointerException instead of
        // returning null, and both factory kinds pass the exception on.
        ContextProvider missing = new ContextProvider(new AppComponent(null));
        assertThrows(NullPointerException.class, missing::get);
        assertThrows(NullPointerException.class, () -> new RegistryFactory(missing, 0).get());
        assertThrows(NullPointerException.class, () -> new RegistryFactory(missing, 1).get());

        File dir = Files.createTempDirectory("update").toFile();
        Files.write(new File(dir, "a").toPath(), new byte[3]);
        File sub = new File(dir, "sub");
        sub.mkdir();
        Files.write(new File(sub, "b").toPath(), new byte[4]);
        // sizeOf adds file lengths through subdirectories, so 3 bytes in dir plus 4 in sub gives
        // 7; for a plain file it gives that file's length.
        assertEquals(7, FileUtils.sizeOf(dir));
        assertEquals(4, FileUtils.sizeOf(new File(sub, "b")));
    }

    @Test
    public void optionsCallbackAndDispatcherHoldTheirValues() {
        AppUpdateOptions options = new AppUpdateOptions(0, true);
        // Two options are equal only when both the type and the deletion flag match; changing
        // either one breaks equality.
        assertEquals(options, new AppUpdateOptions(0, true));
        assertEquals(options.hashCode(), new AppUpdateOptions(0, true).hashCode());
        assertNotEquals(options, new AppUpdateOptions(0, false));
        assertNotEquals(options, new AppUpdateOptions(1, true));
        assertEquals("AppUpdateOptions{appUpdateType=0, allowAssetPackDeletion=true}", options.toString());

        UpdateManager manager = new UpdateManager();
        TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
        RequestInstallCallback callback = new RequestInstallCallback(manager, completion, "id.cyverel.parent");
        // The callback exposes the same manager as both handler and updateManager.
        assertSame(manager, callback.handler);
        assertSame(manager, callback.updateManager);
        assertSame(completion, callback.callback);
        // This is the Binder interface name that the callback answers to.
        assertEquals("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback",
                callback.getInterfaceDescriptor());

        UpdateListenerRegistry registry = new UpdateListenerRegistry(application);
        Context context = Robolectric.buildActivity(Activity.class).get();
        UpdateDispatcher dispatcher = new UpdateDispatcher(manager, registry, context);
        assertSame(manager, dispatcher.updateManager);
        assertSame(registry, dispatcher.registry);
        assertSame(context, dispatcher.context);
        // Building a dispatcher adds no listener to the registry.
        assertTrue(registry.listeners.isEmpty());
    }
}
