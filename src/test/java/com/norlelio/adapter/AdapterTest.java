/*
 * Checks how Adapter.createAdapter builds the class named in a configuration and how it reports
 * failures, using nested fixture classes that each lead to one path. The failure helper captures
 * whatever the call throws, and the tests then check its type, message and cause. Throwing reads a
 * shared static field, so each test sets that field before the call it affects.
 */
package com.norlelio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Tests the creation of adapters by {@link Adapter#createAdapter}.
 */
public class AdapterTest {

    /**
     * An adapter which keeps the configuration it was created with.
     */
    public static class Recording extends Adapter {

        /**
         * Package-private so the test can read it back after the cast; assertSame then proves the
         * factory passed the same configuration object.
         */
        final AdapterConfiguration configuration;

        public Recording(AdapterConfiguration configuration) {
            this.configuration = configuration;
        }
    }

    /**
     * An adapter without a constructor taking a configuration.
     */
    public static class NoConstructor extends Adapter {
    }

    /**
     * A class with the right constructor which does not extend Adapter.
     */
    public static class NotAdapter {

        /**
         * Has the constructor the factory looks for, so the failure can only come from the type
         * check, which the test expects as a ClassCastException cause.
         */
        public NotAdapter(AdapterConfiguration configuration) {
        }
    }

    /**
     * An adapter whose constructor throws the failure it is given.
     */
    public static class Throwing extends Adapter {

        /**
         * The failure which the next constructor call throws.
         */
        static Throwable thrown;

        public Throwing(AdapterConfiguration configuration) throws Throwable {
            // The field must be set first: throwing null raises a NullPointerException instead.
            throw thrown;
        }
    }

    /**
     * Returns what createAdapter throws for the passed configuration.
     */
    private static Throwable failure(AdapterConfiguration configuration) {
        try {
            Adapter.createAdapter(configuration);
        } catch (Throwable t) {
            return t;
        }
        // Reached only when nothing was thrown; fail throws AssertionError, so the return exists
        // only for the compiler.
        fail("createAdapter returned an adapter");
        return null;
    }

    @Test
    public void createsNamedAdapterWithPassedConfiguration() throws Exception {
        AdapterConfiguration configuration = new AdapterConfiguration(
            Recording.class.getName());
        Adapter adapter = Adapter.createAdapter(configuration);
        assertSame(configuration, ((Recording) adapter).configuration);
    }

    @Test
    public void refusesMissingConfigurationOrClassName() {
        assertTrue(failure(null) instanceof IllegalArgumentException);
        assertTrue(failure(new AdapterConfiguration(null))
            instanceof IllegalArgumentException);
        assertTrue(failure(new AdapterConfiguration(""))
            instanceof IllegalArgumentException);
    }

    @Test
    public void wrapsReflectiveFailures() {
        Object[][] cases = {
            {"com.norlelio.adapter.Unknown", ClassNotFoundException.class},
            {NoConstructor.class.getName(), NoSuchMethodException.class},
            {NotAdapter.class.getName(), ClassCastException.class}};
        for (Object[] c : cases) {
            Throwable t = failure(new AdapterConfiguration((String) c[0]));
            assertEquals(AdapterException.class, t.getClass());
            // The message must quote the class name in single quotes, e.g.
            // 'com.norlelio.adapter.Unknown'.
            assertTrue(t.getMessage().contains("'" + c[0] + "'"));
            assertEquals(c[1], t.getCause().getClass());
        }
    }

    @Test
    public void passesOnConstructorFailures() {
        AdapterConfiguration configuration = new AdapterConfiguration(
            Throwing.class.getName());
        Throwable[] same = {new AdapterConfigurationException("refused"),
            new AdapterException("failed", null), new Error("broken")};
        // The two adapter exceptions and an Error are expected to reach the caller unchanged.
        for (Throwable thrown : same) {
            Throwing.thrown = thrown;
            assertSame(thrown, failure(configuration));
        }
        // A runtime exception like this is expected to be wrapped in an AdapterException with it
        // as the cause.
        Throwing.thrown = new IllegalStateException("failed");
        Throwable t = failure(configuration);
        assertEquals(AdapterException.class, t.getClass());
        assertSame(Throwing.thrown, t.getCause());
    }
}
