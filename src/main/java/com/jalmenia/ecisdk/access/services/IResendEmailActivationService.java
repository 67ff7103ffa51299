package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.ConfirmResponseNet;
import com.jalmenia.ecisdk.access.models.ResendEmailActivation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Call to the resend activation e-mail service.
 */
public interface IResendEmailActivationService {

    /**
     * Asks the server to mail the activation link again to the customer with that e-mail.
     * Authorization carries "ApiKey " and the app's key.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("users/{email}/resend-activation")
    Call<ConfirmResponseNet> resendEmailActivation(
            @Header("Authorization") String authorization,
            @Body ResendEmailActivation resendEmailActivation,
            @Path("email") String email
    );
}
