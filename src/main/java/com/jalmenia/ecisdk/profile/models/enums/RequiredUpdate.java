package com.jalmenia.ecisdk.profile.models.enums;

/**
 * Profile updates a customer may be required to make. CustomerProfileNet.profileRequiredUpdates
 * names the type but reports none.
 */
public enum RequiredUpdate {
}
