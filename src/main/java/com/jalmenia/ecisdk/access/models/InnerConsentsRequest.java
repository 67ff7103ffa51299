package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.ECISDK;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all necessary data to communicate with the back to set user consents.
 */
public class InnerConsentsRequest {

    @SerializedName("selected_function")
    private String function;

    @SerializedName("text_version")
    private String textVersion;

    @SerializedName("text_language")
    private String language;

    @SerializedName("user_response")
    private String response;

    @SerializedName("consents")
    private List<ConsentsInfo> consents;

    @SerializedName("web")
    private ConsentsWeb web;

    /**
     * Constructor for this class
     *
     * @param acceptAdvertising Setter for the new advertising user consent
     * @param acceptRgpd        Setter for the new gdpr user consent
     */
    public InnerConsentsRequest(boolean acceptAdvertising, boolean acceptRgpd) {

        // Fixed codes sent to the server as written; function 3 and text version 001 do not depend
        // on any input.
        function = "3";
        textVersion = "001";
        // Three-letter language codes. Any locale other than pt or es leaves language null, and
        // both consents below receive that null.
        switch (ECISDK.locale) {
            case pt:
                language = "por";
                break;
            case es:
                language = "spa";
                break;
        }
        response = "DONE";

        // Language must be set before this point because each ConsentsInfo receives it. GDPR is
        // added first and advertising second, the reverse of the constructor's parameter order.
        consents = new ArrayList<>();
        consents.add(new ConsentsInfo(
                ConsentsCodes.ACCEPT_GDPR.getCode(),
                "001",
                acceptRgpd,
                language
        ));
        consents.add(new ConsentsInfo(
                ConsentsCodes.ACCEPT_ADVERTISING.getCode(),
                "001",
                acceptAdvertising,
                language
        ));

        // Built with its no-argument constructor; nothing from the parameters goes into it.
        web = new ConsentsWeb();
    }

    /**
     * Getter for the associated function in the server
     *
     * @return The function code
     */
    public String getFunction() {
        return function;
    }

    /**
     * Getter for the text version of the current query
     *
     * @return The text version in the set format
     */
    public String getTextVersion() {
        return textVersion;
    }

    /**
     * Getter for the current language
     *
     * @return The current locale
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Getter for state query to the server
     *
     * @return String representing a state
     */
    public String getResponse() {
        return response;
    }

    /**
     * Getter for the user consents
     *
     * @return User's consents.
     */
    public List<ConsentsInfo> getConsents() {
        return consents;
    }

    /**
     * ConsentsWeb getter
     *
     * @return the web definiton for the consents
     */
    public ConsentsWeb getWeb() {
        return web;
    }
}
