package app.attendance.observers;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    /**
     * Removes the element offsetFromEnd places from the end; offset 1 on size 5 removes index 4.
     * The offset must be from 1 to size, or remove throws.
     */
    public static void removeLastItems(ArrayList arrayList, int offsetFromEnd) {
        arrayList.remove(arrayList.size() - offsetFromEnd);
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The first element, or null for a null or empty list. */
    public static <T> T firstOrNull(List<T> list) {
        return (list == null || list.isEmpty()) ? null : list.get(0);
    }

    /** Same as firstOrNull. */
    public static <T> T elementOrNull(List<T> list) {
        return firstOrNull(list);
    }
}
