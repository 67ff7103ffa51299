/*
 * Collects the outcome of each part of a customer update in its own ResponsePair, typed by that
 * part's success value and error type, so one failed part does not hide the others. Each setter
 * fills one slot and each getter returns it. The slots are independent and can be set in any
 * order. Callers must null-check each getter's result before looking inside the pair.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.responses.ResponsePair;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.models.PhoneData;

/**
 * Result of a combined customer update: one success-or-error pair per part. A part that was not
 * requested keeps a null pair.
 */
public class UpdateCustomerResponse {
    private ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors> personalDataResponse;
    /**
     * Cell and landline phones share the PhoneData and SetPhoneErrors types but have separate
     * slots, so setting one never touches the other.
     */
    private ResponsePair<PhoneData, SetPhoneErrors> cellPhoneResponse;
    private ResponsePair<PhoneData, SetPhoneErrors> landlinePhoneResponse;
    /**
     * The email and password changes both use GenericResponse as their success type, each with its
     * own error type.
     */
    private ResponsePair<GenericResponse, UpdateEmailErrors> emailResponse;
    private ResponsePair<GenericResponse, UpdatePasswordErrors> passwordResponse;

    public ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors> getPersonalDataResponse() {
        return personalDataResponse;
    }

    /**
     * Overwrites any earlier pair for this part; the setters keep no history.
     */
    public void setPersonalDataResponse(ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors> personalDataResponse) {
        this.personalDataResponse = personalDataResponse;
    }

    public ResponsePair<PhoneData, SetPhoneErrors> getCellPhoneResponse() {
        return cellPhoneResponse;
    }

    public void setCellPhoneResponse(ResponsePair<PhoneData, SetPhoneErrors> cellPhoneResponse) {
        this.cellPhoneResponse = cellPhoneResponse;
    }

    public ResponsePair<PhoneData, SetPhoneErrors> getLandlinePhoneResponse() {
        return landlinePhoneResponse;
    }

    public void setLandlinePhoneResponse(ResponsePair<PhoneData, SetPhoneErrors> landlinePhoneResponse) {
        this.landlinePhoneResponse = landlinePhoneResponse;
    }

    public ResponsePair<GenericResponse, UpdateEmailErrors> getEmailResponse() {
        return emailResponse;
    }

    public void setEmailResponse(ResponsePair<GenericResponse, UpdateEmailErrors> emailResponse) {
        this.emailResponse = emailResponse;
    }

    public ResponsePair<GenericResponse, UpdatePasswordErrors> getPasswordResponse() {
        return passwordResponse;
    }

    public void setPasswordResponse(ResponsePair<GenericResponse, UpdatePasswordErrors> passwordResponse) {
        this.passwordResponse = passwordResponse;
    }
}
