package com.jalmenia.ecisdk.core.responses;

/**
 * Answer of the calls whose body is not read: only their success status counts.
 */
public class GenericResponse {
}
