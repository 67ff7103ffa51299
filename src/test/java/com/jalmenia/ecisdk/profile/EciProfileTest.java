/*
 * Tests the profile APIs of ECISDK.profile: local lists that answer without a request, pages
 * opened from endpoint URLs, personal data, phones, email and password, the combined
 * updateCustomer, addresses, and the end of a session on a bad token or logout. Calls go through
 * Answer objects that implement the callback interfaces. Phone writes are preceded by a phone
 * read, which fills ProfileCache, because setting the current number again is answered
 * NOTHING_TO_DO. One test builds service JSON by hand to check how tags select the phone and the
 * e-mail, and how the mappers read address codes and contacts.
 */
package com.jalmenia.ecisdk.profile;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.example.Answer;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IDeleteCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCountriesAndCitiesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerPhonesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IResendAddressActivationEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.ISetPhoneCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.Location;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.PhonesData;
import com.jalmenia.ecisdk.profile.models.ShippingContact;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.mappers.CustomerProfileDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.ShippingContactDataMapper;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePasswordRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;
import com.jalmenia.ecisdk.profile.tools.Tools;
import com.jalmenia.ecisdk.user.models.PortugalPostalCodes;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local lists, customer, addresses, custom-tab pages and logout through ECISDK.profile as the
 * example wires it, against the stand-in server.
 */
public class EciProfileTest extends SdkTest {

    @Test
    public void localListsAnswerWithoutTheServer() {
        // No signIn is needed here, because the prefixes, way types, locations and Portuguese
        // postal codes all come from local data.
        assertEquals(Prefix.ES, ECISDK.profile.getPrefixes().get(0));
        List<WayType> wayTypes = ECISDK.profile.getWayTypesBy(RuntimeEnvironment.getApplication(), Prefix.ES);
        assertTrue(wayTypes.contains(WayType.CL));
        // ES has way types such as CL, while the list for GB is empty, not null.
        assertTrue(ECISDK.profile.getWayTypesBy(RuntimeEnvironment.getApplication(), Prefix.GB).isEmpty());

        Answer<ArrayList<Location>> locations = new Answer<>();
        ECISDK.profile.getCountriesAndCities(locations.as(IGetCountriesAndCitiesCallback.class));
        assertEquals(Country.ES, locations.get().get(0).getCountry());
        // The first location is Spain, with more than 40 cities.
        assertTrue(locations.get().get(0).getCities().size() > 40);

        // A Portuguese zip code resolves to its district through a lookup loaded from the
        // application context.
        assertEquals("11", PortugalPostalCodes.getInstance(RuntimeEnvironment.getApplication())
                .getPostalCodeFromZipCode("1000-001").getDistrict());
    }

    @Test
    public void webPagesOpenTheUrlsOfTheEndpointSettings() {
        // Each modal call starts an activity for its page URL. assertOpened consumes the started
        // activities in order, so each check must come right after its call.
        ECISDK.profile.getCustomerWithModal();
        assertOpened(EndPointFactory.getGetCustomerUrl(RuntimeEnvironment.getApplication(), LocaleECI.es));
        ECISDK.profile.createAddressWithModal();
        assertOpened(EndPointFactory.getCreateAddressUrl(RuntimeEnvironment.getApplication(), LocaleECI.es));
        ECISDK.profile.updateAddressWithModal("a1");
        assertOpened(EndPointFactory.getUpdateAddressUrl(RuntimeEnvironment.getApplication(), LocaleECI.es, "a1"));
    }

