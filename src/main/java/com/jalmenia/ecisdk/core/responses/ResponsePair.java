/*
 * Immutable carrier that lets a combined call report the result of each part in one value.
 */
package com.jalmenia.ecisdk.core.responses;

/**
 * Outcome of one part of a combined call: the success response or the error, the other one null.
 */
public class ResponsePair<S, E> {

    private final S successResponse;
    private final E errorResponse;

    /**
     * Pass null for the side that does not apply; the constructor stores both as given.
     */
    public ResponsePair(S successResponse, E errorResponse) {
        this.successResponse = successResponse;
        this.errorResponse = errorResponse;
    }

    public S getSuccessResponse() {
        return successResponse;
    }

    public E getErrorResponse() {
        return errorResponse;
    }
}
