/*
 * Wraps a Vector behind list methods whose callers never touch the Vector directly. Every method
 * reaches it through getItems, which returns it only while ValueAccessors2.getGuard() is positive.
 * get, set and removeAt test the index first, while the other methods forward straight to helper
 * calls.
 */
package game;

import com.lorranix.FieldAccessor;
import java.util.Vector;

public class ObjectList {

    private Vector items = new Vector();

    public ObjectList() {
    }

    /**
     * Builds the same empty list as the no-argument constructor, because the field initializer
     * runs for both.
     */
    public ObjectList(String dummy) { }

    public static Vector getItems(Object list) {
        return ValueAccessors2.getGuard() > 0 ? ((ObjectList) list).items : null;
    }

    public final Object get(int index) {
        // Any index from 0 to size-1 reads the element; -1 or size returns null instead of
        // throwing.
        if (index > -1 && index < ValueAccessors2.vectorSize(getItems(this))) {
            return ValueAccessors.elementAt2(getItems(this), index);
        }
        return null;
    }

    public final void add(Object obj) {
        ValueAccessors.addElement2(getItems(this), obj);
    }

    public final void set(Object obj, int index) {
        // An out-of-range index is silently ignored and the list is left unchanged.
        if (index > -1 && index < ValueAccessors2.vectorSize(getItems(this))) {
            ValueAccessors.setElementAt(getItems(this), obj, index);
        }
    }

    public final void removeAt(int index) {
        if (index > -1 && index < ValueAccessors2.vectorSize(getItems(this))) {
            Settings.removeItemAt(getItems(this), index);
        }
    }

    public final void insert(Object obj, int index) {
        // Unlike set and removeAt, no range test is made here, so the index goes to insertItem as
        // given.
        Settings.insertItem(getItems(this), obj, index);
    }

    public final boolean contains(Object obj) {
        return FieldAccessor.containsCheck(getItems(this), obj);
    }

    public final int size() {
        // Reports 0 instead of failing when getItems withholds the Vector.
        if (getItems(this) == null) {
            return 0;
        }
        return ValueAccessors2.vectorSize(getItems(this));
    }

    public final int indexOf(Object obj) {
        return ValueAccessors.indexOfElement(getItems(this), obj);
    }

    public final void clear() {
        Settings.clearAllEntries(getItems(this));
    }

    public final void remove(Object obj) {
        ValueAccessors2.removeVectorElement(getItems(this), obj);
    }
}
