/*
 * Carries the result of a login, including the access token, status and user identity fields,
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the six strings and then the status in one fixed order. CREATOR is how the platform rebuilds an
 * instance from that parcel.
 */
package com.jalmenia.ecisdk.access.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmenia.ecisdk.access.models.LoginStatus;

public class LoginResponse implements Parcelable {
    private String accessToken;
    private LoginStatus loginStatus;
    private String givenName;
    private String familyName;
    private String pairwise;
    private String sub;
    private String email;

    /**
     * Stores the values as given, with no checks.
     */
    public LoginResponse(String accessToken, LoginStatus loginStatus, String givenName, String familyName, String pairwise, String sub, String email){
        this.accessToken = accessToken;
        this.loginStatus = loginStatus;
        this.givenName=givenName;
        this.familyName=familyName;
        this.pairwise=pairwise;
        this.sub=sub;
        this.email=email;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every field.
     */
    protected LoginResponse(Parcel in) {
        this.accessToken = in.readString();
        this.givenName=in.readString();
        this.familyName=in.readString();
        this.pairwise=in.readString();
        this.sub=in.readString();
        this.email=in.readString();
        // The status is read last because writeToParcel writes it last, as a Serializable.
        this.loginStatus = (LoginStatus) in.readSerializable();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.accessToken);
        parcel.writeString(this.givenName);
        parcel.writeString(this.familyName);
        parcel.writeString(this.pairwise);
        parcel.writeString(this.sub);
        parcel.writeString(this.email);
        parcel.writeSerializable(this.loginStatus);
    }

    public String getAccesToken() {
        return accessToken;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPairwise() {
        return pairwise;
    }

    public String getSub() {
        return sub;
    }

    public String getEmail() {
        return email;
    }


}