    @Test
    public void personalDataAndPhonesAreSeenByLaterReads() throws Exception {
        signIn();
        assertEquals("Ana", customer().getGivenName());

        Answer<Object> updated = new Answer<>();
        // The request holds a given name, two surnames, a gender and a document. The last argument
        // is left null.
        ECISDK.profile.updatePersonalData(new UpdatePersonalDataRequest("Lucia", "Perez", "Gil", Gender.FEMALE, new DocumentData("DNI", "12345678Z"), null),
                updated.as(IUpdateCustomerResponseCallback.class));
        updated.get();
        assertEquals("Lucia", customer().getGivenName());
        // One surname is checked as such (Spanish names take two), not sent as "Perez;null"
        assertThrows(InvalidParameterException.class, () -> new UpdatePersonalDataRequest("Lucia", "Perez", null, Gender.FEMALE, new DocumentData("DNI", "12345678Z"), null));

        assertEquals("600111222", setPhone("600111222").get().getNumber());
        // The first set creates a cell phone, so exactly one phone is listed.
        assertEquals(1, phones().getPhoneDatas().size());
        // Setting the number the customer already has is answered NOTHING_TO_DO.
        assertEquals(SetPhoneErrors.NOTHING_TO_DO, setPhone("600111222").error());
        setPhone("600333444").get();
        assertEquals("600333444", phones().getPhoneDatas().get(0).getNumber());
        // An empty number removes the cell phone, leaving no phones.
        setPhone("").get();
        assertTrue(phones().getPhoneDatas().isEmpty());
    }

    @Test
    public void emailAndPasswordChangesAreCheckedAndKept() throws Exception {
        // Registering a second account puts its email in use, so changing to it must fail.
        register("other" + email).get();
        signIn();
        assertEquals(UpdateEmailErrors.EMAIL_IN_USE, updateEmail("other" + email).error());
        // A wrong current password is refused and the password is left as it was, since the later
        // change from PASSWORD succeeds.
        assertEquals(UpdatePasswordErrors.INVALID_CURRENT_PASSWORD, updatePassword("wrong-one", "new-secret-1").error());

        updateEmail("new" + email).get();
        updatePassword(PASSWORD, "new-secret-1").get();
        // Logging in with the new email and the new password shows both changes were kept.
        login("new" + email, "new-secret-1").get();
    }

    @Test
    public void updateCustomerAnswersEachPartItRan() throws Exception {
        signIn();
        // The customer is read before the update, as the helpers here read before they write.
        customer();
        Answer<UpdateCustomerResponse> answer = new Answer<>();
        // The arguments are, in order: personal data, landline, cell phone, password and email. A
        // null skips that step, and its response is then null, as the email response shows.
        ECISDK.profile.updateCustomer(new UpdatePersonalDataRequest("Lucia", "Perez", "Gil", Gender.FEMALE, new DocumentData("DNI", "12345678Z"), null),
                null, new SetPhoneRequest(PhoneType.CELL_PHONE, "+34", "600111222"),
                new UpdatePasswordRequest(PASSWORD, "new-secret-1"), null, answer.as(IUpdateCustomerCallback.class));
        UpdateCustomerResponse response = answer.get();
        assertNull(response.getPersonalDataResponse().getErrorResponse());
        assertEquals("600111222", response.getCellPhoneResponse().getSuccessResponse().getNumber());
        assertNull(response.getPasswordResponse().getErrorResponse());
        assertNull(response.getEmailResponse());
        assertEquals("Lucia", customer().getGivenName());

        // A failed cell-phone step still runs the landline step, and the answer comes with both
        phones();
        Answer<UpdateCustomerResponse> again = new Answer<>();
        ECISDK.profile.updateCustomer(null, new SetPhoneRequest(PhoneType.LANDLINE_PHONE, "+34", "910111222"),
                new SetPhoneRequest(PhoneType.CELL_PHONE, "+34", "600111222"), null, null, again.as(IUpdateCustomerCallback.class));
        assertEquals(SetPhoneErrors.NOTHING_TO_DO, again.get().getCellPhoneResponse().getErrorResponse());
        // The landline step still runs after the cell phone step fails, and the one answer carries
        // both results.
        assertEquals("910111222", again.get().getLandlinePhoneResponse().getSuccessResponse().getNumber());
    }

