package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.RememberPassword;
import com.jalmenia.ecisdk.access.models.TokenOut;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Call to the remember password service.
 */
public interface IRememberPasswordUserService {

    /**
     * Asks the server to mail the customer with that e-mail a link to set a new password.
     * Authorization carries "ApiKey " and the app's key.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("users/{email}/remember-password")
    Call<TokenOut> rememberPassword(
            @Header("Authorization") String authorization,
            @Body RememberPassword rememberPassword,
            @Path("email") String email
    );
}
