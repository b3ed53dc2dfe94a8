/*
 * Keeps an ordered list of objects in a Vector. get, set and removeAt check the index, returning
 * null or doing nothing when it is out of range, while add, insert, contains, indexOf and clear
 * pass straight through. Each method after the constructors reaches the Vector through getItems,
 * which returns it only when CallGuards.getFlagMask() is positive.
 */
package unnamed;

import com.oblano.GameState;

import java.util.Vector;

public class ObjectList {

	private Vector items;

	public ObjectList() {
		this.items = new Vector();
	}

	public ObjectList(String name) {
		this.items = new Vector();
	}

	/**
	 * With three items, indexes -1 and 3 give null and 2 gives the last item.
	 */
	public final Object getItem(int index) {
		return (index <= -1 || index >= CallGuards.getSizeVec(getItems(this))) 
				? null 
						: GuardedAccessors.getElementAt(getItems(this), index);
	}

	public final void addItem(Object item) {
		GuardedAccessors.addElement(getItems(this), item);
	}

	public final void setItem(Object item, int index) {
		if (index > -1 && index < CallGuards.getSizeVec(getItems(this))) {
			GuardedAccessors.setItemAt(getItems(this), item, index);
		}
	}

	public final void removeAt(int index) {
		if (index > -1 && index < CallGuards.getSizeVec(getItems(this))) {
			ObfuscatedHelpers.removeElementAt(getItems(this), index);
		}
	}

	/**
	 * The index is passed on without the range check used by setItem and removeAt.
	 */
	public final void insertItem(Object item, int index) {
		ObfuscatedHelpers.insertElementAt(getItems(this), item, index);
	}

	public final boolean containsItem(Object item) {
		return GameState.contains(getItems(this), item);
	}

	/**
	 * Reports 0 when getItems returns null.
	 */
	public final int size() {
		return getItems(this) == null 
				? 0
						: CallGuards.getSizeVec(getItems(this));
	}

	public final int indexOf(Object item) {
		return GuardedAccessors.indexOf2(getItems(this), item);
	}

	public final void clearItems() {
		ObfuscatedHelpers.removeAll(getItems(this));
	}

	public final void removeItem(Object item) {
		CallGuards.removeVectorItem(getItems(this), item);
	}

	public static Vector getItems(Object list) {
		return CallGuards.getFlagMask() > 0 ? ((ObjectList) list).items : null;
	}
}