    @Test
    public void serviceDataIsReadByItsTags() throws Exception {
        // The default cell phone before a deleted and an untagged one, the user name's e-mail before
        // another, the address codes only in the nested object
        CustomerProfileNet net = new Gson().fromJson("{\"given_name\":\"Ana\",\"family_name\":\"Garcia\",\"phones\":["
                + "{\"id\":\"p1\",\"type\":\"CELL_PHONE\",\"number\":\"600111222\",\"tags\":[\"default\"]},"
                + "{\"id\":\"p2\",\"type\":\"CELL_PHONE\",\"number\":\"600333444\",\"tags\":[\"default\",\"mya_deleted\"]},"
                + "{\"id\":\"p3\",\"type\":\"CELL_PHONE\",\"number\":\"600555666\",\"tags\":[]}],"
                + "\"emails\":[{\"email\":\"ana@example.com\",\"tags\":[\"default\",\"username\"]},{\"email\":\"old@example.com\",\"tags\":[]}],"
                + "\"addresses\":[{\"id\":\"a1\",\"codes\":{\"municipality_code\":\"28079\",\"street_code\":\"S1\"}}]}", CustomerProfileNet.class);
        // filterPhones keeps two of the three phones.
        assertEquals(2, Tools.filterPhones(net.getPhoneDatas()).size());
        CustomerProfile profile = CustomerProfileDataMapper.customerNetToDomain(net);
        // p1 is chosen over p2, which is also tagged default but carries mya_deleted too.
        assertEquals("600111222", profile.getCellPhone());
        // The e-mail tagged username supplies both the user name and the e-mail. The untagged one
        // is not used.
        assertEquals("ana@example.com", profile.getUserName());
        assertEquals("ana@example.com", profile.getEmail());
        // The municipality and street codes are read only from the nested codes object.
        assertEquals("28079", profile.getAddresses().get(0).getMunicipalityCode());
        assertEquals("S1", profile.getAddresses().get(0).getStreetCode());
        // equals does not hold between a populated instance and an empty one.
        assertNotEquals(net, new CustomerProfileNet());
        ProfileCache.getInstance().setCustomerProfileData(net);
        // With this profile in ProfileCache, phone data for a cell phone takes p1's id, so a new
        // number goes onto the existing phone.
        assertEquals("p1", Tools.generatePhoneDataFromCache("34", "600999888", "CELL_PHONE").getId());

        // A contact with one surname, then with two, stored and read back
        ShippingContact contact = ShippingContactDataMapper.profileAddressContactToDomain(new ProfileAddressContact("Ana", "Garcia", null, null, null));
        // A contact made with one surname keeps the second as null. Once set, both surnames
        // survive the round trip to data and back.
        assertNull(contact.getSurName2());
        contact.setSurName2("Lopez");
        ShippingContact read = ShippingContactDataMapper.shippingContactDataToDomain(ShippingContactDataMapper.shippingContactDomainToData(contact));
        assertEquals("Garcia", read.getSurName1());
        assertEquals("Lopez", read.getSurName2());
    }

