/*
 * Wraps a Vector of items in a list whose reads, writes and removals at an index do nothing, or
 * return null, when the index is outside 0 to size-1. Every method reaches the vector through
 * getItems, which yields null when its guard check fails. Insert, remove by value, contains, index
 * lookup and clear pass straight to helper calls with no bounds check.
 */
package app.ui;

import java.util.Vector;

import app.com.oblano.ObfuscatedStringConfig;

public class ObjectList {

    /**
     * Created empty with each instance.
     */
    private Vector items = new Vector();
    public ObjectList() {
    }

    /**
     * The string argument is ignored; the result is the same as the no-argument constructor.
     */
    public ObjectList(String value) {
    }

    public static Vector getItems(Object list) {
        Vector items;
        if (Gate.getSignA() > 0) {
            items = ((ObjectList) list).items;
        } else {
            items = null;
        }
        return items;
    }

    public final Object getItem(int index) {
        // Returns null for -1, for size, or for any larger index instead of throwing.
        return (index <= -1 || index >= Gate.vectorSize(getItems(this))) ? null : ObjectAccessors.getVectorElement(getItems(this), index);
    }

    public final void addItem(Object item) {
        ObjectAccessors.addVectorElement(getItems(this), item);
    }

    public final void setItem(Object item, int index) {
        if (index <= -1 || index >= Gate.vectorSize(getItems(this))) {
                return;
        }
        ObjectAccessors.setVectorElement(getItems(this), item, index);
    }

    public final void removeItemAt(int index) {
        if (index <= -1 || index >= Gate.vectorSize(getItems(this))) {
                return;
        }
        StringCodec.removeVectorElementAt(getItems(this), index);
    }

    /**
     * Unlike get, set and remove, no bounds check is done here.
     */
    public final void insertItem(Object item, int index) {
        StringCodec.insertVectorElement(getItems(this), item, index);
    }

    public final boolean containsItem(Object item) {
        return ObfuscatedStringConfig.containsElement(getItems(this), item);
    }

    public final int size() {
        // Reports 0 when the vector is unavailable instead of failing.
        return getItems(this) == null ? 0 : Gate.vectorSize(getItems(this));
    }

    public final int indexOfItem(Object item) {
        return ObjectAccessors.indexOfVector(getItems(this), item);
    }

    public final void clearItems() {
        StringCodec.clearVector(getItems(this));
    }

    public final void removeItem(Object item) {
        Gate.removeFromVector(getItems(this), item);
    }
}
