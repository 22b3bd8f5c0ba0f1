package customtabs;

import androidx.core.os.LocaleListCompat;

/**
 * The Custom Tabs builder's default-locale lookup (the language tag it sends as Accept-Language),
 * which androidx.browser keeps package-private.
 */
public final class CustomTabsLocale {
    private CustomTabsLocale() {
    }

    public static String defaultLanguageTag() {
        LocaleListCompat locales = LocaleListCompat.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