    @Test
    public void addressesAreCreatedNormalisedUpdatedAndDeleted() throws Exception {
        signIn();
        assertTrue(addresses().isEmpty());
        // A four-digit postal code is answered INVALID_ADDRESS, and nothing is created.
        assertEquals(AddCustomerAddressErrors.INVALID_ADDRESS, createAddress("Casa", "9999", true).error());

        AddressResponse created = createAddress("Casa", "28001", true).get();
        // The region Madrid is filled in from postal code 28001, and the code is returned as the
        // municipality code.
        assertEquals("Madrid", created.getRegion());
        assertEquals("28001", created.getMunicipalityCode());
        assertEquals(created.getId(), addresses().get(0).getId());

        Answer<AddressResponse> updated = new Answer<>();
        // The request is positional: id, alias, country, region, city, postal code, way type, way
        // name and number, then optional fields, flags and the inherited contact().
        ECISDK.profile.updateAddress(new UpdateAddressRequest(created.getId(), "Trabajo", "ES", "Madrid", "Madrid", "28001",
                "CL", "Serrano", "10", null, null, null, null, null, true, false, false, contact(), null),
                updated.as(IUpdateCustomerAddressResponseCallback.class));
        updated.get();
        Answer<AddressResponse> read = new Answer<>();
        ECISDK.profile.getAddress(created.getId(), read.as(IGetCustomerAddressCallback.class));
        // Reading the address back by id shows the new alias, so the update was stored and not
        // just echoed.
        assertEquals("Trabajo", read.get().getAlias());

        Answer<Object> resent = new Answer<>();
        ECISDK.profile.resendAddressActivationEmail(new ResendAddressActivationEmailRequest(email, created.getId()),
                resent.as(IResendAddressActivationEmailCallback.class));
        // The resend has no value to check; get() only has to complete.
        resent.get();

        Answer<Object> deleted = new Answer<>();
        ECISDK.profile.deleteAddress(new DeleteAddressRequest(created.getId()), deleted.as(IDeleteCustomerAddressResponseCallback.class));
        deleted.get();
        // After the delete the customer has no addresses again.
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void badTokenAndLogoutEndTheSession() throws Exception {
        // A lifetime of 0 makes the token from signIn unusable, so getCustomer is answered
        // INVALID_TOKEN.
        server.setTokenLifetime(0);
        signIn();
        Answer<CustomerProfile> answer = new Answer<>();
        ECISDK.profile.getCustomer(answer.as(IGetCustomerCallback.class));
        assertEquals(GetCustomerErrors.INVALID_TOKEN, answer.error());

        // With a lifetime again, a fresh login gives a token the calls below can use.
        server.setTokenLifetime(3600);
        login(email, PASSWORD).get();
        setPhone("600111222").get();
        // Reading phones fills ProfileCache, so logout has cached phone data to clear.
        phones();
        assertFalse(ProfileCache.getInstance().getPhoneDatas().isEmpty());
        ECISDK.profile.logout();
        // logout empties the cached phone data.
        assertTrue(ProfileCache.getInstance().getPhoneDatas().isEmpty());
    }

    private PhonesData phones() {
        Answer<PhonesData> answer = new Answer<>();
        ECISDK.profile.getPhones(answer.as(IGetCustomerPhonesCallback.class));
        return answer.get();
    }

    private Answer<PhoneData> setPhone(String number) throws Exception {
        // Phones are read first so the cache holds the current phones. This is what lets a repeat
        // of the same number be answered NOTHING_TO_DO.
        phones();
        Answer<PhoneData> answer = new Answer<>();
        // Every number is set as a cell phone with prefix +34, and an empty number removes it.
        ECISDK.profile.setPhone(new SetPhoneRequest(PhoneType.CELL_PHONE, "+34", number), answer.as(ISetPhoneCallback.class));
        return answer;
    }

    private Answer<Object> updateEmail(String newEmail) throws Exception {
        Answer<Object> answer = new Answer<>();
        ECISDK.profile.updateEmail(new UpdateEmailRequest(newEmail), answer.as(IUpdateEmailCallback.class));
        return answer;
    }

    private Answer<Object> updatePassword(String oldPassword, String newPassword) {
        Answer<Object> answer = new Answer<>();
        ECISDK.profile.updatePassword(new UpdatePasswordRequest(oldPassword, newPassword), answer.as(IUpdatePasswordCallback.class));
        return answer;
    }

    private ArrayList<AddressResponse> addresses() {
        Answer<ArrayList<AddressResponse>> answer = new Answer<>();
        ECISDK.profile.getAddresses(answer.as(IGetCustomerAddressesCallback.class));
        return answer.get();
    }

    private static void assertOpened(String page) {
        // Every page must start from the same local base in the Spanish path.
        assertTrue(page.startsWith("http://127.0.0.1:8089/web/es/"));
        // getNextStartedActivity removes the intent it returns, so each call checks the next page
        // opened, in order.
        assertEquals(page, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
