package com.jalmenia.ecisdk.access.responses;

/**
 * Answer of the consents service. Only its success status is used, so no field is read from the
 * body.
 */
public class ConfirmResponse {
}
