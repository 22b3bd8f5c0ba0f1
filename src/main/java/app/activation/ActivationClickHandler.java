/*
 * Handles a click on a view of the activation screen, with the action chosen by kind. Kind 0 asks
 * the activity to show its bottom sheet. Any other kind opens the activity's school URL in a
 * Custom Tab. invoke is the Function1 entry point: it forwards the view to handleClick and returns
 * Unit. The activity and kind are fixed at construction and read again on each click.
 */
package app.activation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import customtabs.CustomTabsLocale;

import id.cyverel.parent.ui.activation.ActivationActivity;

import kotlin.jvm.functions.Function1;

public final class ActivationClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * 0 selects the bottom-sheet action. Every other value, negatives included, takes the URL
     * path.
     */
    public final int kind;
    public final ActivationActivity activity;

    public ActivationClickHandler(ActivationActivity activity, int kind) {
        // super(1) records an arity of one, matching the single View argument of invoke.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleClick(View view) {
        int kind = this.kind;
        ActivationActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.showBottomSheet();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                String schoolUrl = activity.getSchoolUrl();
                // A null school URL becomes an empty string, so Uri.parse never gets null. The
                // parsed text is then tested for emptiness below. For example, null yields "", the
                // length check fails, and the click does nothing.
                String urlText = Uri.parse(schoolUrl == null ? "" : schoolUrl).toString();
                Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                // Opens the URL in a Custom Tab when an app can handle it.
                if (urlText.length() != 0) {
                    // This hand-built intent carries the Custom Tabs extras and any
                    // Accept-Language header. It is used only for the resolveActivity check
                    // further down; the intent actually started is tabsIntent.intent from the
                    // builder.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlText));
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    // The header is added only when a default language tag exists and the headers
                    // bundle does not already hold Accept-Language.
                    String language = CustomTabsLocale.defaultLanguageTag();
                    if (!TextUtils.isEmpty(language)) {
                        Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
                        if (!bundleExtra.containsKey("Accept-Language")) {
                            bundleExtra.putString("Accept-Language", language);
                            intent.putExtra("com.android.browser.headers", bundleExtra);
                        }
                    }
                    CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().setShowTitle(true).setUrlBarHidingEnabled(false).build();
                    // When nothing on the device resolves the VIEW intent, the click is dropped
                    // without any message.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        // The data is parsed again from schoolUrl rather than urlText. Both come
                        // from the same string, so here it is never empty.
                        Uri uri = Uri.parse(schoolUrl == null ? "" : schoolUrl);
                        tabsIntent.intent.setData(uri);
                        Intent launchIntent = tabsIntent.intent;
                        // startAnimationBundle holds the builder's transition options, if any, and
                        // goes to startActivity along with the intent.
                        Bundle options = tabsIntent.startAnimationBundle;
                        ContextCompat.startActivity(activity, launchIntent, options);
                    }
                }
                return;
        }
    }

    /**
     * Both kinds cast view to View, so any other argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object view) {
        int kind = this.kind;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleClick((View) view);
                return result;
            default:
                handleClick((View) view);
                return result;
        }
    }
}
