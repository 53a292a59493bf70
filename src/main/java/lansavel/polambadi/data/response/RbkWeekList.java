/*
 * Pairs the weeks read from "rbk_week_list" with the boxed flag from "is_groups_created", which is
 * null when that key is absent, so isGroupsCreated() can return null and a caller that unboxes it
 * must handle that first.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Data of pb/week/details: the season's weeks and whether farmer groups exist.
 */
public class RbkWeekList {
    @SerializedName("rbk_week_list")
    private ArrayList<RbkWeekListItem> rbkWeekList;
    @SerializedName("is_groups_created")
    private Boolean isGroupsCreated;

    public ArrayList<RbkWeekListItem> getRbkWeekList() { return rbkWeekList; }
    public void setRbkWeekList(ArrayList<RbkWeekListItem> rbkWeekList) { this.rbkWeekList = rbkWeekList; }
    public Boolean isGroupsCreated() { return isGroupsCreated; }
    public void setGroupsCreated(Boolean isGroupsCreated) { this.isGroupsCreated = isGroupsCreated; }
}
