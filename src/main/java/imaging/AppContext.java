package imaging;

/**
 * Holds the view-tag id under which image loading keeps its request on a view.
 */
public class AppContext {
    /**
     * One id for the whole process. It stays 0 until setTagId is called.
     */
    private static int tagId;

    public static void setTagId(int id) {
        tagId = id;
    }

}
