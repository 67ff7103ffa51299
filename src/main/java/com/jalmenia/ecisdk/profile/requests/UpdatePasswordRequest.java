/*
 * Gson body that carries both passwords as plain Strings under "old_password" and "new_password";
 * they are set only by the constructor and never read back.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a password change: the current password and the new one.
 */
public class UpdatePasswordRequest {
    @SerializedName("old_password")
    private String oldPassword;
    @SerializedName("new_password")
    private String newPassword;

    public UpdatePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
