/*
 * Checks how DataCollectionConfig resolves its enabled flag. A boolean stored per app name in
 * device-protected shared preferences overrides the manifest meta-data value, and the manifest
 * value overrides the default of true. The helpers write those two sources directly, and each
 * assertion builds a fresh config so that it sees the sources as they currently stand.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCollectionConfigTest {
    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Context context = ApplicationProvider.getApplicationContext();

    private void setManifestFlag(boolean value) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, value);
        // Replaces the whole meta-data bundle on the installed package info, so each call drops
        // any earlier value.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
    }

    private void storePreference(String appName, boolean value) {
        // The file name is a fixed prefix plus the app name, so "[DEFAULT]" and "other" use
        // separate files; commit() writes synchronously, so the next config reads the value.
        ContextCompat.createDeviceProtectedStorageContext(context)
                .getSharedPreferences("com.google.firebase.common.prefs:" + appName, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, value).commit();
    }

    @Test
    public void flagDefaultsToEnabled() {
        assertTrue(new DataCollectionConfig(context, "[DEFAULT]").enabled);
    }

    @Test
    public void storedPreferenceWinsOverManifestWhichWinsOverDefault() {
        setManifestFlag(false);
        assertFalse(new DataCollectionConfig(context, "[DEFAULT]").enabled);
        storePreference("[DEFAULT]", true);
        assertTrue(new DataCollectionConfig(context, "[DEFAULT]").enabled);
        // Each app name keeps its own preference file.
        assertFalse(new DataCollectionConfig(context, "other").enabled);
        // A manifest value of true loses to the stored false for "other", so the preference wins
        // in both directions.
        setManifestFlag(true);
        storePreference("other", false);
        assertFalse(new DataCollectionConfig(context, "other").enabled);
    }
}
