package status;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to the licence check: the item the licence belongs to, the licence code
 * and the licence type.
 */
public class StreamResolver {
    @SerializedName("item")
    private Item item;
    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;

    public Item getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    /** The licensed item. */
    public static class Item {
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }
    }
}
