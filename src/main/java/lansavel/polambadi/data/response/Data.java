/*
 * Carries the group list from "group_list" and the image URLs, kept as plain strings, from
 * "image_urls", each staying null when its key is missing, so a caller checks before iterating.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Data of pb/preliminary-farmer/list: the groups and the photos taken.
 */
public class Data {
    @SerializedName("group_list")
    private ArrayList<GroupListItem> groupList;
    @SerializedName("image_urls")
    private ArrayList<String> imageUrls;

    public ArrayList<GroupListItem> getGroupList() { return groupList; }
    public void setGroupList(ArrayList<GroupListItem> groupList) { this.groupList = groupList; }
    public ArrayList<String> getImageUrls() { return imageUrls; }
    public void setImageUrls(ArrayList<String> imageUrls) { this.imageUrls = imageUrls; }
}
