/*
 * Checks the five calls of ECISDK.user both ways. After signIn(), each of the four lists answers
 * with data, and the brands it returned can be saved back. Without a session, every call,
 * setBrands included, reports RefreshErrors.INVALID_REFRESH instead. Each call gets a callback
 * that Answer.as builds for that call's own callback interface. The outcome is then read from that
 * Answer with get() or error() once the call has returned.
 */
package com.jalmenia.ecisdk.user;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.example.Answer;
import com.jalmenia.ecisdk.user.callbacks.IGetBrandsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetFavoritesCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetNotificationsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetPromosCallback;
import com.jalmenia.ecisdk.user.callbacks.ISetBrandsCallback;
import com.jalmenia.ecisdk.user.models.BrandsData;
import com.jalmenia.ecisdk.user.models.FavoritesData;
import com.jalmenia.ecisdk.user.models.NotificationsData;
import com.jalmenia.ecisdk.user.models.PromosData;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Through ECISDK.user as the example wires it: the user's lists come from the local data
 * source once the customer has a session.
 */
public class EciUserTest extends SdkTest {

    @Test
    public void userListsAnswerWithData() throws Exception {
        // Without this sign-in the calls below answer with the token error, as the second test
        // shows.
        signIn();
        Answer<PromosData> promos = new Answer<>();
        ECISDK.user.getPromos(promos.as(IGetPromosCallback.class));
        // The test checks the title of the first promo, so the data source's promo list must not
        // be empty and must keep this promo in first place.
        assertEquals("50% en sudaderas Adidas", promos.get().getPromos().get(0).getTitle());

        Answer<FavoritesData> favorites = new Answer<>();
        ECISDK.user.getFavorites(favorites.as(IGetFavoritesCallback.class));
        assertFalse(favorites.get().getFavorites().isEmpty());

        Answer<NotificationsData> notifications = new Answer<>();
        ECISDK.user.getNotifications(notifications.as(IGetNotificationsCallback.class));
        assertFalse(notifications.get().getNotifications().isEmpty());

        Answer<BrandsData> brands = new Answer<>();
        ECISDK.user.getBrands(brands.as(IGetBrandsCallback.class));
        assertFalse(brands.get().getBrands().isEmpty());

        Answer<Object> saved = new Answer<>();
        // Saves the very list that getBrands gave, so this step depends on the brands answer
        // above. Reading saved.get() only waits for the answer; its value is not checked.
        ECISDK.user.setBrands(brands.get().getBrands(), saved.as(ISetBrandsCallback.class));
        saved.get();
    }

    @Test
    public void userListsAnswerTheTokenErrorWithoutASession() {
        // Nothing here signs in or out, so this test passes only if no session is left over from
        // another test.
        Answer<PromosData> promos = new Answer<>();
        ECISDK.user.getPromos(promos.as(IGetPromosCallback.class));
        assertEquals(RefreshErrors.INVALID_REFRESH, promos.error());

        Answer<FavoritesData> favorites = new Answer<>();
        ECISDK.user.getFavorites(favorites.as(IGetFavoritesCallback.class));
        assertEquals(RefreshErrors.INVALID_REFRESH, favorites.error());

        Answer<NotificationsData> notifications = new Answer<>();
        ECISDK.user.getNotifications(notifications.as(IGetNotificationsCallback.class));
        assertEquals(RefreshErrors.INVALID_REFRESH, notifications.error());

        Answer<BrandsData> brands = new Answer<>();
        ECISDK.user.getBrands(brands.as(IGetBrandsCallback.class));
        assertEquals(RefreshErrors.INVALID_REFRESH, brands.error());

        Answer<Object> saved = new Answer<>();
        // An empty list is sent because the call is expected to fail on the missing session,
        // whatever the brands are.
        ECISDK.user.setBrands(new ArrayList<>(), saved.as(ISetBrandsCallback.class));
        assertEquals(RefreshErrors.INVALID_REFRESH, saved.error());
    }
}
