package com.norlelio.adapter;

/**
 * This exception is thrown when an adapter can not be created or initialized.
 */
public class AdapterException extends Exception {

    /**
     * Creates an exception with the passed message and cause.
     * 
     * @param message the detail message
     * @param cause the failure which prevented the adapter's creation
     */
    public AdapterException(String message, Throwable cause) {
        super(message, cause);
    }
}
