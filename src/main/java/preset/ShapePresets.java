/*
 * Two shared Variant constants, built with the arguments 4 and 5.
 */
package preset;

import variants.Variant;

public abstract class ShapePresets
{
    public static final Variant smallPreset = new Variant(4);
    public static final Variant largePreset = new Variant(5);
}
