package styleable;

import id.cyverel.parent.R;

/** Attribute sets of the text field and its prefix label (indices as declared in res/values/legion_attrs.xml). */
public final class LegionStyleable {
    private LegionStyleable() {
    }

    public static final int[] editTextAttrs = R.styleable.LgnEditText;
    public static final int[] prefixAttrs = R.styleable.LgnPrefix;
}
