/*
 * Maps the resend-activation service's HTTP statuses to ResendEmailValidationErrors, with the
 * values for no connection and for a generic problem.
 */
package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with the resend activation service's response codes.
 */
public class ResendEmailActivationErrorCodes extends BaseErrorCodes<ResendEmailValidationErrors> {

    /**
     * 409 is an e-mail that is validated already; a malformed or unknown e-mail (400, 404) is a
     * response problem.
     */
    public ResendEmailActivationErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(400, ResendEmailValidationErrors.RESPONSE_PROBLEM);
        // Unknown and malformed e-mails both become RESPONSE_PROBLEM, so the caller cannot tell
        // them apart.
        addFailureResponseCode(404, ResendEmailValidationErrors.RESPONSE_PROBLEM);
        // Example: asking again for an e-mail that is already validated answers 409, which is
        // reported as EMAIL_ALREADY_VALIDATED.
        addFailureResponseCode(409, ResendEmailValidationErrors.EMAIL_ALREADY_VALIDATED);
    }

    @Override
    public ResendEmailValidationErrors getNoConnectionError() {
        return ResendEmailValidationErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public ResendEmailValidationErrors getResponseError() {
        return ResendEmailValidationErrors.RESPONSE_PROBLEM;
    }
}
