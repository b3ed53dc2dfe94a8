package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class Container {
    public static String pendingText;
    public static String pendingName;
    public static ObjectList pendingList;
    public static ObjectList pendingItems;
}
