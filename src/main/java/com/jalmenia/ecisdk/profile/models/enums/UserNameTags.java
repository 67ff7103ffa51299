/*
 * Username tag constants; getValue returns the stored string, for example "username" for
 * USER_NAME.
 */
package com.jalmenia.ecisdk.profile.models.enums;

public enum UserNameTags {

    DEFAULT("default"),
    USER_NAME("username");;

    private final String value;

    UserNameTags(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
