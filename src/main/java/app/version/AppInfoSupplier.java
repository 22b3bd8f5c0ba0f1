/*
 * Builds Firebase component instances in one of two ways, chosen by kind. Kind 0 reads one
 * property of the running app or device, picked by the extractor's index, and wraps it together
 * with the name in a LibraryVersion. Any other kind runs the wrapped Component's own factory
 * inside a trace section named after the label. Both paths get the same ComponentContainer, and
 * kind 0 takes the Context from it.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import extractors.IndexedVersionExtractor;

public final class AppInfoSupplier implements ComponentFactory {
    public final String name;
    public final int kind;
    /**
     * Holds a VersionExtractor when kind is 0 and a Component otherwise. create casts it on that
     * basis, so a mismatched pair fails with a ClassCastException.
     */
    public final Object payload;

    public AppInfoSupplier(int kind, Object instance, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = instance;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Object target = this.payload;
        String label = this.name;
        switch (kind) {
            case 0: {
                VersionExtractor extractor = (VersionExtractor) target;
                Context context = container.get(Context.class);
                // The extractor's index selects which app property is reported as the version.
                int index = ((IndexedVersionExtractor) extractor).index;
                // Starts empty and stays so when no branch sets it. The LibraryVersion built below
                // therefore always receives a non-null version.
                String value = "";
                switch (index) {
                    case 13: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 14: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // minSdkVersion exists from API 24; older platforms leave the version empty.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 15: {
                        int sdk = Build.VERSION.SDK_INT;
                        // The checks run in a fixed order and the first match wins, so a device
                        // that reports both the tv and watch features is reported as tv.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        // The embedded feature is checked only from API 26 (O). Below that, a
                        // device that matches none of the earlier features keeps the empty value.
                        if (sdk >= Build.VERSION_CODES.O && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    }
                    default: {
                        // Any index other than 13, 14 or 15 reports the installer package name.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // Spaces and slashes become underscores, so an installer named a b/c
                            // is reported as a_b_c. A null installer leaves the value empty.
                            value = installerPackageName.replace(' ', '_').replace('/', '_');
                        }
                        break;
                    }
                }
                return new LibraryVersion(label, value);
            }
            default:
                Component tracedComponent = (Component) target;
                try {
                    // beginSection and endSection must pair on the same thread. The finally block
                    // closes the section even when create throws.
                    Trace.beginSection(label);
                    return tracedComponent.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
