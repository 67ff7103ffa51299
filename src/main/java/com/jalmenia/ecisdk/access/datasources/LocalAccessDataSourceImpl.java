/*
 * Serves canned authentication responses from bundled JSON files in place of a network, fulfilling
 * the access data source contract. Login and token refresh both parse the same login file, into a
 * LoginNet that is mapped to the domain model and into a RefreshResponse respectively.
 * Registration parses the register file into a RegisterNet. Each of these three handlers reads and
 * parses on the caller's thread and calls onSuccess before returning, without reading its request
 * argument. The only state is the context used to open the files.
 */
package com.jalmenia.ecisdk.access.datasources;

import android.content.Context;

import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRefreshCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.models.mappers.LoginNetMapper;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RefreshRequest;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.tools.JsonFileParser;
import com.google.gson.Gson;

public class LocalAccessDataSourceImpl implements IAccessDataSource {

    /**
     * Shared by login and refreshToken, so this one file must hold the fields both LoginNet and
     * RefreshResponse are parsed from.
     */
    private static final String LOGIN_TOKEN_RESPONSE_JSON = "login.json";
    private static final String REGISTER_RESPONSE_JSON = "register.json";

    private Context context;

    public LocalAccessDataSourceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void clear() { }

    @Override
    public void login(LoginRequest loginRequest, ILoginCallback iLoginCallback) {
        // There is no onFailure path here: the file content goes straight to Gson, which throws on
        // malformed JSON instead of reporting through the callback.
        String json = JsonFileParser.readJsonFromFile(context, LOGIN_TOKEN_RESPONSE_JSON);
        Gson gson = new Gson();
        LoginNet loginNet = gson.fromJson(json, LoginNet.class);
        iLoginCallback.onSuccess(LoginNetMapper.loginNetToDomain(loginNet));
    }

    @Override
    public void refreshToken(RefreshRequest refreshRequest, IRefreshCallback iRefreshCallback) {
        String json = JsonFileParser.readJsonFromFile(context, LOGIN_TOKEN_RESPONSE_JSON);
        Gson gson = new Gson();
        // Unlike login, the parsed refresh response goes to the callback as is, with no mapping
        // step.
        RefreshResponse refreshResponse = gson.fromJson(json, RefreshResponse.class);
        iRefreshCallback.onSuccess(refreshResponse);
    }

    @Override
    public void registerUser(InnerRegisterRequest registerRequest, IRegisterCallback iRegisterCallback){
        String json = JsonFileParser.readJsonFromFile(context, REGISTER_RESPONSE_JSON);
        Gson gson = new Gson();
        RegisterNet registerNet = gson.fromJson(json, RegisterNet.class);
        iRegisterCallback.onSuccess(registerNet);
    }

    @Override
    public void updateConsents(InnerConsentsRequest registerConsentsRequest, ISendConsentsCallback iSendConsentsCallback){
    }

    @Override
    public void rememberPassword(String email, IRememberPasswordResponseCallback iRememberPasswordResponseCallback) {

    }

    @Override
    public void resendEmailActivation(String email, Purposes purpose, IResendEmailActivationCallback iResendEmailActivationCallback) {

    }
}
