package k;

import androidx.core.os.LocaleListCompat;

/** Stand-in for the Custom Tabs builder's default-locale lookup (the language tag it sends) under an obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    public static String a() {
        LocaleListCompat locales = LocaleListCompat.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
