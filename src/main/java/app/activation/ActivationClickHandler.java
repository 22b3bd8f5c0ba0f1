package app.activation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.u5_2;

import id.cyverel.parent.ui.activation.ActivationActivity;

import ia.b_2;

/**
 * Kind 0 opens the bottom sheet and any other kind opens the school URL. Both kinds pass through
 * handleClick.
 */
public final class ActivationClickHandler extends ja.l_2 implements b_2 {
    public final int kind;
    public final ActivationActivity activity;

    public ActivationClickHandler(ActivationActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    public final void handleClick(View view) {
        int i = this.kind;
        ActivationActivity activity = this.activity;
        switch (i) {
            case 0:
                u5_2.n("it", view);
                g4.c_2 companion = ActivationActivity.companion;
                activity.showBottomSheet();
                return;
            default:
                u5_2.n("it", view);
                String schoolUrl = activity.schoolUrl;
                // A null schoolUrl is treated as empty, so the branch below is skipped and nothing
                // opens.
                String urlText = Uri.parse(schoolUrl == null ? "" : schoolUrl).toString();
                u5_2.m("toString(...)", urlText);
                // Opens the URL in a Custom Tab when an app can handle it.
                if (urlText.length() != 0) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
                    // A session entry is added only when none exists, so one already set on the
                    // intent is kept.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        e0.e_2.b(bundle, "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    String language = k.a_2.a();
                    // Accept-Language is added only for a non-empty language and never replaces a
                    // header already in the bundle.
                    if (!TextUtils.isEmpty(language)) {
                        Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
                        if (!bundleExtra.containsKey("Accept-Language")) {
                            bundleExtra.putString("Accept-Language", language);
                            intent.putExtra("com.android.browser.headers", bundleExtra);
                        }
                    }
                    k3_2 tabsIntent = new k3_2(intent, 3, null);
                    // When nothing resolves the VIEW intent, the click does nothing instead of
                    // starting an intent no app can handle.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        Uri uri = Uri.parse(schoolUrl == null ? "" : schoolUrl);
                        ((Intent) tabsIntent.p).setData(uri);
                        Intent launchIntent = (Intent) tabsIntent.p;
                        Bundle options = (Bundle) tabsIntent.q;
                        Object sharedObject = y.f_2.a;
                        y.a_2.b(activity, launchIntent, options);
                    }
                }
                return;
        }
    }

    /**
     * Both kinds cast obj to View, so any other argument throws ClassCastException.
     */
    @Override
    public final Object v(Object obj) {
        int i = this.kind;
        y9.n_2 result = y9.n_2.a;
        switch (i) {
            case 0:
                handleClick((View) obj);
                return result;
            default:
                handleClick((View) obj);
                return result;
        }
    }
}
