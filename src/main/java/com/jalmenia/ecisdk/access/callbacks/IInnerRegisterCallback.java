/*
 * Carries the same RegisterNet and RegisterErrors types as the public IRegisterCallback, but is
 * kept apart from it as an internal contract.
 */
package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.responses.RegisterNet;

/**
 * Receives the outcome of the register call made by the interactor on behalf of EciAccess.
 */
public interface IInnerRegisterCallback {
    void onSuccess(RegisterNet registerNet);

    void onFailure(RegisterErrors errors);
}
