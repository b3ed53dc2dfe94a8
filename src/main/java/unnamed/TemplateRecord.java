package unnamed;

/**
 * One monster template that BaseSprite.spawnMonster builds a creature from: its id, its kind
 * (which decides the creature class), the name text handed to the creature, a value and a
 * speed. game/ calls it SpawnData; no copy holds the class.
 */
public final class TemplateRecord
{
    public int id;
    public int kind;
    public String data;
    public int value;
    public int speed;
}
