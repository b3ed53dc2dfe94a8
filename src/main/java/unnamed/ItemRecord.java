package unnamed;

/**
 * Marker stored by GameEntry.saveRecord under the decimal text of an id once that id has been
 * asked for; findDef only tests whether one is stored. game/ calls it SlotRecord; no copy holds
 * the class, and nothing reads anything from it.
 */
public final class ItemRecord
{
}
