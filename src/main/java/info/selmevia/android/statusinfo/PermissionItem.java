package info.selmevia.android.statusinfo;

/**
 * Plain row model. The key selects which grant check the adapter uses.
 */
public class PermissionItem {

    public PermissionItem() {
        key = "";
        title = "";
        description = "";
        enabled = false;
        required = false;
        preview1ResId = 0;
        preview2ResId = 0;
    }

    public String key;
    public String title;
    public String description;
    public boolean enabled;
    public boolean required;
    /**
     * A preview id of 0 means no image.
     */
    public int preview1ResId;
    public int preview2ResId;
}
