/*
 * Checked exception with an optional message; the phone deserializers catch it and discard the
 * entry they were building.
 */
package com.jalmenia.ecisdk.core.exceptions;

public class InvalidParameterException extends Exception {
    public InvalidParameterException() {
        super();
    }

    public InvalidParameterException(String message) {
        super(message);
    }
}
