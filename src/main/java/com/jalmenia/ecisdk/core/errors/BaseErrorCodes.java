/*
 * Per-operation lookup table that maps response code strings to a SUCCESS or FAILURE result plus
 * an enum detail. The constructor fills in common defaults and subclasses extend them. HTTP
 * statuses and error-body codes share the same string keys, and BaseCloudDataSource.executeCall
 * reads the table to choose the callback and its detail.
 */
package com.jalmenia.ecisdk.core.errors;

import java.util.HashMap;
import java.util.Map;

/**
 * Códigos de error básicos de los DataSource.
 */
public abstract class BaseErrorCodes<E extends Enum<E>> {

    /**
     * Keyed by the decimal string form of a code, so 404 and "404" are the same entry; a second
     * add for the same key replaces the first.
     */
    private Map<String, ResponseCode<E>> responseCodes;

    /**
     * getNoConnectionError and getResponseError are called here, before the subclass constructor
     * body runs. A subclass that later re-adds, for example, 200 or 500 overrides these defaults.
     */
    public BaseErrorCodes() {
        // Para que siempre se comprueban los errores mas comunes
        responseCodes = new HashMap<>();
        addFailureResponseCode(-1, getNoConnectionError());

        for (int i = 200; i < 300; i++) {
            addSuccessResponseCode(i, null);
        }

        addFailureResponseCode(500, getResponseError());
        addFailureResponseCode(502, getResponseError());
        addFailureResponseCode(504, getResponseError());
    }

    public void addSuccessResponseCode(int code, E responseDetail) {
        addSuccessResponseCode(Integer.toString(code), responseDetail);
    }

    public void addSuccessResponseCode(String code, E responseDetail) {
        addResponseCode(code, ResponseCode.ResponseResult.SUCCESS, responseDetail);
    }

    public void addFailureResponseCode(int code, E responseDetail) {
        addFailureResponseCode(Integer.toString(code), responseDetail);
    }

    public void addFailureResponseCode(String code, E responseDetail) {
        addResponseCode(code, ResponseCode.ResponseResult.FAILURE, responseDetail);
    }

    private void addResponseCode(String code, ResponseCode.ResponseResult responseResult, E responseDetail) {
        responseCodes.put(code, new ResponseCode<>(responseResult, responseDetail));
    }

    /**
     * Returns the live map, so changes made through it affect later lookups.
     */
    public Map<String, ResponseCode<E>> getResponseCodes() {
        return responseCodes;
    }

    public ResponseCode<E> findResponseCode(int responseCode) {
        return findResponseCode(Integer.toString(responseCode));
    }

    /**
     * Returns null for an unregistered code, which executeCall treats as the fallback case.
     */
    public ResponseCode<E> findResponseCode(String responseCode) {
        return responseCodes.get(responseCode);
    }

    public abstract E getNoConnectionError();

    public abstract E getResponseError();
}
