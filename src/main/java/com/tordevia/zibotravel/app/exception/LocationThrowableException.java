package com.tordevia.zibotravel.app.exception;

/**
 * Raised when the current location cannot be had, so a stream waiting on it ends in onError.
 */
public class LocationThrowableException extends Exception {

    public LocationThrowableException(String message) {
        super(message);
    }
}
