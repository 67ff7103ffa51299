/*
 * Calls the payment APIs of ECISDK.profile the way the example app wires them. Each call goes
 * through an Answer that implements the callback interface, and results are checked both in the
 * answer and in a later read of the payment methods. Bank cards are created from the query
 * parameters of the Redsys OK URL, found by loading the Redsys page and following its link for a
 * test card. Also covers payment consents, the ECI hash, the card validation web view, and the
 * INVALID_TOKEN answers when the token has no lifetime.
 */
package com.jalmenia.ecisdk.profile;

import android.webkit.WebView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.example.Answer;
import com.jalmenia.ecisdk.profile.callbacks.IConfirmPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.callbacks.IDeletePaymentMethodCallBack;
import com.jalmenia.ecisdk.profile.callbacks.IGetEciHashCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentMethodsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.models.EciHashResponse;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Payment methods, payment consents, Redsys and ECI card through ECISDK.profile as the example
 * wires it, against the stand-in server.
 */
public class EciPaymentMethodsTest extends SdkTest {

    /**
     * A 19-digit card number. The list shows its last four digits, 6789, as the mask.
     */
    private static final String ECI_CARD = "1234567890123456789";
    @Test
    public void eciCardIsCreatedOnceAndListed() throws Exception {
        signIn();
        assertTrue(paymentMethods().isEmpty());

        // The first payment method, created with main set to true, is listed as main.
        CreatePaymentMethodResponse created = createEciCard(ECI_CARD, "Mi tarjeta", true).get();
        assertEquals(PaymentMethodType.eciCard, created.getType());
        assertTrue(created.isMain());
        PaymentMethodResponse listed = paymentMethods().get(0);
        assertEquals(ECI_CARD, listed.getIdentifier());
        assertEquals("Mi tarjeta", listed.getAlias());
        assertEquals("6789", listed.getMask());
        assertTrue(listed.isMain());
        // A listed method is found in a HashSet built from a fresh read, so equals and hashCode
        // treat two reads of the same method as equal.
        assertTrue(new HashSet<>(paymentMethods()).contains(listed));

        // A second create with the same identifier is answered ALREADY_CREATED instead of adding a
        // duplicate.
        assertEquals(CreatePaymentMethodErrors.ALREADY_CREATED, createEciCard(ECI_CARD, "Mi tarjeta", true).error());
        // A five-digit number makes the call itself throw, before any callback is invoked.
        assertThrows(InvalidParameterException.class, () -> createEciCard("12345", "Mi tarjeta", true));
    }

    @Test
    public void bankCardIsCreatedFromTheRedsysAnswer() throws Exception {
        signIn();
        // The OK parameters are fetched once and used again below, so the second create submits
        // the same card.
        Map<String, String> okParameters = redsysOkParameters("0004");

        Answer<CreatePaymentMethodResponse> created = createBankCard(okParameters);
        assertEquals(PaymentMethodType.bankCard, created.get().getType());
        // The type and the mask both come from the Redsys parameters for the test card ending in
        // 0004.
        assertEquals(BankCardType.visa, created.get().getBankCardType());
        PaymentMethodResponse listed = paymentMethods().get(0);
        assertEquals(created.get().getIdentifier(), listed.getIdentifier());
        assertEquals("0004", listed.getMask());
        assertTrue(listed.isMain());

        assertEquals(CreatePaymentMethodErrors.ALREADY_CREATED, createBankCard(okParameters).error());
    }

    @Test
    public void paymentMethodChangesAreSeenByLaterReads() throws Exception {
        signIn();
        createEciCard(ECI_CARD, "Mi tarjeta", true).get();
        createBankCard(redsysOkParameters("5037")).get();
        // The ECI card is listed first. It stops being main once the bank card is created as main,
        // so only one method is main at a time.
        assertFalse(paymentMethods().get(0).isMain());

        // The arguments are the identifier, the alias Compras, main false and oneClick true.
        UpdatePaymentMethodResponse updated = updatePaymentMethod(ECI_CARD, "Compras", false, true).get();
        assertEquals("Compras", updated.getAlias());
        PaymentMethodResponse eciCard = paymentMethods().get(0);
        assertEquals("Compras", eciCard.getAlias());
        assertTrue(eciCard.isOneClick());
        assertFalse(eciCard.isMain());
        // Sending the same update again is answered ALREADY_CREATED, so an update that changes
        // nothing comes back as an error.
        assertEquals(UpdatePaymentMethodErrors.ALREADY_CREATED, updatePaymentMethod(ECI_CARD, "Compras", false, true).error());

        Answer<Object> deleted = new Answer<>();
        // Deleting takes both the identifier and the payment method type.
        ECISDK.profile.deletePaymentMethod(new DeletePaymentMethodRequest(ECI_CARD, PaymentMethodType.eciCard),
                deleted.as(IDeletePaymentMethodCallBack.class));
        deleted.get();
        List<PaymentMethodResponse> left = paymentMethods();
        assertEquals(1, left.size());
        assertEquals(PaymentMethodType.bankCard, left.get(0).getType());
    }

