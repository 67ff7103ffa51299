/*
 * Implemented by the caller. The URL and form data come together in one RedsysInfoResponse, and a
 * failure as one GetRedsysUrlErrors constant.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;

/**
 * Receives the URL of the Redsys card page and the form data to post to it, or the error of that
 * request.
 */
public interface IGetRedsysUrlCallback {
    void onSuccess(RedsysInfoResponse redsysInfoResponse);

    void onFailure(GetRedsysUrlErrors errors);
}
