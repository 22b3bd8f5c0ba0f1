/*
 * Holds two separate int arrays with identical content: the framework description attribute id,
 * followed by the title attribute id.
 */
package app.di;

public abstract class ResourceAttributes {
    public static final int[] descriptionTitleAttrs;
    public static final int[] descriptionTitleAltAttrs;

    static {
        int[] attrs = new int[2];
        attrs[0] = android.R.attr.description;
        attrs[1] = android.R.attr.title;
        descriptionTitleAttrs = attrs;
        int[] altAttrs = new int[2];
        altAttrs[0] = android.R.attr.description;
        altAttrs[1] = android.R.attr.title;
        descriptionTitleAltAttrs = altAttrs;
    }
}
