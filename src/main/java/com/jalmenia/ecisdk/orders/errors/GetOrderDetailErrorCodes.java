/*
 * Maps HTTP failure status codes from the order-detail service onto GetOrderDetailErrors values,
 * and supplies the values used for a lost connection and for a general response problem. The
 * constructor registers every pair through the inherited addFailureResponseCode, so the whole
 * table is in place as soon as an instance exists.
 */
package com.jalmenia.ecisdk.orders.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 *
 */
public class GetOrderDetailErrorCodes extends BaseErrorCodes<GetOrderDetailErrors> {

    public GetOrderDetailErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(400, GetOrderDetailErrors.RESPONSE_PROBLEM);
        // Here 401 is reported as RESPONSE_PROBLEM, while GetOrdersErrorCodes reports it as
        // INVALID_TOKEN.
        addFailureResponseCode(401, GetOrderDetailErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(403, GetOrderDetailErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, GetOrderDetailErrors.NOT_FOUND);
        addFailureResponseCode(409, GetOrderDetailErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, GetOrderDetailErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(451, GetOrderDetailErrors.CLIENT_BLOCKED);
    }

    @Override
    public GetOrderDetailErrors getNoConnectionError() {
        return GetOrderDetailErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetOrderDetailErrors getResponseError() {
        return GetOrderDetailErrors.RESPONSE_PROBLEM;
    }
}
