package com.jalmenia.ecisdk.access.managers;

/**
 * The host app's logout callback, handed in through EciAccessParams and kept by the OpenID
 * manager (getLogoutCallback). The library does not call it yet, so it declares no method.
 */
public interface ILogoutCallback {
}
