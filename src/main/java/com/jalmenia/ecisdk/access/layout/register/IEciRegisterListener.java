/*
 * A single callback from the register form to its host, carrying the request built from the
 * validated fields.
 */
package com.jalmenia.ecisdk.access.layout.register;

import com.jalmenia.ecisdk.access.requests.RegisterRequest;

/**
 * Implemented by EciRegisterActivity: the register form hands it the request built from its valid
 * fields.
 */
public interface IEciRegisterListener {

    void onRegisterFormCompleted(RegisterRequest request);
}
