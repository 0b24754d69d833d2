package com.norlelio.adapter;

/**
 * This exception is thrown by an adapter when it refuses the configuration
 * object passed to its constructor.
 */
public class AdapterConfigurationException extends Exception {

    /**
     * Creates an exception with the passed message.
     * 
     * @param message the detail message
     */
    public AdapterConfigurationException(String message) {
        super(message);
    }
}
