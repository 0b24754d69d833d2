package com.norlelio.adapter;

/**
 * This class holds the configuration of an adapter: the fully qualified name
 * of the adapter class which the factory creates.
 */
public class AdapterConfiguration {

    /**
     * The fully qualified name of the adapter class.
     */
    private final String adapterClass;

    /**
     * Creates a configuration for the adapter class of the passed name.
     * 
     * @param adapterClass the fully qualified name of the adapter class
     */
    public AdapterConfiguration(String adapterClass) {
        this.adapterClass = adapterClass;
    }

    /**
     * Returns the fully qualified name of the adapter class.
     * 
     * @return the fully qualified name of the adapter class
     */
    public String getAdapterClass() {
        return adapterClass;
    }
}
