/*
 * Retrofit contract for resending the address confirmation e-mail. The e-mail fills the {email}
 * path segment, and locale and template_params are dropped from the URL when null. The body type
 * comes from the access package, and the answer is the core GenericResponse.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.access.models.ResendEmailActivation;
import com.jalmenia.ecisdk.core.responses.GenericResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IResendAddressActivationEmailService {

    /**
     * Sends again the e-mail that confirms a changed address, through the same call as the access
     * activation e-mail plus the e-mail locale (es_ES or pt_PT) and template parameters as query
     * parameters. It is authorised with the API key and names the customer by the e-mail in the
     * path.
     */
    @POST("users/{email}/resend-activation")
    Call<GenericResponse> resendEmailActivation(@Header("Authorization") String authorization, @Path("email") String email, @Query("locale") String locale, @Query("template_params") String templateParams, @Body ResendEmailActivation body);
}
