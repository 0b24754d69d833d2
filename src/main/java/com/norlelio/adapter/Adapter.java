package com.norlelio.adapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * This class is a factory class which is used for dynamically creating the 
 * desired adapter based on the fully qualified name of the adapter class taken
 * from the passed configuration object.
 */
public abstract class Adapter {

    /**
     * Creates an adapter of the class named by the passed configuration.
     * 
     * @param configuration the adapter configuration
     * @return the newly created adapter
     */
    protected static Adapter createAdapter(AdapterConfiguration configuration)
        throws AdapterException, AdapterConfigurationException {
        Adapter adapter = null;
        
        // Before we do anything, we must verify that the passed configuration
        // object is not equal to null.  Without validating this, a variety
        // of NullPointerExceptions can occur.
        if (configuration == null) {
            throw new IllegalArgumentException(Adapter.class.getName() +
                ".createAdapter(AdapterConfiguration configuration) requires " +
                "that the 'configuration' parameter is not null.");
        } else if (configuration.getAdapterClass() == null ||
            "".equals(configuration.getAdapterClass())) {
            throw new IllegalArgumentException(Adapter.class.getName() +
                ".createAdapter(AdapterConfiguration configuration) requires " +
                "that the 'configuration' parameter specifies an adapter " +
                "class.");
        } else {
            try {
                // Perform the following steps to create a custom adapter object,
                // of the type specified by the passed configuration object.  Any
                // errors that occur will be rethrown as an AdapterException.
                // 1) Load the class object for the custom adapter type.
                // 2) Get the class' constructor.
                // 3) Execute the constructor to create the new adapter.
                Class adapterClass = Class.forName(configuration
                    .getAdapterClass());
                // getConstructor finds only public constructors, so the adapter class must declare
                // a public constructor taking exactly one AdapterConfiguration.
                Constructor constructor = adapterClass.getConstructor(
                    AdapterConfiguration.class);
                // If the named class does not extend Adapter, this cast throws ClassCastException,
                // which the catch below wraps in an AdapterException.
                adapter = (Adapter) constructor.newInstance(configuration);
            } catch (Exception e) {
                if (e instanceof InvocationTargetException &&
                    e.getCause() != null &&
                    !(e.getCause() instanceof Exception)) {
                    // Errors thrown inside the adapter constructor are rethrown unwrapped rather
                    // than hidden inside an AdapterException.
                    throw (Error) e.getCause();
                } else if (e instanceof InvocationTargetException &&
                    e.getCause() != null &&
                    e.getCause() instanceof AdapterConfigurationException) {
                    // Exceptions of the two declared types thrown by the constructor are rethrown
                    // unchanged, so callers see the adapter's own exception.
                    throw (AdapterConfigurationException) e.getCause();
                } else if (e instanceof InvocationTargetException &&
                    e.getCause() != null &&
                    e.getCause() instanceof AdapterException) {
                    throw (AdapterException) e.getCause();
                } else if (e instanceof InvocationTargetException &&
                    e.getCause() != null) {
                    // Wraps the constructor's real cause rather than the reflective wrapper.
                    throw new AdapterException("Unable to initialize " +
                        "the '" + configuration.getAdapterClass() + "' adapter.", e.getCause());
                } else {
                    // Covers reflection failures such as an unknown class name, a missing
                    // constructor, an abstract class or a failed cast.
                    throw new AdapterException("Unable to initialize " +
                        "the '" + configuration.getAdapterClass() + "' adapter.", e);
                }
            }
        }

        return adapter;
    }
}
