import com.norlelio.adapter.Adapter;
import com.norlelio.adapter.AdapterConfiguration;
import com.norlelio.adapter.AdapterConfigurationException;
import com.norlelio.adapter.AdapterException;

/**
 * This class is an example adapter which creates, through the factory, the
 * adapter named by its first argument, or itself when no argument is given.
 */
public class ExampleAdapter extends Adapter {

    /**
     * Creates an example adapter.
     * 
     * @param configuration the adapter configuration
     */
    public ExampleAdapter(AdapterConfiguration configuration) {
    }

    /**
     * Creates the named adapter and prints the name of its class.
     * 
     * @param args the fully qualified name of the adapter class, if any
     */
    public static void main(String[] args)
        throws AdapterException, AdapterConfigurationException {
        Adapter adapter = createAdapter(new AdapterConfiguration(
            args.length > 0 ? args[0] : ExampleAdapter.class.getName()));
        System.out.println(adapter.getClass().getName());
    }
}