    @Test
    public void paymentConsentsAreConfirmed() throws Exception {
        signIn();
        // A new customer reads consents as false, and reads true once they are confirmed.
        assertEquals(Boolean.FALSE, paymentConsents());
        Answer<Object> confirmed = new Answer<>();
        ECISDK.profile.confirmPaymentConsents(confirmed.as(IConfirmPaymentConsentsCallback.class));
        confirmed.get();
        assertEquals(Boolean.TRUE, paymentConsents());
    }

    @Test
    public void eciHashAndCardValidationPage() throws Exception {
        signIn();
        Answer<EciHashResponse> hash = new Answer<>();
        ECISDK.profile.getEciHash(new GetEciHashRequest(ECI_CARD), hash.as(IGetEciHashCallback.class));
        // Only the hash's length is checked: 64 characters.
        assertEquals(64, hash.get().getHash().length());

        // The page is passed as a relative path with its own back parameter. The callback Answer
        // is never read.
        WebView webView = ECISDK.profile.getEciCardValidationWebView("/validar?back=" + URL_OK, URL_OK, URL_KO,
                new Answer<>().as(IWebViewCallback.class));
        // The web view loads the path appended to the fecisa_url resource, with the query kept as
        // given.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fecisa_url) + "/validar?back=" + URL_OK,
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void badTokenIsReported() throws Exception {
        // A lifetime of 0 makes the token from signIn already invalid, so every authenticated call
        // below is answered INVALID_TOKEN, each in its own error enum.
        server.setTokenLifetime(0);
        signIn();
        Answer<List<PaymentMethodResponse>> list = new Answer<>();
        ECISDK.profile.getPaymentMethods(list.as(IGetPaymentMethodsCallback.class));
        assertEquals(GetPaymentMethodsErrors.INVALID_TOKEN, list.error());
        assertEquals(CreatePaymentMethodErrors.INVALID_TOKEN, createEciCard(ECI_CARD, "Mi tarjeta", true).error());
        Answer<Object> deleted = new Answer<>();
        ECISDK.profile.deletePaymentMethod(new DeletePaymentMethodRequest(ECI_CARD, PaymentMethodType.eciCard),
                deleted.as(IDeletePaymentMethodCallBack.class));
        assertEquals(DeletePaymentMethodErrors.INVALID_TOKEN, deleted.error());
    }

    /**
     * What the add-bank-card screen does: asks for the Redsys page, opens it with its form data and
     * takes the query parameters of the OK URL that the page sends the browser to for the test card
     * ending in those digits.
     */
    private Map<String, String> redsysOkParameters(String lastDigits) throws Exception {
        // gatewayLinks maps link names to URLs. The OK link for a test card is keyed "accept-"
        // plus its last digits, for example accept-0004.
        String okUrl = gatewayLinks(redsysPage()).get("accept-" + lastDigits);
        assertNotNull(okUrl);
        // The link must lead to URL_OK, so its query holds exactly what the SDK would receive
        // after a successful payment page.
        assertTrue(okUrl.startsWith(URL_OK));
        return query(okUrl);
    }

    private List<PaymentMethodResponse> paymentMethods() {
        Answer<List<PaymentMethodResponse>> answer = new Answer<>();
        ECISDK.profile.getPaymentMethods(answer.as(IGetPaymentMethodsCallback.class));
        // get() returns the list the callback received. Tests also use it to see the effect of
        // earlier writes.
        return answer.get();
    }

    private Answer<CreatePaymentMethodResponse> createBankCard(Map<String, String> okParameters) throws InvalidParameterException {
        Answer<CreatePaymentMethodResponse> answer = new Answer<>();
        // For a bank card the Redsys parameters carry the card, and both strings are left empty.
        // main is always true here.
        ECISDK.profile.createPaymentMethod(new CreatePaymentMethodRequest(PaymentMethodType.bankCard, true, "", "", okParameters),
                answer.as(ICreatePaymentMethodCallback.class));
        return answer;
    }

    private Answer<UpdatePaymentMethodResponse> updatePaymentMethod(String id, String alias, boolean main, boolean oneClick) {
        Answer<UpdatePaymentMethodResponse> answer = new Answer<>();
        ECISDK.profile.updatePaymentMethod(new UpdatePaymentMethodRequest(id, alias, main, oneClick),
                answer.as(IUpdatePaymentMethodCallback.class));
        return answer;
    }

    private Boolean paymentConsents() {
        Answer<Boolean> answer = new Answer<>();
        ECISDK.profile.getPaymentConsents(answer.as(IGetPaymentConsentsCallback.class));
        // The answer is a Boolean, compared with Boolean.FALSE and Boolean.TRUE by the callers.
        return answer.get();
    }
}
