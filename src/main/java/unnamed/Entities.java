package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Entities {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int gate() {
        return 1;
    }

    public static byte getState(Object creature2) {
        return ((Creature2) creature2).state;
    }

    // The creature's frame width (BaseSprite, its only caller, sets frameWidth and reads it back here).
    public static int getWidth(Object creature2) {
        return ((Creature2) creature2).frameWidth;
    }

    public static byte getFacing(Object creature2) {
        return ((Creature2) creature2).facing;
    }

    public static int randomRange(int low, int high) {
        return Trig.randomOffset(low, high);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String keySource() {
        return "";
    }

    public static int getX(Object creature) {
        return ((Creature2) creature).posX;
    }

    public static int getFrameIndex(Object creature2) {
        return ((Creature2) creature2).frameIndex;
    }

    // Posts an effect of the given type at x, y.
    public static void spawnEffect(int type, int x, int y) {
        GameWorld.addPointEffect(type, x, y);
    }

    public static ObjectList getTemplates() {
        return BaseSprite.templates;
    }

    public static TemplateRecord getTemplate(int id) {
        return BaseSprite.offsetByBase(id);
    }

    public static int getTypeId(Object creature2) {
        return ((Creature2) creature2).type;
    }

    // The kind the order's target is found with (Game.getOrderTargetId reads its id).
    public static byte getOrderTargetKind(Object order) {
        return ((Item5) order).entityType;
    }

    // An attack that loops (game Mob.updateAnimation: ObjectAccessors.isActiveFlag at the same
    // test); Creature2.active2, which the resets clear. Inferred from the position in the test.
    public static boolean isRepeating(Object creature2) {
        return ((Creature2) creature2).active2;
    }

    // The ground marker under the creature before its body is drawn (game Mob.paint draws
    // ObjectAccessors.drawBody first; Turret draws Accessors.drawBase the same way).
    public static void drawShadow(Object baseSprite, Object painter) {
        Accessors.drawBase(baseSprite, painter, ((Creature2) baseSprite).posX, ((Creature2) baseSprite).posY);
    }

    // How close the creature must come to use the skill (Item3.range).
    public static int getSkillRange(Object item3) {
        return ((Item3) item3).range;
    }
}
