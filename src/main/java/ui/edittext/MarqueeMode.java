/*
 * Names five marquee modes. Their declaration order fixes the ordinals 0 through 4.
 */
package ui.edittext;

public enum MarqueeMode {
    NONE,
    START,
    MIDDLE,
    END,
    MARQUEE
}
