package com.jalmenia.ecisdk.access.models;

/**
 * The "web" part of a consents request. Consents given in the app carry no web page data, so it is
 * sent as an empty object.
 */
public class ConsentsWeb {
}
