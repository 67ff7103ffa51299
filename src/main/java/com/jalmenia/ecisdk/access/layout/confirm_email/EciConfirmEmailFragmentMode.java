/*
 * Modes of the confirm-email screen, stored in a Bundle as ints and decoded back with
 * valueOf(int).
 */
package com.jalmenia.ecisdk.access.layout.confirm_email;

public enum EciConfirmEmailFragmentMode {
    DEFAULT(0),
    LOGIN(1),
    RECOVER_PASSWORD(2);

    private int value;

    EciConfirmEmailFragmentMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any int not listed, including 0, maps to DEFAULT, so a bad value never throws; for example,
     * 7 gives DEFAULT.
     */
    public static EciConfirmEmailFragmentMode valueOf(int value) {
        switch (value) {
            case 1:
                return LOGIN;
            case 2:
                return RECOVER_PASSWORD;
            default:
                return DEFAULT;
        }
    }
}
