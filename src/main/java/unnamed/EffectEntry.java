package unnamed;

/**
 * One timed effect on a unit (Unit2.addEffect appends them to Unit2.effects): its type and how
 * long it lasts. No copy holds the class (app BattleUnit builds new EffectEntry((byte) id,
 * duration) at the same place).
 */
public final class EffectEntry
{
    public byte type;
    public int duration;

    public EffectEntry(byte type, int duration)
    {
        this.type = type;
        this.duration = duration;
    }
}
