/*
 * Base for data sources that call remote services. Subclasses build Retrofit service proxies
 * through the shared NetworkManagerImpl instance, then pass each Call to executeCall with a
 * BaseErrorCodes table and a callback. executeCall runs the call asynchronously and maps the HTTP
 * status, the error-body codes or the transport failure to an onSuccess or onError call, using an
 * enum detail taken from that table. For some error tables, an authorization failure also sends a
 * local invalid-token broadcast through the stored context before onError runs.
 */
package com.jalmenia.ecisdk.core.datasources;

import android.content.Context;

import com.jalmenia.ecisdk.access.errors.RefreshErrorCodes;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceBaseCallback;
import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;
import com.jalmenia.ecisdk.core.errors.ResponseCode;
import com.jalmenia.ecisdk.core.managers.NetworkManagerImpl;
import com.jalmenia.ecisdk.core.models.ErrorDetail;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.profile.errors.AddPhoneErrorCodes;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrorCodes;
import com.jalmenia.ecisdk.profile.errors.DeletePhoneErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrorCodes;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdatePhoneErrorCodes;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clase base para construir los DataSource que consumen servicios cloud.
 */
public class BaseCloudDataSource {

    /**
     * Used both to reach the network manager singleton and to send invalid-token broadcasts; the
     * broadcasts are skipped when it is null.
     */
    protected Context context;

    public BaseCloudDataSource(Context context) {
        this.context = context;
    }

    /**
     * Each call asks NetworkManagerImpl for its Retrofit instance and creates a new proxy for the
     * given service interface, such as ILoginService.
     */
    protected <S> S createService(Class<S> serviceClass) {
        return NetworkManagerImpl.getInstance(context).getRetrofitInstance().create(serviceClass);
    }

    /**
     * Same as above, but asks for the Retrofit instance for the given API version number.
     */
    protected <S> S createService(Class<S> serviceClass, int version) {
        return NetworkManagerImpl.getInstance(context).getRetrofitInstance(version).create(serviceClass);
    }

    /**
     * Builds the proxy on the normalizer Retrofit instance for the given endpoint, passing two
     * fixed string arguments along with it.
     */
    protected <S> S createNormalizerService(Class<S> serviceClass, String endpoint) {
        return NetworkManagerImpl.getInstance(context).getRetrofitForNormalizerInstance(endpoint, "T0000104", "12345678").create(serviceClass);
    }

    /**
     * Same as above, but on the general Retrofit instance for a custom endpoint, with the same two
     * fixed arguments.
     */
    protected <S> S createService(Class<S> serviceClass, String endpoint) {
        return NetworkManagerImpl.getInstance(context).getRetrofitInstance(endpoint, "T0000104", "12345678").create(serviceClass);
    }
    /**
     * enqueue returns at once and the callbacks run later, so the surrounding catch only sees a
     * JsonParseException thrown while enqueueing, not one thrown inside the callbacks.
     */
    protected <T, E extends Enum<E>> void executeCall(Call<T> call, final BaseErrorCodes<E> baseErrorCodes, final ICloudDataSourceBaseCallback<T, E> callback) {
        try {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // HTTP statuses are looked up as strings in the same table that also holds
                    // error-body codes. A null result means the status was never registered, for
                    // example a 404 that the subclass did not add.
                    ResponseCode responseCode = baseErrorCodes.findResponseCode(response.code());

                    if (responseCode != null) {
                        switch (responseCode.getResponseResult()) {
                            case SUCCESS:
                                // For the 2xx statuses registered by the BaseErrorCodes
                                // constructor the detail is null, so onSuccess may receive a null
                                // enum. The body can also be null, for example on a 204.
                                callback.onSuccess(response.body(), (E) responseCode.getResponseDetail(), response.headers());
                                break;
                            case FAILURE:
                                // Notificar token inválido si aplica
                                if (baseErrorCodes instanceof UpdateCustomerErrorCodes ||
                                        baseErrorCodes instanceof DeleteCustomerAddressErrorCodes ||
                                        baseErrorCodes instanceof DeletePhoneErrorCodes ||
                                        baseErrorCodes instanceof GetConsentsErrorCodes ||
                                        baseErrorCodes instanceof GetCustomerAddressesErrorCodes ||
                                        baseErrorCodes instanceof SetPhoneErrorCodes ||
                                        baseErrorCodes instanceof UpdatePasswordErrorCodes ||
                                        baseErrorCodes instanceof AddPhoneErrorCodes ||
                                        baseErrorCodes instanceof GetCustomerErrorCodes ||
                                        baseErrorCodes instanceof GetPhonesErrorCodes ||
                                        baseErrorCodes instanceof UpdateEmailErrorCodes ||
                                        baseErrorCodes instanceof UpdatePhoneErrorCodes) {
                                    // Only statuses registered as FAILURE reach this point, so a
                                    // 401 or 403 triggers the broadcast only if the subclass table
                                    // registered that status.
                                    if ((response.code() == 401 || response.code() == 403) && context != null) {
                                        BroadcastManagerHelper.launchLocalBroadcast(
                                                context,
                                                BroadcastManagerHelper.createInvalidTokenBroadcast()
                                        );
                                    }
                                } else if (baseErrorCodes instanceof RefreshErrorCodes) {
                                    // For the refresh table the trigger is a 400 instead, again
                                    // only if 400 is registered as a failure. Tables outside both
                                    // groups never broadcast.
                                    if (response.code() == 400 && context != null) {
                                        BroadcastManagerHelper.launchLocalBroadcast(
                                                context,
                                                BroadcastManagerHelper.createInvalidTokenBroadcast()
                                        );
                                    }
                                }
                                // Runs for every FAILURE, after any broadcast, with the detail the
                                // table stored for this status.
                                callback.onError((E) responseCode.getResponseDetail());
                                break;
                        }
                    } else {
                        // Fallback for an unregistered status: start from the generic response
                        // error and try to refine it from the JSON error body.
                        Enum error = baseErrorCodes.getResponseError();
                        try {
                            //noinspection ConstantConditions
                            ErrorDetail errorDetail = new Gson().fromJson(response.errorBody().string(), ErrorDetail.class);
                            if (errorDetail != null && errorDetail.getErrors() != null) {
                                // Each body error code is looked up in the same map as HTTP
                                // statuses, and a later match overwrites an earlier one. With
                                // errors coded A then B, both registered, the detail of B wins;
                                // unmatched codes are ignored.
                                for (com.jalmenia.ecisdk.core.models.Error bodyError : errorDetail.getErrors()) {
                                    ResponseCode subErrorCode = baseErrorCodes.findResponseCode(bodyError.getCode());
                                    if (subErrorCode != null) {
                                        error = subErrorCode.getResponseDetail();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A body that cannot be read or parsed leaves the generic response
                            // error in place, and the finally block still reports it.
                            e.printStackTrace();
                        } catch (JsonSyntaxException jse) {
                            jse.printStackTrace();
                        } finally {
                            //noinspection unchecked
                            callback.onError((E) error);
                        }
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    t.printStackTrace();
                    // An IOException, such as no network or a timeout, maps to the no-connection
                    // detail; any other Throwable maps to the generic response error.
                    if (t instanceof IOException) {
                        callback.onError((E) baseErrorCodes.getNoConnectionError());
                    } else {
                        callback.onError((E) baseErrorCodes.getResponseError());
                    }
                    t.printStackTrace();
                }
            });
        } catch (JsonParseException jpe) {
            // Reports the generic response error if enqueue itself throws a JsonParseException.
            callback.onError((E) baseErrorCodes.getResponseError());
        }
    }
}
