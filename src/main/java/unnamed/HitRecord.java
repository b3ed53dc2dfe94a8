package unnamed;

/**
 * One hit of an effect: which object it struck (kind and id, as Util.findGameObject looks them
 * up) and the amount dealt. ObjectChild shows the amount as floating text and sends each hit on
 * in its own list.
 */
public final class HitRecord {
    public byte sourceKind;
    public short targetId;
    public int amount;
}
