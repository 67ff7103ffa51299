/*
 * Maps HTTP failure status codes from the orders-list service onto GetOrdersErrors values,
 * registered by the constructor through the inherited addFailureResponseCode. It also supplies the
 * values used for no connection and for a general response problem.
 */
package com.jalmenia.ecisdk.orders.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 *
 */
public class GetOrdersErrorCodes extends BaseErrorCodes<GetOrdersErrors> {

    public GetOrdersErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(400, GetOrdersErrors.RESPONSE_PROBLEM);
        // Both 401 and 403 are reported as INVALID_TOKEN for this service.
        addFailureResponseCode(401, GetOrdersErrors.INVALID_TOKEN);
        addFailureResponseCode(403, GetOrdersErrors.INVALID_TOKEN);
        addFailureResponseCode(404, GetOrdersErrors.NOT_FOUND);
        addFailureResponseCode(409, GetOrdersErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, GetOrdersErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(451, GetOrdersErrors.CLIENT_BLOCKED);
    }

    @Override
    public GetOrdersErrors getNoConnectionError() {
        return GetOrdersErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetOrdersErrors getResponseError() {
        return GetOrdersErrors.RESPONSE_PROBLEM;
    }
}
