/*
 * Immutable pair that states what one response status means for a call: whether it counts as
 * success or failure, and which error enum value it maps to, if any.
 */
package com.jalmenia.ecisdk.core.errors;

/**
 * What a response code means for a call: success or failure, and the error enum value it maps to.
 */
public class ResponseCode<E extends Enum<E>> {

    /**
     * Only two outcomes: a code either counts as success or as failure.
     */
    public enum ResponseResult {
        SUCCESS,
        FAILURE
    }

    /**
     * Both fields are final, so one instance can stand for every response with that status.
     */
    private final ResponseResult responseResult;
    private final E responseDetail;

    public ResponseCode(ResponseResult responseResult, E responseDetail) {
        this.responseResult = responseResult;
        this.responseDetail = responseDetail;
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    /**
     * May be null (the default success codes carry none).
     */
    public E getResponseDetail() {
        return responseDetail;
    }
}
