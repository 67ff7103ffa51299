package com.jalmenia.ecisdk.profile.responses;

/**
 * Answer to a successful personal data update. Its arrival is the success; the library reads no
 * field from the body.
 */
public class UpdateUserResponse {
}
