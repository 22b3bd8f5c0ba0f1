package styleable;

import id.cyverel.parent.R;

/** Attribute sets of the buttons and the avatar circle (indices as declared in res/values/legion_attrs.xml). */
public final class ButtonStyleables {
    private ButtonStyleables() {
    }

    public static final int[] LgnPrimaryFitButton = R.styleable.LgnPrimaryFitButton;
    public static final int[] LgnPrimarySlimButton = R.styleable.LgnPrimarySlimButton;
    public static final int[] LgnPrimaryOutlineFitButton = R.styleable.LgnPrimaryOutlineFitButton;
    public static final int[] LgnAvatarCircleView = R.styleable.LgnAvatarCircleView;
}
