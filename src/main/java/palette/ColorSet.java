/*
 * Eight constants read by ordinal. DEFAULT gives the same colours as PRIMARY, so a button left at
 * its default looks primary.
 */
package palette;

/**
 * Colour sets of the buttons. The buttons' setColorSet switches on the ordinal, so the order is
 * part of the contract: 0 and 1 primary, 2 tertiary, 3 secondary, 4 success, 5 error, 6 warning,
 * 7 info.
 */
public enum ColorSet {
    DEFAULT,
    PRIMARY,
    TERTIARY,
    SECONDARY,
    SUCCESS,
    ERROR,
    WARNING,
    INFO
}
